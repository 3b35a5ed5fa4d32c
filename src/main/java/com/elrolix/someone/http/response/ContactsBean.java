/*
 * Read-only contact record made of four strings. relationshipName and relationship are separate
 * fields, and this class has no setter or constructor that assigns any of them.
 */
package com.elrolix.someone.http.response;

/**
 * An emergency contact of the user.
 */
public class ContactsBean {
    private String fullName;
    private String phone;
    private String relationshipName;
    private String relationship;

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationshipName() {
        return relationshipName;
    }

    public String getRelationship() {
        return relationship;
    }
}
