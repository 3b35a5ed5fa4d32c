/*
 * Holds an order's extension state as read-only data: the order record, a list of extension
 * options and a flag for an extension already made. Each option pairs an id and a day count with a
 * sample total fee and a sample new repayment time as text.
 */
package com.elrolix.someone.http.response;

import java.util.List;

/**
 * Extension detail of an order: the order itself, the extension options and whether it is
 * already extended.
 */
public class ExtensionAmountBean {
    private OrderApply orderInfoVO;
    private List<AvailableExtensionDaysDTO> availableExtensionDays;
    private boolean isExtended;

    public OrderApply getOrderInfoVO() {
        return orderInfoVO;
    }

    public List<AvailableExtensionDaysDTO> getAvailableExtensionDays() {
        return availableExtensionDays;
    }

    public boolean getIsExtended() {
        return isExtended;
    }

    public static class AvailableExtensionDaysDTO {
        private Long id;
        private Integer extensionDays;
        /**
         * Boxed Double and Integer fields read as null when unset, unlike the primitive boolean
         * flag, which reads as false.
         */
        private Double exampleTotalExtensionFee;
        private String exampleNewRepayTime;

        public Long getId() {
            return id;
        }

        public Integer getExtensionDays() {
            return extensionDays;
        }

        public Double getExampleTotalExtensionFee() {
            return exampleTotalExtensionFee;
        }

        public String getExampleNewRepayTime() {
            return exampleNewRepayTime;
        }
    }
}
