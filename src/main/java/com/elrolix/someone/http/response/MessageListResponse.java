/*
 * Declares an empty outer class and an empty static nested class.
 */
package com.elrolix.someone.http.response;

public class MessageListResponse {

    public static class UserMessage {
    }
}
