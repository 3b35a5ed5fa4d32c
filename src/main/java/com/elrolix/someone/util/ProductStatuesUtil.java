package com.elrolix.someone.util;

/**
 * Order status codes, shared with the backend: 1 reviewing, 2 disbursing, 3 outstanding (overdue
 * once overdueDays is positive), 4 cleared, 5 rejected, 6 closed, 7 disbursal failed.
 */
public class ProductStatuesUtil {

    public static String getOrderStatusDesc(int status, int overdueDays) {
        switch (status) {
            case 1:
                return "Reviewing";
            case 2:
                return "Disbursing";
            case 3:
                return overdueDays > 0 ? "Overdue" : "Outstanding";
            case 4:
                return "Cleared";
            case 5:
                return "Rejected";
            case 7:
                return "Disbursal failed";
            default:
                return "Closed";
        }
    }
}
