/*
 * Carries the near-expiry summary of tree points between screens as a Parcelable. The totals stay
 * as the back-end's strings and the per-date entries are ExpiredDetail objects. The list is
 * written with writeTypedList and rebuilt through ExpiredDetail.CREATOR, so each entry goes
 * through ExpiredDetail's own parcel code.
 */
package com.garvario.mymobione.data.treepointhistory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Tree points about to expire: the total, its bank and Orca shares, and the dated details. */
public class NearExpirePoints implements Parcelable {
    private final String expiredPoint;
    private final String bankPoint;
    private final String orcaPoint;
    private final List<ExpiredDetail> expiredDetails;

    public NearExpirePoints(String expiredPoint, String bankPoint, String orcaPoint, List<ExpiredDetail> expiredDetails) {
        this.expiredPoint = expiredPoint;
        this.bankPoint = bankPoint;
        this.orcaPoint = orcaPoint;
        this.expiredDetails = expiredDetails;
    }

    public String getExpiredPoint() {
        return expiredPoint;
    }

    public String getBankPoint() {
        return bankPoint;
    }

    public String getOrcaPoint() {
        return orcaPoint;
    }

    public List<ExpiredDetail> getExpiredDetails() {
        // A null list is returned as a fresh empty list that is not kept, so callers can loop over
        // it without a null check.
        return expiredDetails == null ? new ArrayList<>() : expiredDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(expiredPoint);
        parcel.writeString(bankPoint);
        parcel.writeString(orcaPoint);
        parcel.writeTypedList(expiredDetails);
    }

    public static final Creator<NearExpirePoints> CREATOR = new Creator<NearExpirePoints>() {
        @Override
        public NearExpirePoints createFromParcel(Parcel parcel) {
            // Reads in write order: total, bank, Orca, then the typed list. A null list written by
            // writeTypedList comes back as null, which getExpiredDetails turns into an empty list.
            return new NearExpirePoints(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.createTypedArrayList(ExpiredDetail.CREATOR));
        }

        @Override
        public NearExpirePoints[] newArray(int size) {
            return new NearExpirePoints[size];
        }
    };
}
