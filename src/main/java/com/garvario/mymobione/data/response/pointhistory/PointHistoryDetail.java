/*
 * Holds one point-history record and moves it between screens through a Parcel. writeToParcel
 * writes the title, the valid date and the points in that order, and CREATOR reads them back the
 * same way through the constructor. getPointTextColor picks a colour resource from the sign of the
 * points for the list row.
 */
package com.garvario.mymobione.data.response.pointhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvario.mymobione.R;

/** One record of a points history: what it was, until when it is valid and the points moved. */
public class PointHistoryDetail implements Parcelable {
    private final String title;
    private final String validDate;
    private final String txPoint;

    public PointHistoryDetail(String title, String validDate, String txPoint) {
        this.title = title;
        this.validDate = validDate;
        this.txPoint = txPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getTxPoint() {
        return txPoint;
    }

    /** Spent points show in one colour, earned points in another. */
    public int getPointTextColor() {
        // Leading spaces are trimmed before the sign test, so " -50" counts as negative. A null,
        // empty or unsigned value such as "50" or "+50" gets the positive colour. The result is a
        // resource id, which the caller still has to resolve to a colour.
        return txPoint != null && txPoint.trim().startsWith("-")
                ? R.color.point_text_negative : R.color.point_text_positive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(validDate);
        parcel.writeString(txPoint);
    }

    public static final Creator<PointHistoryDetail> CREATOR = new Creator<PointHistoryDetail>() {
        @Override
        public PointHistoryDetail createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads land as title, date and
            // points. Nulls pass through, because these getters return the fields unchanged.
            return new PointHistoryDetail(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PointHistoryDetail[] newArray(int size) {
            return new PointHistoryDetail[size];
        }
    };
}
