/*
 * A brand that travels between screens as a Parcelable: its three strings are written in id, name
 * and image order and read back through the three-argument constructor in that same order. The
 * getters turn null into "", while equals and hashCode compare the stored fields.
 */
package com.garvario.mymobione.data.response.usepoints2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A brand whose products points buy; a screen hands it to the next in an intent. */
public class Brand implements Parcelable {

    private final String brandId;
    private final String brandName;
    private final String imageUrl;

    /**
     * The no-argument form gives a brand whose three fields are all empty, not null.
     */
    public Brand() {
        this("", "", "");
    }

    public Brand(String brandId, String brandName, String imageUrl) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.imageUrl = imageUrl;
    }

    public String getBrandId() {
        return brandId == null ? "" : brandId;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Brand)) return false;
        Brand other = (Brand) o;
        // Compares the stored fields rather than the getters, so a brand with a null id and one
        // with an empty id differ here, even though getBrandId returns "" for both.
        return Objects.equals(brandId, other.brandId) && Objects.equals(brandName, other.brandName)
                && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brandId, brandName, imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(imageUrl);
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the three reads match the order of
            // writeToParcel.
            return new Brand(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
