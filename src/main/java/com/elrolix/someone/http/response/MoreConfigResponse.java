package com.elrolix.someone.http.response;

public class MoreConfigResponse {

    /**
     * A dictionary entry: label is shown, value is sent back.
     */
    public static class DictionListDTO {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
