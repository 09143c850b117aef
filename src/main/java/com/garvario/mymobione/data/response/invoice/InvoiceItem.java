/*
 * Wraps one invoice row of the carrier list and hands the screens values without nulls: each
 * getter turns a null field into an empty string or an empty list. Every date getter goes through
 * format, which parses the stored millisecond timestamp and renders it with the pattern that
 * screen needs.
 */
package com.garvario.mymobione.data.response.invoice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One e-invoice of the carrier's list. A row whose number is blank is a section header: its
 * seller name holds the header's title.
 */
public class InvoiceItem {
    private final String num;
    private final String sellerName;
    /** Issue time, in milliseconds since the epoch. */
    private final String timestamp;
    private final String amount;
    private final ArrayList<InvoicePrize> prize;

    public InvoiceItem(String num, String sellerName, String timestamp, String amount, ArrayList<InvoicePrize> prize) {
        this.num = num;
        this.sellerName = sellerName;
        this.timestamp = timestamp;
        this.amount = amount;
        this.prize = prize;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getSellerName() {
        return sellerName == null ? "" : sellerName;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public String getValidAmount() {
        return amount == null ? "" : amount;
    }

    public ArrayList<InvoicePrize> getPrize() {
        // A missing list gives a new empty list on each call, so adding to it stores nothing in
        // this item.
        return prize == null ? new ArrayList<>() : prize;
    }

    public String getMonth() {
        return format("M");
    }

    public String getDay() {
        return format("dd");
    }

    public String getDateFormat() {
        return format("yyyy/MM/dd");
    }

    public String getFormatTimestamp() {
        return format("yyyy/MM/dd HH:mm");
    }

    private String format(String pattern) {
        try {
            // Formats in the device's default time zone with Taiwan locale symbols. A blank or
            // non-numeric timestamp throws NumberFormatException and yields an empty string.
            // Pattern "M" gives the month without a leading zero, while "dd" pads the day to two
            // digits.
            return new SimpleDateFormat(pattern, Locale.TAIWAN).format(new Date(Long.parseLong(getTimestamp())));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
