/*
 * Stores a FrameLayout root with an icon and three text views, all passed in by its binder.
 * Callers read the children straight from the public fields.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BannerViewHolder3, LayoutBinder, ViewBindingFactory8 use; written from the constructor call that binds it.
 */
public final class ItemInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView subWidget;

    @NonNull
    public final TextView caption;

    /**
     * subtitle, subWidget and caption are all TextViews, so only their position ties each argument
     * to its field. Swapping two of them binds the wrong text.
     */
    public ItemInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView subWidget, @NonNull TextView caption) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.subWidget = subWidget;
        this.caption = caption;
    }

    /**
     * Narrowed to FrameLayout so callers can treat the root as a frame without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
