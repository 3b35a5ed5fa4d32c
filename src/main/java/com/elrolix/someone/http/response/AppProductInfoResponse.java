/*
 * Outer type whose only member is an empty static nested class.
 */
package com.elrolix.someone.http.response;

public class AppProductInfoResponse {

    public static class AppProductInfoBean {
    }
}
