/*
 * Holds direct references to the views of a product card, so callers can read and update each view
 * without looking it up again. The constructor receives the root layout, the card container, the
 * logo, the row layouts, the text views and a divider, and stores each one once. getRoot hands
 * back the root layout, as the ViewBinding interface requires.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductCardBinding implements ViewBinding {
    /**
     * Kept private so the outermost view is reached only through getRoot, while the child views
     * stay public for direct access.
     */
    private final LinearLayout rootLayout;

    public final ConstraintLayout cardLayout;
    public final ImageView logoImage;
    public final LinearLayout headerRow;
    public final LinearLayout detailsRow;
    public final LinearLayout footerRow;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;

    public final TextView stockText;
    public final TextView storeNameText;
    public final TextView ratingText;
    public final TextView reviewCountText;
    public final TextView oldPriceText;
    public final TextView unitText;
    public final TextView brandText;
    public final TextView skuText;
    public final TextView categoryText;
    public final TextView weightText;
    public final TextView sizeText;
    public final TextView colorText;
    public final TextView tagText;
    public final TextView statusText;
    public final android.view.View divider;

    /**
     * Many parameters share the type TextView or LinearLayout, so swapping two arguments still
     * compiles but wires the wrong views; callers must pass them in exactly this order. Nothing
     * here checks for null, so a missing view surfaces only when its field is later used.
     */
    public ProductCardBinding(LinearLayout rootLayout,
                               ConstraintLayout cardLayout,
                               ImageView logoImage,
                               LinearLayout headerRow,
                               LinearLayout detailsRow,
                               LinearLayout footerRow,
                               LinearLayout actionRow,
                               LinearLayout priceRow,
                               LinearLayout stockRow,
                               LinearLayout badgeRow,
                               LinearLayout storeRow,
                               TextView titleText,
                               TextView subtitleText,
                               TextView priceText,
                               TextView discountText,

                               TextView stockText,
                               TextView storeNameText,
                               TextView ratingText,
                               TextView reviewCountText,
                               TextView oldPriceText,
                               TextView unitText,
                               TextView brandText,
                               TextView skuText,
                               TextView categoryText,
                               TextView weightText,
                               TextView sizeText,
                               TextView colorText,
                               TextView tagText,
                               TextView statusText,
                               android.view.View divider) {
        // Each final field, including the row layouts declared below the constructor, must be
        // assigned exactly once here or the class will not compile.
        this.rootLayout = rootLayout;
        this.cardLayout = cardLayout;
        this.logoImage = logoImage;
        this.headerRow = headerRow;
        this.detailsRow = detailsRow;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        this.priceRow = priceRow;
        this.stockRow = stockRow;
        this.badgeRow = badgeRow;
        this.storeRow = storeRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;

        this.stockText = stockText;
        this.storeNameText = storeNameText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.oldPriceText = oldPriceText;
        this.unitText = unitText;
        this.brandText = brandText;
        this.skuText = skuText;
        this.categoryText = categoryText;
        this.weightText = weightText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.divider = divider;
    }

    /**
     * Declared after the constructor yet still assigned in it, since Java allows field
     * declarations in any order within the class body.
     */
    public final LinearLayout actionRow;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public final LinearLayout priceRow;

    public final LinearLayout stockRow;

    public final LinearLayout badgeRow;

    public final LinearLayout storeRow;

}
