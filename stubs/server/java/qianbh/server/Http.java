// Part of the replacement for the app's own backend (an outside server that can't be had here):
// what an endpoint sees of a request (its data, the caller behind the Bearer token) and how it fails.
package qianbh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Http {
    private Http() {
    }

    /** One endpoint: returns the envelope's data (null for none) or throws Fail. */
    interface Route {
        Object handle(Ctx c) throws Exception;
    }

    /** A business failure: the envelope carries this code and message (HTTP status stays 200). */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail(ReplacementServer.FAIL_CODE, message);
    }

    static final class Ctx {
        final Store store;
        final String path;
        final Map<String, String> headers;
        /** The request's "data": an object, an array, or null when absent. */
        final JsonElement data;
        /** data as an object (empty when data is absent or an array). */
        final JsonObject q;
        final String token;
        /** The request's "device" object (brand, OS version, ...), empty when absent. */
        JsonObject deviceInfo = new JsonObject();
        String remoteIp = "127.0.0.1";
        String message = "操作成功";
        /** Raw reply (bytes) instead of the envelope, for the few download endpoints. */
        byte[] rawBody;
        String rawType;
        String rawDisposition;

        Ctx(Store store, String path, Map<String, String> headers, JsonElement data, String token) {
            this.store = store;
            this.path = path;
            this.headers = headers;
            this.data = data;
            this.q = J.obj(data);
            this.token = token;
        }

        /** The signed-in user; an unknown or expired token fails with the token error code. */
        Store.User user() {
            Store.User u = store.userForToken(token);
            if (u == null) throw new Fail(ReplacementServer.TOKEN_ERROR_CODE, "未登录或者登录已失效");
            return u;
        }

        Ctx msg(String m) {
            message = m;
            return this;
        }
    }
}
