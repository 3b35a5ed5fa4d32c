package com.elrolix.someone.http.response;

import java.util.List;

/**
 * Coupon usage rules, one line each.
 */
public class UsageRuleResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
