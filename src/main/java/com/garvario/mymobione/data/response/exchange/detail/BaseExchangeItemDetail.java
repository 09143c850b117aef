/*
 * Holds an exchange product's detail and carries it between pages as a Parcelable. The public
 * constructor sets all twelve fields, writeToParcel writes them as strings in declaration order,
 * and the Parcel constructor reads them back in that order. The plain getters return the stored
 * values as they are, so any of them may be null.
 */
package com.garvario.mymobione.data.response.exchange.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/** What an exchange detail page shows of its product and what the exchange pages hand on. */
public class BaseExchangeItemDetail implements Parcelable {
    @Expose protected String serialId;
    @Expose protected String point;
    @Expose protected String validStoreName;
    @Expose protected String productName;
    @Expose protected String productPic;
    @Expose protected String exchangeType;
    @Expose protected String exchangeDesc;
    @Expose protected String brandName;
    @Expose protected String infoUrl;
    @Expose protected String noteDesc;
    @Expose protected String obtainedPoints;
    @Expose protected String restQuantity;

    /**
     * The arguments follow the field order, which the parcel order also follows.
     */
    public BaseExchangeItemDetail(String serialId, String point, String validStoreName, String productName,
                                  String productPic, String exchangeType, String exchangeDesc, String brandName,
                                  String infoUrl, String noteDesc, String obtainedPoints, String restQuantity) {
        this.serialId = serialId;
        this.point = point;
        this.validStoreName = validStoreName;
        this.productName = productName;
        this.productPic = productPic;
        this.exchangeType = exchangeType;
        this.exchangeDesc = exchangeDesc;
        this.brandName = brandName;
        this.infoUrl = infoUrl;
        this.noteDesc = noteDesc;
        this.obtainedPoints = obtainedPoints;
        this.restQuantity = restQuantity;
    }

    protected BaseExchangeItemDetail(Parcel in) {
        // Java evaluates arguments left to right, so the twelve reads land on the fields in the
        // order writeToParcel wrote them; reordering either side swaps values.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getPoint() {
        return point;
    }

    public String getValidStoreName() {
        return validStoreName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public String getExchangeDesc() {
        return exchangeDesc;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    /** The brand before the product's name, as the done page's name reads. */
    public String getDisplayName() {
        // Brand "Acme" and product "Mug" give "Acme Mug"; a null or empty brand gives only the
        // product name.
        return brandName == null || brandName.isEmpty() ? getProductName() : brandName + " " + getProductName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // serialId, infoUrl, obtainedPoints and restQuantity have no getters in this class, yet
        // they still travel in the parcel.
        dest.writeString(serialId);
        dest.writeString(point);
        dest.writeString(validStoreName);
        dest.writeString(productName);
        dest.writeString(productPic);
        dest.writeString(exchangeType);
        dest.writeString(exchangeDesc);
        dest.writeString(brandName);
        dest.writeString(infoUrl);
        dest.writeString(noteDesc);
        dest.writeString(obtainedPoints);
        dest.writeString(restQuantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseExchangeItemDetail> CREATOR = new Creator<BaseExchangeItemDetail>() {
        @Override
        public BaseExchangeItemDetail createFromParcel(Parcel in) {
            // Builds a BaseExchangeItemDetail through the Parcel constructor, never a subclass.
            return new BaseExchangeItemDetail(in);
        }

        @Override
        public BaseExchangeItemDetail[] newArray(int size) {
            return new BaseExchangeItemDetail[size];
        }
    };
}
