/*
 * Holds a single card id string, set and read through its two accessors.
 */
package com.elrolix.someone.http.request;

public class CardInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
