package com.elrolix.someone.http.response;

import java.util.List;

/**
 * Quote of a product: its limits and terms, and for the asked amount and term the interest, the
 * amount received and the amount to repay.
 */
public class AccreditAmountResponse {
    private long minLoanAmount;
    private long maxLoanAmount;
    private int needSelfie;
    private List<LoanTimeBean> productPeriodVoList;
    private double interest;
    private double receivedAmount;
    private double repayAmount;

    public long getMinLoanAmount() {
        return minLoanAmount;
    }

    public long getMaxLoanAmount() {
        return maxLoanAmount;
    }

    public int getNeedSelfie() {
        return needSelfie;
    }

    public List<LoanTimeBean> getProductPeriodVoList() {
        return productPeriodVoList;
    }

    public double getInterest() {
        return interest;
    }

    public double getReceivedAmount() {
        return receivedAmount;
    }

    public double getRepayAmount() {
        return repayAmount;
    }
}
