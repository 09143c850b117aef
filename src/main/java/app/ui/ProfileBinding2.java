/*
 * Gives typed access to a profile screen rooted at a RelativeLayout. It holds an edit button, an
 * avatar, a scrolling details section, a header binding and name, email, phone and address
 * TextViews.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding2 implements ViewBinding {
    private final RelativeLayout rootLayout;
    public final Button editButton;
    public final LinearLayout detailsLayout;
    public final ImageView avatarView;
    /**
     * Scrolling container kept alongside detailsLayout, so callers can reach either one directly.
     */
    public final ScrollView scrollView;
    /**
     * Nested binding for the header, so its views are reached through this object rather than
     * directly.
     */
    public final ToolbarRelativeBinding headerBinding;
    public final TextView nameView;
    public final TextView emailView;
    public final TextView phoneView;
    public final TextView addressView;

    public ProfileBinding2(RelativeLayout rootLayout, Button editButton, LinearLayout detailsLayout,
                           ImageView avatarView, ScrollView scrollView, ToolbarRelativeBinding headerBinding,
                           TextView nameView, TextView emailView, TextView phoneView, TextView addressView) {
        this.rootLayout = rootLayout;
        this.editButton = editButton;
        this.detailsLayout = detailsLayout;
        this.avatarView = avatarView;
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.addressView = addressView;
    }

    /**
     * Returns the outer RelativeLayout, not scrollView or detailsLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
