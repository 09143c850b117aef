/*
 * Holds an ImageView and two TextViews under a FrameLayout root. The constructor only stores the
 * references, and getRoot returns the FrameLayout so the item can be attached as one view.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding
{
    @NonNull private final FrameLayout root;

    @NonNull public final ImageView iconImage;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    public ImageTextItemBinding(@NonNull FrameLayout root, @NonNull ImageView iconImage,
                                 @NonNull TextView titleText, @NonNull TextView subtitleText)
    {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull public FrameLayout getRoot() { return root; }
}
