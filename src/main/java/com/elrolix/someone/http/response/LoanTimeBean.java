package com.elrolix.someone.http.response;

/**
 * One term of a product: days, fee rate per day in percent, and whether the user may pick it.
 */
public class LoanTimeBean {
    private int productPeriod;
    private double creditDayRate;
    private boolean allowSelect;

    public int getProductPeriod() {
        return productPeriod;
    }

    public double getCreditDayRate() {
        return creditDayRate;
    }

    public boolean getAllowSelect() {
        return allowSelect;
    }
}
