/*
 * Holds the user's payout accounts as a list of records, each with an id, bank name, account, full
 * name and a text default flag. A second nested type describes a wallet account with the same kind
 * of flag, but the list holds only bank-account records.
 */
package com.elrolix.someone.http.response;

import java.util.List;

/**
 * The user's payout accounts; isDefault "1" marks the default one.
 */
public class cardInfoResponse {
    private List<cardInfoList> list;

    public List<cardInfoList> getList() {
        return list;
    }

    public static class cardInfoList {
        private String id;
        private String bankName;
        private String bankAccount;
        private String fullName;
        /**
         * The flag is text, so compare it with "1".equals(...) rather than ==.
         */
        private String isDefault;

        public String getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getFullName() {
            return fullName;
        }

        public String getIsDefault() {
            return isDefault;
        }

        /**
         * The only setter here, so a screen can move the default mark between rows in memory
         * before saving.
         */
        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }

    /**
     * Read-only wallet entry: an account number and its default flag, with no setter.
     */
    public static class WalletInfoList {
        private String accountNo;
        private String isDefault;

        public String getAccountNo() {
            return accountNo;
        }

        public String getIsDefault() {
            return isDefault;
        }
    }
}
