/*
 * Holds the views of a list row rooted at a LinearLayout: an icon, a RelativeLayout for the
 * content, and five TextViews for title, subtitle, amount, date and status.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final ImageView iconView;
    /**
     * Container for the text views; it is a separate field from the root.
     */
    public final RelativeLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;

    public ListItemBinding(LinearLayout rootLayout, ImageView iconView, RelativeLayout contentLayout,
                           TextView titleView, TextView subtitleView, TextView amountView,
                           TextView dateView, TextView statusView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    /**
     * Returns the outer LinearLayout given to the constructor, not contentLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
