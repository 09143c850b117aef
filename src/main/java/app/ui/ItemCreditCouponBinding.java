/*
 * Holds the root FrameLayout and ten child views of one coupon row, all found by whoever binds the
 * layout. The class only stores them. Every argument is marked non-null, so a binder must supply
 * each view before construction.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of a statement-credit coupon row (layout item_credit_coupon), with the views that CreditCouponViewHolder sets. */
public final class ItemCreditCouponBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, as ViewBinding expects.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments come in this order: the root, the frame and content containers, the two images,
     * then the six texts. Swapping two same-typed arguments, such as titleText and valueText,
     * still compiles but fills the wrong views.
     */
    public ItemCreditCouponBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout contentLayout, @NonNull ImageView leftImage, @NonNull ImageView rightImage,
            @NonNull TextView valueText, @NonNull TextView subtitleText, @NonNull TextView captionText,
            @NonNull TextView titleText, @NonNull TextView unitText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.titleText = titleText;
        this.unitText = unitText;
        this.footerText = footerText;
    }

    /**
     * The override narrows the return type to FrameLayout, which Java's covariant returns allow,
     * so callers get the frame type without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
