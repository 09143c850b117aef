/*
 * Holds one point type and its amount for a transaction in final fields, and moves it through a
 * Parcel. The Parcel constructor reads the amount and then the type, the same order that
 * writeToParcel writes them. CREATOR builds each entry through that constructor, which is how
 * TransactionItem rebuilds its currency list.
 */
package com.garvario.mymobione.data.response.exchange.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/** The points of one type that a transaction used (negative) or gave. */
public class TransactionItemCurrency implements Parcelable {
    /**
     * Expose only matters to a Gson built to skip fields without it; such a Gson reads and writes
     * these two fields.
     */
    @Expose private final int usedPointAmount;
    @Expose private final String usedPointType;

    public TransactionItemCurrency(int usedPointAmount, String usedPointType) {
        this.usedPointAmount = usedPointAmount;
        this.usedPointType = usedPointType;
    }

    public TransactionItemCurrency(Parcel in) {
        // Delegating keeps both construction paths filling the same final fields; the read order
        // must stay amount first, then type.
        this(in.readInt(), in.readString());
    }

    public int getUsedPointAmount() {
        return usedPointAmount;
    }

    public String getUsedPointType() {
        return usedPointType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(usedPointAmount);
        dest.writeString(usedPointType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionItemCurrency> CREATOR = new Creator<TransactionItemCurrency>() {
        @Override
        public TransactionItemCurrency createFromParcel(Parcel in) {
            return new TransactionItemCurrency(in);
        }

        @Override
        public TransactionItemCurrency[] newArray(int size) {
            return new TransactionItemCurrency[size];
        }
    };
}
