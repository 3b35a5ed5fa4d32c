/*
 * Holds one loan order as read-only data: identifiers, status and overdue counters, money amounts,
 * deadlines as text, and nested repayment-account details. Fields are private and have getters
 * only, so nothing in this class changes them once they are filled.
 */
package com.elrolix.someone.http.response;

/**
 * One loan order. status uses ProductStatuesUtil's codes; times are "yyyy-MM-dd HH:mm:ss" text.
 */
public class OrderApply {
    private String id;
    private String orderNo;
    private String productName;
    /**
     * A primitive int, so an unset status reads as 0 rather than null.
     */
    private int status;
    private int overdueDays;
    /**
     * loanAmount and totalExtraFeeAmount are longs while the other amounts are boxed Double, so
     * those two read as 0 when unset and the rest read as null.
     */
    private long loanAmount;
    /**
     * A null here means unset, so a caller that unboxes it through arithmetic or doubleValue must
     * check for null first or get a NullPointerException.
     */
    private Double unpaidAmount;
    private Double refundAmount;
    private Double totalRepaidAmount;
    private Double overdueInterest;
    private Double remainingDueAmount;
    private Double reducedUnpaidAmount;
    private long totalExtraFeeAmount;
    /**
     * Boxed day counts, so remainDays and rejectRemainDays can be null, unlike overdueDays, which
     * reads as 0.
     */
    private Integer remainDays;
    private Integer rejectRemainDays;
    /**
     * Primitive flag: an unset value reads as false.
     */
    private boolean canOrderExtend;
    /**
     * Kept as text: date arithmetic needs parsing first, and string order matches time order only
     * because the format is fixed width, e.g. "2024-01-09 08:00:00" sorts before "2024-01-10
     * 07:00:00".
     */
    private String createTime;
    private String mustRefundTime;
    private String repayTime;
    private String approvalTime;
    private String reapplyAbleTime;
    private String rejectReason;
    private String expectedDisbursementTime;
    private String exceptedDate;
    private String disbursementTime;
    /**
     * Nested repayment details; the getter returns null when this object is unset.
     */
    private OrderRepayAccountInfoVO orderRepayAccountInfoVO;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public int getStatus() {
        return status;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public long getLoanAmount() {
        return loanAmount;
    }

    public Double getUnpaidAmount() {
        return unpaidAmount;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public Double getTotalRepaidAmount() {
        return totalRepaidAmount;
    }

    public Double getOverdueInterest() {
        return overdueInterest;
    }

    public Double getRemainingDueAmount() {
        return remainingDueAmount;
    }

    public Double getReducedUnpaidAmount() {
        return reducedUnpaidAmount;
    }

    public long getTotalExtraFeeAmount() {
        return totalExtraFeeAmount;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    public Integer getRejectRemainDays() {
        return rejectRemainDays;
    }

    public boolean getCanOrderExtend() {
        return canOrderExtend;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMustRefundTime() {
        return mustRefundTime;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getReapplyAbleTime() {
        return reapplyAbleTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getExpectedDisbursementTime() {
        return expectedDisbursementTime;
    }

    public String getExceptedDate() {
        return exceptedDate;
    }

    public String getDisbursementTime() {
        return disbursementTime;
    }

    public OrderRepayAccountInfoVO getOrderRepayAccountInfoVO() {
        return orderRepayAccountInfoVO;
    }

    /**
     * Where the order is repaid: online link, virtual account, USSD code and wallet account.
     */
    public static class OrderRepayAccountInfoVO {
        /**
         * All five values are text, so an account number keeps any leading zeros.
         */
        private String monnifyRepayUrl;
        private String reservedBankName;
        private String reservedAccountNumber;
        private String ussdCode;
        private String repayWalletAccount;

        public String getMonnifyRepayUrl() {
            return monnifyRepayUrl;
        }

        public String getReservedBankName() {
            return reservedBankName;
        }

        public String getReservedAccountNumber() {
            return reservedAccountNumber;
        }

        public String getUssdCode() {
            return ussdCode;
        }

        public String getRepayWalletAccount() {
            return repayWalletAccount;
        }
    }
}
