/*
 * Holds a profile card's avatar, badge and two text views under a CardRootLayout root that is
 * reachable only through getRoot; after the root, the constructor takes avatar, badge, title and
 * subtitle.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class ProfileCardBinding implements ViewBinding {
    public final ImageView avatar;
    public final ImageFilterView badge;
    private final CardRootLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    public ProfileCardBinding(CardRootLayout cardRootLayout, ImageView imageView, ImageFilterView imageFilterView, TextView textView, TextView textView2) {
        this.root = cardRootLayout;
        this.avatar = imageView;
        this.badge = imageFilterView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public CardRootLayout getRoot() {
        return this.root;
    }
}
