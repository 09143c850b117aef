/*
 * Carries an exchange the user is about to confirm from the detail page to the transaction page as
 * a Parcelable. The item detail is nested through its own parcel code, and the quantity and points
 * stay as the strings given; ExchangeTransactionCreator reads them back. All fields are final, so
 * the object cannot change once built.
 */
package com.garvario.mymobione.home.exchange.detail.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail;

import app.ui.ExchangeTransactionCreator;

/** An exchange that the user has chosen and is about to confirm: the item, how many, and its points. */
public class ExchangeTransactionData implements Parcelable {
    private final BaseExchangeItemDetail exchangeItemDetail;
    private final String quantity;
    private final String orderNo;
    private final String pointType;
    private final String sumPoints;
    private final String obtainedPoints;

    public ExchangeTransactionData(BaseExchangeItemDetail exchangeItemDetail, String quantity, String orderNo,
                                   String pointType, String sumPoints, String obtainedPoints) {
        this.exchangeItemDetail = exchangeItemDetail;
        this.quantity = quantity;
        this.orderNo = orderNo;
        this.pointType = pointType;
        this.sumPoints = sumPoints;
        this.obtainedPoints = obtainedPoints;
    }

    public BaseExchangeItemDetail getExchangeItemDetail() {
        return exchangeItemDetail;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPointType() {
        return pointType;
    }

    public String getSumPoints() {
        return sumPoints;
    }

    public String getObtainedPoints() {
        return obtainedPoints;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The item is written first, then the five strings in constructor order. The creator must
        // read the nested item before the strings, because a Parcel is read strictly in sequence.
        dest.writeParcelable(exchangeItemDetail, flags);
        dest.writeString(quantity);
        dest.writeString(orderNo);
        dest.writeString(pointType);
        dest.writeString(sumPoints);
        dest.writeString(obtainedPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExchangeTransactionData> CREATOR = new ExchangeTransactionCreator();
}
