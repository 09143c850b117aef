/*
 * Holds eleven views of one layout: a ConstraintLayout root, two plain views, an image, six texts
 * and a WebView. The constructor stores each argument unchanged in the field named for its
 * position, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ActivityLayoutBinding, BindingFactory7, LayoutBinders6 use; written from the constructor call that binds it.
 */
public final class DetailBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View child1;

    @NonNull
    public final ImageView child2;

    @NonNull
    public final TextView child3;

    @NonNull
    public final TextView child4;

    @NonNull
    public final TextView child5;

    @NonNull
    public final TextView child6;

    @NonNull
    public final TextView child7;

    @NonNull
    public final TextView child8;

    @NonNull
    public final View child9;

    /**
     * The binding only holds this WebView; nothing here loads, pauses or destroys it, so its
     * lifecycle is left to the holder.
     */
    @NonNull
    public final WebView child10;

    /**
     * Six TextView parameters sit side by side, so swapping two at a call site still compiles;
     * argument order alone decides which field gets which view.
     */
    public DetailBinding2(@NonNull ConstraintLayout rootView, @NonNull View child1, @NonNull ImageView child2, @NonNull TextView child3, @NonNull TextView child4, @NonNull TextView child5, @NonNull TextView child6, @NonNull TextView child7, @NonNull TextView child8, @NonNull View child9, @NonNull WebView child10) {
        this.rootView = rootView;
        this.child1 = child1;
        this.child2 = child2;
        this.child3 = child3;
        this.child4 = child4;
        this.child5 = child5;
        this.child6 = child6;
        this.child7 = child7;
        this.child8 = child8;
        this.child9 = child9;
        this.child10 = child10;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
