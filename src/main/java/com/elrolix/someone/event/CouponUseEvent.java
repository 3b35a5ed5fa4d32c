package com.elrolix.someone.event;

import com.elrolix.someone.http.response.CouponResponse;

/**
 * Posted when a coupon is selected on the coupon list.
 */
public class CouponUseEvent {
    public final CouponResponse.CouponList coupon;

    public CouponUseEvent(CouponResponse.CouponList coupon) {
        this.coupon = coupon;
    }
}
