/*
 * Empty request type: it declares no fields, methods or constructor.
 */
package com.elrolix.someone.http.request;

public class registerRequest {
}
