/*
 * JSON helpers over one shared Gson instance, built with HTML escaping off so characters such as <
 * > & = are written as-is. The two-argument analysisJson overloads turn blank input and parse
 * failures into null and write the error to LogUtil, so callers only need a null check. The
 * three-argument overload instead lets parse exceptions reach the caller. It can also unwrap one
 * field of a top-level object before mapping.
 */
package com.fenbefen.QianBH.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Json 转换工具（Gson）：对象转字符串，字符串解析为对象
 */
public class JsonConvert {

    /**
     * Gson instances are thread-safe, so this single static one is shared by all calls; Gson's
     * default also leaves null fields out of the output.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 对象转成 json 字符串（null 字段不输出）
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 解析为 clazz 类型，json 为空或格式错误时返回 null
     */
    public static <T> T analysisJson(String json, Class<T> clazz) {
        // Whitespace-only input counts as empty, so "  " returns null without reaching Gson.
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            // Any exception, including a JSON type that does not match clazz, becomes a logged
            // null rather than a throw.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtil.LogError("analysisJson error:" + e.getMessage());
            return null;
        }
    }

    /**
     * json 解析为 type 类型（如 new TypeToken<List<Xxx>>(){}.getType()），json 为空或格式错误时返回 null
     */
    public static <T> T analysisJson(String json, Type type) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            LogUtil.LogError("analysisJson error:" + e.getMessage());
            return null;
        }
    }

    /**
     * 取 json 对象中 key 对应的值并解析为 type 类型；json 不是对象或没有该 key 时解析整个 json。
     * 格式错误时抛出异常，由调用方处理
     */
    public static <T> T analysisJson(String json, Type type, String key) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        // Malformed text throws here, and nothing in this method catches it.
        JsonElement element = new JsonParser().parse(json);
        if (key != null && element.isJsonObject()) {
            JsonObject jsonObject = element.getAsJsonObject();
            // A missing key is not an error: for {"a":1} with key "b", the whole object is mapped
            // to type.
            if (jsonObject.has(key)) {
                element = jsonObject.get(key);
            }
        }
        return gson.fromJson(element, type);
    }
}
