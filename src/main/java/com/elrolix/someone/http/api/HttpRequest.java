package com.elrolix.someone.http.api;

/**
 * Signed payload of the data/sign endpoints, sent as two query parameters.
 */
public class HttpRequest {
    private String data;
    private String sign;

    public HttpRequest(String data, String sign) {
        this.data = data;
        this.sign = sign;
    }

    public String getData() {
        return data;
    }

    public String getSign() {
        return sign;
    }
}
