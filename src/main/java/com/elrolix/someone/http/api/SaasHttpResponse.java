package com.elrolix.someone.http.api;

/**
 * Reply envelope of the api/ endpoints: status 200 means success, anything else carries a message.
 */
public class SaasHttpResponse<T> {
    private int status;
    private T data;
    private String message;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
