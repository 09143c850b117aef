/*
 * Describes a transaction that can take statement credit and carries it between screens. Gson
 * fills the fields. The getters turn null text into an empty string and a null coupon list into an
 * empty list. Parcelling writes the whole object as one JSON string and CREATOR parses it back, so
 * every instance field travels without a per-field write.
 */
package com.garvario.mymobione.data.response.creditcard;

import android.os.Parcel;
import android.os.Parcelable;
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

/**
 * A card transaction that statement credit can be redeemed against, with its redemption limits.
 * Parcelable (the detail page's extra) as its JSON, as StatementCreditCardTransactionItem carries it.
 */
public class StatementCreditCardDetail implements Parcelable {
    /**
     * CREATOR is static, so Gson leaves it out of the JSON. It reads the string that writeToParcel
     * wrote and rebuilds the object from it.
     */
    public static final Creator<StatementCreditCardDetail> CREATOR = new Creator<StatementCreditCardDetail>() {
        @Override
        public StatementCreditCardDetail createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StatementCreditCardDetail.class);
        }

        @Override
        public StatementCreditCardDetail[] newArray(int size) {
            return new StatementCreditCardDetail[size];
        }
    };

    private String merchantName;
    private String category;
    private String lastCreditNumbers;
    private String transactionDate;
    private int transactionAmount;
    private int points;
    /**
     * The most points and the most cash that this transaction can redeem; each is 0 when the
     * back-end omits it.
     */
    private int redeemMaxPoint;
    private int redeemMaxAmount;
    private float redeemRate;
    private List<AvailableStatementCreditCoupon> availableCoupons;

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    /**
     * Gives the same value as getMerchantName and getValidDisplayMerchant, since all three read
     * the one field.
     */
    public String getValidMerchant() {
        return getMerchantName();
    }

    public String getValidDisplayMerchant() {
        return getMerchantName();
    }

    public String getValidCategory() {
        return category == null ? "" : category;
    }

    public String getLastCreditNumbers() {
        return lastCreditNumbers == null ? "" : lastCreditNumbers;
    }

    public String getTransactionDateFormat() {
        return transactionDate == null ? "" : transactionDate;
    }

    public int getTransactionAmount() {
        return transactionAmount;
    }

    public String getDisplayTransactionAmount() {
        return String.format("%,d", transactionAmount);
    }

    public int getPoints() {
        return points;
    }

    public int getValidRedeemMaxPoint() {
        return redeemMaxPoint;
    }

    public int getValidRedeemMaxAmount() {
        return redeemMaxAmount;
    }

    public String getDisplayRedeemMaxAmount() {
        return String.format("%,d", redeemMaxAmount);
    }

    public float getValidRedeemRate() {
        return redeemRate;
    }

    public List<AvailableStatementCreditCoupon> getValidAvailableCoupons() {
        // Collections.emptyList is immutable, so callers must not add to the list returned for a
        // missing field.
        return availableCoupons == null ? Collections.<AvailableStatementCreditCoupon>emptyList() : availableCoupons;
    }

    /** Whether the transaction has coupons to apply: they are marked with an icon. */
    public boolean getShouldShowCouponIcon() {
        return !getValidAvailableCoupons().isEmpty();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-static, non-transient field, the coupon list included.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
