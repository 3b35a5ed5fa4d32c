/*
 * Mutable request body for a loan application, filled field by field through setters, with no
 * getter in this class. The amount and product id are longs, and the term sits in two int fields,
 * so any of them left unset stays 0. orderOcrResultDTO stays null unless set, and the nested type
 * carries a selfie images string with its token.
 */
package com.elrolix.someone.http.request;

/**
 * Loan application body; loanTern and productPeriod both carry the term in days.
 */
public class LoadDataRequest2 {
    private String appName;
    private String appPackage;
    private OrderOcrResultDTO orderOcrResultDTO;
    private String bankId;
    private int needSelfie;
    /**
     * loanAmount is a whole long, so a fractional amount cannot be held in this field.
     */
    private long loanAmount;
    private long productId;
    private int loanTern;
    private int productPeriod;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setOrderOcrResultDTO(OrderOcrResultDTO orderOcrResultDTO) {
        this.orderOcrResultDTO = orderOcrResultDTO;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    /**
     * needSelfie is an int rather than a boolean, and it stays 0 when never set.
     */
    public void setNeedSelfie(int needSelfie) {
        this.needSelfie = needSelfie;
    }

    public void setLoanAmount(long loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setLoanTern(int loanTern) {
        this.loanTern = loanTern;
    }

    public void setProductPeriod(int productPeriod) {
        this.productPeriod = productPeriod;
    }

    /**
     * Liveness result: the selfie images and the token of the check.
     */
    public static class OrderOcrResultDTO {
        private String imagesStr;
        private String token;

        public void setImagesStr(String imagesStr) {
            this.imagesStr = imagesStr;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
