/*
 * Holds the views of a list item rooted in a ConstraintLayout, with left and right images and five
 * text views, each set once by the constructor; getRoot returns that root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final TextView keyword;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView time2;

    @NonNull
    public final TextView category;

    @NonNull
    public final ImageView imgRight;

    /**
     * Arguments go image, image, then keyword, category, text, time, time2; identical types mean a
     * swapped pair compiles silently, so callers must keep exactly this order.
     */
    public ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLeft,
                            @NonNull ImageView imgRight, @NonNull TextView keyword,
                            @NonNull TextView category, @NonNull TextView text,
                            @NonNull TextView time,
                            @NonNull TextView time2) {
        this.rootView = rootView;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.keyword = keyword;
        this.category = category;
        this.text = text;
        this.time = time;
        this.time2 = time2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
