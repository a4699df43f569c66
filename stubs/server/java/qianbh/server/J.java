// Part of the replacement for the app's own backend (an outside server that can't be had here):
// small JSON helpers shared by the endpoint areas (building replies, reading request fields).
package qianbh.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** An object from key/value pairs; null values are left out (the bean keeps its default). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], tree(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (e.getValue() != null) o.add(String.valueOf(e.getKey()), tree(e.getValue()));
            }
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray a(Collection<?> items) {
        return (JsonArray) tree(items);
    }

    static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject obj(JsonObject o, String k) {
        return o == null ? new JsonObject() : obj(o.get(k));
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    /** First of the keys that is present, as a long; numeric strings and booleans are accepted. */
    static long l(JsonObject o, long def, String... keys) {
        for (String k : keys) {
            if (!has(o, k)) continue;
            JsonElement e = o.get(k);
            if (!e.isJsonPrimitive()) continue;
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
            try {
                return p.isNumber() ? (long) p.getAsDouble() : (long) Double.parseDouble(p.getAsString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return def;
    }

    static int i(JsonObject o, String... keys) {
        return (int) l(o, 0, keys);
    }

    static int iOr(JsonObject o, int def, String... keys) {
        return (int) l(o, def, keys);
    }

    static double d(JsonObject o, String k) {
        try {
            return has(o, k) ? o.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** First of the keys that is present, as a trimmed string; "" when none is. */
    static String s(JsonObject o, String... keys) {
        for (String k : keys) {
            if (has(o, k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString().trim();
        }
        return "";
    }

    static boolean bool(JsonObject o, String k) {
        return l(o, 0, k) != 0;
    }

    /** Integers of an array field; items may be numbers, numeric strings or objects with an id. */
    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonObject()) {
                out.add(i(x.getAsJsonObject(), "id", "fileId", "fileID"));
            } else if (x.isJsonPrimitive()) {
                try {
                    out.add((int) Double.parseDouble(x.getAsString().trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return out;
    }

    static List<Integer> ints(JsonObject o, String... keys) {
        for (String k : keys) if (has(o, k)) return ints(o.get(k));
        return new ArrayList<>();
    }

    static List<String> strs(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString().trim());
        }
        return out;
    }

    /** The page of a list asked for by pageIndex (1-based) and pageSize; all of it without paging keys. */
    static <T> List<T> page(List<T> all, JsonObject q) {
        int size = i(q, "pageSize");
        if (size <= 0) return all;
        int index = Math.max(1, i(q, "pageIndex"));
        int from = (index - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    static boolean contains(String text, String key) {
        return key == null || key.isEmpty() || (text != null && text.toLowerCase().contains(key.toLowerCase()));
    }
}
