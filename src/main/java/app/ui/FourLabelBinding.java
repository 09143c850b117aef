/*
 * Holds a ConstraintLayout root, a LinearLayout and four TextViews of one layout, all set once by
 * the constructor and never changed.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinderFactory, LayoutBinders, RedeemProductFragment2 use; written from the constructor call that binds it.
 */
public final class FourLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * The four TextView parameters share a type, so a call that swaps two of them compiles but
     * writes into the wrong label; their order is labelOne, labelTwo, textView3, textView4.
     */
    public FourLabelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
