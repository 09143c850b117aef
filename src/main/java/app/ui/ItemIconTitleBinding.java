package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIconTitleBinding implements ViewBinding {
    private final CardRootLayout rootView;

    @NonNull public final CardRootLayout bodyLayout;

    @NonNull public final ImageView iconImage;

    @NonNull public final TextView titleText;

    public ItemIconTitleBinding(@NonNull CardRootLayout rootView, @NonNull ImageView iconImage,
                                @NonNull CardRootLayout bodyLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardRootLayout getRoot() {
        return rootView;
    }

}
