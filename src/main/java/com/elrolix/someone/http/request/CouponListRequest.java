/*
 * Request body with an int status and a loan record id string. The class has setters only, with no
 * getters.
 */
package com.elrolix.someone.http.request;

public class CouponListRequest {
    private int status;
    private String loanRecordId;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLoanRecordId(String loanRecordId) {
        this.loanRecordId = loanRecordId;
    }
}
