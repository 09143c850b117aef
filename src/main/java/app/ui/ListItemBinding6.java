/*
 * Holds a row whose root is a CardRootLayout, with a ShapeableImageView, a RelativeLayout
 * container and five TextViews, all handed in by whoever binds it. getRoot returns the
 * CardRootLayout itself, so callers get that type without a cast.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of a layout that BindingFactory4, CouponViewHolder7, LayoutBindings6 use; written from the constructor call that binds it.
 */
public final class ListItemBinding6 implements ViewBinding {
    @NonNull
    private final CardRootLayout rootView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView title;

    /**
     * The five TextView parameters come in the order subtitle, detail, date, footer, title, with
     * title last. Callers must pass them in that order, because a swap still compiles.
     */
    public ListItemBinding6(@NonNull CardRootLayout rootView, @NonNull ShapeableImageView avatar, @NonNull RelativeLayout container, @NonNull TextView subtitle, @NonNull TextView detail, @NonNull TextView date, @NonNull TextView footer, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.container = container;
        this.subtitle = subtitle;
        this.detail = detail;
        this.date = date;
        this.footer = footer;
        this.title = title;
    }

    @Override
    @NonNull
    public CardRootLayout getRoot() {
        return rootView;
    }
}
