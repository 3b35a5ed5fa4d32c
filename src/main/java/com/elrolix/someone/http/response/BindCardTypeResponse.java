/*
 * Empty response type with no fields or methods beyond the default constructor.
 */
package com.elrolix.someone.http.response;

public class BindCardTypeResponse {
}
