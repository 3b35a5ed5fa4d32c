package com.elrolix.someone.http.response;

/**
 * An emergency contact of the user.
 */
public class ContactsBean {
    private String fullName;
    private String phone;
    private String relationshipName;

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationshipName() {
        return relationshipName;
    }
}
