/*
 * Read-only holder for one phone string, and this class has no setter or constructor that assigns
 * it.
 */
package com.elrolix.someone.http.response;

/**
 * Customer support contact.
 */
public class ContactUsInfoResponse {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
