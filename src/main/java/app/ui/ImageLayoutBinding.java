/*
 * Groups the views of one constraint-layout item: two image views, a CardRootLayout and a Space.
 * They are passed in already resolved and kept in final fields, and getRoot returns the private
 * root layout as ViewBinding requires.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

public final class ImageLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivAvtar;

    public final ImageView ivVipSign;

    public final CardRootLayout included;

    public final Space space;

    public ImageLayoutBinding(ConstraintLayout rootView, ImageView ivAvtar,
                              ImageView ivVipSign, CardRootLayout included,
                              Space space) {
        this.rootView = rootView;
        this.ivAvtar = ivAvtar;
        this.ivVipSign = ivVipSign;
        this.included = included;
        this.space = space;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
