/*
 * Holds the views of one ConstraintLayout-rooted layout, including two nested bindings for
 * included sections, so callers read children through final fields instead of looking them up.
 * Whatever constructs it supplies every view; the class does no lookups itself and keeps no other
 * state. It also carries a static string helper that passes straight through to BindingFactory2.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory6, PopupPresenter, TripProductHistoryViewHolder use; written from the constructor call that binds it.
 */
public final class LayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View statusNotice;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout detailContainer;

    @NonNull
    public final LinearLayout pointsLayout;

    @NonNull
    public final BannerBinding statusProgress;

    @NonNull
    public final ImageTextsBinding redeemInfo;

    @NonNull
    public final TextView toggleButton;

    @NonNull
    public final TextView memberNameText;

    @NonNull
    public final TextView memberNoText;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final TextView redeemDateText;

    @NonNull
    public final TextView redeemNoText;

    @NonNull
    public final TextView detailButton;

    /**
     * Only stores its arguments. Many parameters share the TextView type, so the caller's argument
     * order decides which view each field holds, and a swap still compiles.
     */
    public LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View statusNotice, @NonNull ImageView logoImage, @NonNull LinearLayout detailContainer, @NonNull LinearLayout pointsLayout, @NonNull BannerBinding statusProgress, @NonNull ImageTextsBinding redeemInfo, @NonNull TextView toggleButton, @NonNull TextView memberNameText, @NonNull TextView memberNoText, @NonNull TextView productNameText, @NonNull TextView redeemDateText, @NonNull TextView redeemNoText, @NonNull TextView detailButton) {
        this.rootView = rootView;
        this.statusNotice = statusNotice;
        this.logoImage = logoImage;
        this.detailContainer = detailContainer;
        this.pointsLayout = pointsLayout;
        this.statusProgress = statusProgress;
        this.redeemInfo = redeemInfo;
        this.toggleButton = toggleButton;
        this.memberNameText = memberNameText;
        this.memberNoText = memberNoText;
        this.productNameText = productNameText;
        this.redeemDateText = redeemDateText;
        this.redeemNoText = redeemNoText;
        this.detailButton = detailButton;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, narrowed from the View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes text and key1 unchanged to BindingFactory2.unscrambleText and returns its result.
     * Nothing here depends on the rest of the binding.
     */
    public static String decodeString(String text, short key1) {
        return BindingFactory2.unscrambleText(text, key1);
    }
}
