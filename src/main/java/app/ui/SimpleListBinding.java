/*
 * Binds a list screen with title and subtitle text, a content RelativeLayout and a list
 * LinearLayout, under a RelativeLayout root available through getRoot.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleListBinding implements ViewBinding {
    public final RelativeLayout contentLayout;
    public final LinearLayout listLayout;
    private final RelativeLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The root and contentLayout share a type, as do the two TextViews, so keep the order root,
     * title, content, list, subtitle.
     */
    public SimpleListBinding(RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, LinearLayout linearLayout, TextView textView2) {
        this.root = relativeLayout;
        this.titleText = textView;
        this.contentLayout = relativeLayout2;
        this.listLayout = linearLayout;
        this.subtitleText = textView2;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
