/*
 * Holds one tree-points history record and carries its six back-end strings between screens
 * unchanged. The display methods format numbers for a row: displayPoint adds a plus sign to
 * positive values and thousands separators, and displayPayAmount adds separators only. Either
 * method falls back to the raw text when the value is not a whole number. equals and hashCode
 * compare all six fields, so identical records count as one in a set or a diff.
 */
package com.garvario.mymobione.data.treepointhistory;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.Objects;

/** One record of the tree points history: when, what, which point type and the points moved. */
public class TreePointHistory implements Parcelable {
    private final String date;
    private final String note;
    private final String actionType;
    private final String pointType;
    private final String point;
    private final String payAmount;

    public TreePointHistory(String date, String note, String actionType, String pointType, String point, String payAmount) {
        this.date = date;
        this.note = note;
        this.actionType = actionType;
        this.pointType = pointType;
        this.point = point;
        this.payAmount = payAmount;
    }

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getActionType() {
        return actionType;
    }

    public String getPointType() {
        return pointType;
    }

    public String getPoint() {
        return point == null ? "" : point;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String displayPointType() {
        return pointType == null ? "" : pointType;
    }

    /** The points with their sign: "+1,200" or "-300". */
    public String displayPoint() {
        try {
            // getPoint turns null into an empty string, so the parse throws NumberFormatException
            // (caught below) rather than NullPointerException. Text like "12.5" or "abc" is shown
            // as given.
            long value = Long.parseLong(getPoint().trim());
            // Only positives get a sign added, because DecimalFormat already writes the minus:
            // 1200 gives "+1,200", -300 gives "-300" and 0 gives "0".
            return (value > 0 ? "+" : "") + new DecimalFormat("#,###").format(value);
        } catch (NumberFormatException e) {
            return getPoint();
        }
    }

    public String displayPayAmount() {
        try {
            return new DecimalFormat("#,###").format(Long.parseLong(payAmount.trim()));
        } catch (RuntimeException e) {
            return payAmount == null ? "" : payAmount;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TreePointHistory)) return false;
        TreePointHistory that = (TreePointHistory) other;
        return Objects.equals(date, that.date) && Objects.equals(note, that.note)
                && Objects.equals(actionType, that.actionType) && Objects.equals(pointType, that.pointType)
                && Objects.equals(point, that.point) && Objects.equals(payAmount, that.payAmount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, note, actionType, pointType, point, payAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(date);
        parcel.writeString(note);
        parcel.writeString(actionType);
        parcel.writeString(pointType);
        parcel.writeString(point);
        parcel.writeString(payAmount);
    }

    public static final Creator<TreePointHistory> CREATOR = new Creator<TreePointHistory>() {
        @Override
        public TreePointHistory createFromParcel(Parcel parcel) {
            return new TreePointHistory(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public TreePointHistory[] newArray(int size) {
            return new TreePointHistory[size];
        }
    };
}
