/*
 * Write-only request body holding an int extension id, an order id and a wallet account string.
 * The class has setters only, so nothing here reads the values back. An unset extensionId stays 0.
 */
package com.elrolix.someone.http.request;

public class ExtensionApplyBean {
    private int extensionId;
    private String orderId;
    private String walletAccount;

    public void setExtensionId(int extensionId) {
        this.extensionId = extensionId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setWalletAccount(String walletAccount) {
        this.walletAccount = walletAccount;
    }
}
