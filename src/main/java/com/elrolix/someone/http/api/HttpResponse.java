package com.elrolix.someone.http.api;

/**
 * Reply of the data/sign endpoints: code 1 means success, and data is a JSON string the caller
 * parses itself.
 */
public class HttpResponse<T> {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
