/*
 * Request body naming an order by two id strings, with an amount and a wallet account.
 */
package com.elrolix.someone.http.request;

public class orderDetailsRequest {
    private String id;
    private String orderId;
    private Double amount;
    private String walletAccount;

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The int overload widens to Double, so setAmount(500) stores 500.0. The Double overload can
     * also store null.
     */
    public void setAmount(int amount) {
        this.amount = (double) amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }
}
