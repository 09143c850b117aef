/*
 * Stores a LinearLayout root with two images, a title and a second LinearLayout, all passed in by
 * its binder. Callers reach the children through the public fields.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BrandBindings, Cleanup, DialogFactory use; written from the constructor call that binds it.
 */
public final class ItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emoji;

    @NonNull
    public final ImageView newBadge;

    /**
     * Public, unlike rootView. Both are LinearLayouts set from separate arguments, so which view
     * each one holds depends only on the binder's argument order.
     */
    @NonNull
    public final LinearLayout rootView2;

    @NonNull
    public final TextView title;

    public ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emoji, @NonNull ImageView newBadge, @NonNull LinearLayout rootView2, @NonNull TextView title) {
        this.rootView = rootView;
        this.emoji = emoji;
        this.newBadge = newBadge;
        this.rootView2 = rootView2;
        this.title = title;
    }

    /**
     * Narrowed to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
