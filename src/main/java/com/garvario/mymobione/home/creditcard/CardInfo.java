/*
 * Holds one credit card as the card pages show it and carries it between screens as a Parcelable.
 * The constructor sets every field once. writeToParcel writes the fields in declaration order,
 * storing the open status by its enum name and the points through CardPoint's own parcel code, and
 * CardInfoCreator reads them back. getTheLastFourNumber derives the short number shown for a card.
 */
package com.garvario.mymobione.home.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvario.mymobione.data.response.creditcard.CreditCardOpenStatus;

import app.ui.CardInfoCreator;

/** A member's credit card as the card pages show it: its face, state and points. */
public class CardInfo implements Parcelable {
    public static final Parcelable.Creator<CardInfo> CREATOR = new CardInfoCreator();

    private final String name;
    private final String coverUrl;
    private final boolean primary;
    private final CreditCardOpenStatus openStatus;
    private final CardPoint cardPoint;
    private final String issuer;
    private final String displayNumber;
    private final String validExpireDate;
    private final boolean vcn;

    public CardInfo(String name, String coverUrl, boolean primary, CreditCardOpenStatus openStatus, CardPoint cardPoint,
                    String issuer, String displayNumber, String validExpireDate, boolean vcn) {
        this.name = name;
        this.coverUrl = coverUrl;
        this.primary = primary;
        this.openStatus = openStatus;
        this.cardPoint = cardPoint;
        this.issuer = issuer;
        this.displayNumber = displayNumber;
        this.validExpireDate = validExpireDate;
        this.vcn = vcn;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isPrimary() {
        return primary;
    }

    public CreditCardOpenStatus getOpenStatus() {
        return openStatus;
    }

    public CardPoint getCardPoint() {
        return cardPoint;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public String getValidExpireDate() {
        return validExpireDate;
    }

    public boolean isVCN() {
        return vcn;
    }

    /** The last four digits of the card number. */
    public String getTheLastFourNumber() {
        if (displayNumber == null) {
            return "";
        }
        // Numbers of four characters or fewer are returned whole: "1234567890123456" gives "3456"
        // and "12" gives "12".
        return displayNumber.length() <= 4 ? displayNumber : displayNumber.substring(displayNumber.length() - 4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(coverUrl);
        // Booleans go in as ints, 1 for true and 0 for false, which the reader has to map back.
        parcel.writeInt(primary ? 1 : 0);
        // The status travels as its enum name, which the reader has to turn back into the enum.
        parcel.writeString(openStatus.name());
        // CardPoint writes its own fields inline here, so the reader must run CardPoint's matching
        // read at exactly this point in the sequence.
        cardPoint.writeToParcel(parcel, flags);
        parcel.writeString(issuer);
        parcel.writeString(displayNumber);
        parcel.writeString(validExpireDate);
        parcel.writeInt(vcn ? 1 : 0);
    }
}
