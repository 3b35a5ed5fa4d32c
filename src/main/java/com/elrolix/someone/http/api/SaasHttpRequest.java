package com.elrolix.someone.http.api;

/**
 * Signed body of the api/ endpoints: data is the request as a JSON string, sign its signature
 * (see SignUtil).
 */
public class SaasHttpRequest {
    private String data;
    private String sign;

    public SaasHttpRequest(String data, String sign) {
        this.data = data;
        this.sign = sign;
    }
}
