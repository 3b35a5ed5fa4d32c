package com.elrolix.someone.util;

import com.elrolix.someone.http.api.HttpRequest;
import com.elrolix.someone.http.api.SaasHttpRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs requests: data is the request's JSON, sign the hex HMAC-SHA256 of data under the key the
 * backend shares with the app. The backend recomputes it, so any change to data fails the check.
 */
public class SignUtil {
    private static final String APP_KEY = "someone-app-key";
    private static final Gson GSON = new Gson();

    public static HttpRequest sign(Object object) {
        String data = GSON.toJson(object);
        return new HttpRequest(data, hmac(data));
    }

    public static SaasHttpRequest signParam(Object object) {
        return signParam(GSON.toJson(object));
    }

    /**
     * The page goes into data as current and size, so the signature covers it too.
     */
    public static SaasHttpRequest signParam(Object object, int page, int size) {
        JsonObject json = GSON.toJsonTree(object).getAsJsonObject();
        json.addProperty("current", page);
        json.addProperty("size", size);
        return signParam(json.toString());
    }

    public static SaasHttpRequest signParam(String json) {
        return new SaasHttpRequest(json, hmac(json));
    }

    private static String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(APP_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
