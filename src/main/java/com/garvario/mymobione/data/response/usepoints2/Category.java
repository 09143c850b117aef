/*
 * A product tag that travels between screens as a Parcelable. It is written and read as three
 * strings in id, name and image order. The getters replace null with "", and equals and hashCode
 * compare the stored fields; unlike Brand, it has no no-argument constructor.
 */
package com.garvario.mymobione.data.response.usepoints2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A product category (a tag): its name, icon and the tag id that a products query filters by. */
public class Category implements Parcelable {

    private final String productTagId;
    private final String tagName;
    private final String imageUrl;

    public Category(String productTagId, String tagName, String imageUrl) {
        this.productTagId = productTagId;
        this.tagName = tagName;
        this.imageUrl = imageUrl;
    }

    public String getProductTagId() {
        return productTagId == null ? "" : productTagId;
    }

    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

    /**
     * Only the image getter carries the valid prefix, but it too turns null into "".
     */
    public String getValidImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Category)) return false;
        Category other = (Category) o;
        // A null tag id and an empty one make different categories here, though getProductTagId
        // shows "" for both; new Category(null, "A", "") does not equal new Category("", "A", "").
        return Objects.equals(productTagId, other.productTagId) && Objects.equals(tagName, other.tagName)
                && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productTagId, tagName, imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productTagId);
        dest.writeString(tagName);
        dest.writeString(imageUrl);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            // The three reads run left to right to match the order of writeToParcel; changing
            // either order swaps the fields without any error.
            return new Category(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
