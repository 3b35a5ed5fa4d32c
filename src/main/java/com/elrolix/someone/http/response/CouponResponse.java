/*
 * Carries one page of coupon records; each record gives an end-of-validity time as text and an
 * amount as a long, read through getters only.
 */
package com.elrolix.someone.http.response;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class CouponResponse {
    private List<CouponList> records;

    public List<CouponList> getRecords() {
        return records;
    }

    public static class CouponList {
        private String effectiveTimeEnd;
        private long couponAmount;

        public String getEffectiveTimeEnd() {
            return effectiveTimeEnd;
        }

        public long getCouponAmount() {
            return couponAmount;
        }
    }
}
