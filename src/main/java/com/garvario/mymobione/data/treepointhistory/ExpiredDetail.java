/*
 * Carries one expiring-points entry between screens as a Parcelable and keeps the back-end's four
 * strings as given. The display methods soften missing values: a missing point type becomes an
 * empty string, and an empty or missing countdown becomes null so a view can hide it. CREATOR
 * reads the four strings back in the order writeToParcel writes them.
 */
package com.garvario.mymobione.data.treepointhistory;

import android.os.Parcel;
import android.os.Parcelable;

/** Points of one type that expire on one date, with the days left when the back-end counts them. */
public class ExpiredDetail implements Parcelable {
    private final String expireDate;
    private final String expirePoint;
    private final String pointType;
    private final String countDown;

    public ExpiredDetail(String expireDate, String expirePoint, String pointType, String countDown) {
        this.expireDate = expireDate;
        this.expirePoint = expirePoint;
        this.pointType = pointType;
        this.countDown = countDown;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getExpirePoint() {
        return expirePoint;
    }

    public String displayPointType() {
        return pointType == null ? "" : pointType;
    }

    /** The days left, or null when none is given. */
    public String displayCountDown() {
        return countDown == null || countDown.isEmpty() ? null : countDown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the constructor arguments in createFromParcel (date, points, type,
        // countdown), because swapping two lines would silently exchange their values.
        parcel.writeString(expireDate);
        parcel.writeString(expirePoint);
        parcel.writeString(pointType);
        parcel.writeString(countDown);
    }

    public static final Creator<ExpiredDetail> CREATOR = new Creator<ExpiredDetail>() {
        @Override
        public ExpiredDetail createFromParcel(Parcel parcel) {
            return new ExpiredDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ExpiredDetail[] newArray(int size) {
            return new ExpiredDetail[size];
        }
    };
}
