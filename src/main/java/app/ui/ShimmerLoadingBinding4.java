/*
 * Holds the views of a profile form rooted in a ConstraintLayout: three input rows, an error area
 * with a status view and retry text, an entry area with its button text, a scrolling content area
 * and a shimmer placeholder. The constructor stores each reference exactly as given, and getRoot
 * returns the root. Every field is public and final, so callers read the views straight from the
 * binding, and none can be swapped after construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of a layout that ViewBinders7, ViewBinders9, ViewBindingHelpers use; written from the constructor call that binds it; its fields
 * carry the names that the profile page (ProfileDetailActivity) reads.
 */
public final class ShimmerLoadingBinding4 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final InputFieldView userNameItem;

    @NonNull
    public final InputFieldView emailItem;

    @NonNull
    public final InputFieldView cellPhoneItem;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final ConstraintLayout mbsFulfillEntryLayout;

    @NonNull
    public final StatusView errorView;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final LinearLayout layout2;

    /**
     * NestedScrollView accepts only one direct child, so anything that scrolls with it has to sit
     * under a single container.
     */
    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * This field holds another binding rather than a view, so the views of that part of the form
     * are reached through its own fields and its own getRoot.
     */
    @NonNull
    public final InputFormBinding itemBinding;

    @NonNull
    public final TextView designationHintText;

    @NonNull
    public final TextView mbsFulfillEntryButton;

    @NonNull
    public final TextView retryButton;

    @NonNull
    public final TextView view7;

    @NonNull
    public final View hintDivider;

    @NonNull
    public final View view9;

    /**
     * The eighteen arguments follow the field order, but the compiler checks them only by type:
     * swapping two of the three InputFieldView, five TextView, two ConstraintLayout or two View
     * arguments at a call site still compiles and binds the wrong views.
     */
    public ShimmerLoadingBinding4(@NonNull ConstraintLayout rootView, @NonNull InputFieldView userNameItem, @NonNull InputFieldView emailItem, @NonNull InputFieldView cellPhoneItem, @NonNull ConstraintLayout errorLayout, @NonNull ConstraintLayout mbsFulfillEntryLayout, @NonNull StatusView errorView, @NonNull ImageView view1, @NonNull LinearLayout layout2, @NonNull NestedScrollView contentLayout, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull InputFormBinding itemBinding, @NonNull TextView designationHintText, @NonNull TextView mbsFulfillEntryButton, @NonNull TextView retryButton, @NonNull TextView view7, @NonNull View hintDivider, @NonNull View view9) {
        this.rootView = rootView;
        this.userNameItem = userNameItem;
        this.emailItem = emailItem;
        this.cellPhoneItem = cellPhoneItem;
        this.errorLayout = errorLayout;
        this.mbsFulfillEntryLayout = mbsFulfillEntryLayout;
        this.errorView = errorView;
        this.view1 = view1;
        this.layout2 = layout2;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.itemBinding = itemBinding;
        this.designationHintText = designationHintText;
        this.mbsFulfillEntryButton = mbsFulfillEntryButton;
        this.retryButton = retryButton;
        this.view7 = view7;
        this.hintDivider = hintDivider;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is kept private, so this is the only way out to the whole layout.
        return rootView;
    }
}
