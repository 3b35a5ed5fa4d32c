/*
 * An empty outer class with one empty static nested class inside.
 */
package com.elrolix.someone.http.response;

public class ProductResponse {

    public static class NewProductBean {
    }
}
