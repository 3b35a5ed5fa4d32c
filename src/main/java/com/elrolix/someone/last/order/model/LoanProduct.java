/*
 * A mutable holder for one order on the extension screen: setters fill it, and getters read back
 * the amount, due date, due amount, order number and extension fields.
 */
package com.elrolix.someone.last.order.model;

/**
 * What the extension screen keeps of one order: amounts, due date and the extension chosen.
 */
public class LoanProduct {
    private String status;
    /**
     * A whole-number amount as a long while dueAmount is a double; adding the two widens the long
     * to double.
     */
    private long amount;
    private String appliedDate;
    private String dueDate;
    private String term;
    private int extensionDays;
    /**
     * An int, so a fractional fee cast into it loses its fraction, e.g. 12.75 becomes 12.
     */
    private int extensionFee;
    private double dueAmount;
    /**
     * Free text, like status; this class puts no limits on the values.
     */
    private String extensionStatus;
    private String orderNumber;

    public void setStatus(String status) {
        this.status = status;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public int getExtensionDays() {
        return extensionDays;
    }

    public void setExtensionDays(int extensionDays) {
        this.extensionDays = extensionDays;
    }

    public int getExtensionFee() {
        return extensionFee;
    }

    public void setExtensionFee(int extensionFee) {
        this.extensionFee = extensionFee;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public String getExtensionStatus() {
        return extensionStatus;
    }

    public void setExtensionStatus(String extensionStatus) {
        this.extensionStatus = extensionStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
