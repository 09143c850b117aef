/*
 * Keeps seven views of one list item in public final fields set once by the constructor. The root
 * is typed as a plain View, so callers that need layout methods must cast it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of a layout that ExchangeItemViewHolder5, LayoutBindings3, ViewBindingFactory use; written from the fields its users read.
 */
public final class CardItemBinding5 implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * A ShapeableImageView, so the avatar's corner shape comes from its shape appearance rather
     * than from the bitmap.
     */
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView nameText;

    /**
     * The binding formats no price; it only holds the view.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    /**
     * Values are stored unchecked, in field order.
     */
    public CardItemBinding5(@NonNull View rootView, @NonNull ShapeableImageView avatar, @NonNull ImageView badge, @NonNull TextView labelText, @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badge = badge;
        this.labelText = labelText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
