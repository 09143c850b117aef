/*
 * Binds a single title TextView inside a LinearLayout; getRoot returns that LinearLayout.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView titleView;

    public TitleRowBinding(
            LinearLayout rootView,
            TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
