package com.garvario.mymobione.data.response.settings;

/** Which kinds of notifications the member receives, as the back-end keeps them. */
public class NotificationTypeStatus {
    private boolean officialEnabled;
    private boolean transactionEnabled;

    public boolean isOfficialEnabled() {
        return officialEnabled;
    }

    public boolean isTransactionEnabled() {
        return transactionEnabled;
    }
}
