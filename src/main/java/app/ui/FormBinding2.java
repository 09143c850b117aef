/*
 * Holds references to a form layout's views: two buttons, an input field, an image, three text
 * views and two nested bindings. The constructor stores each one in a fixed order. getRoot returns
 * the RelativeLayout that holds them.
 */
package app.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FormBinding2 implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button confirmButton;

    public final Button cancelButton;

    public final EditText inputField;

    public final ImageView imageView;

    /**
     * A nested binding, not a view, so the panel's children are reached through its own fields and
     * root.
     */
    public final ChannelPanelBinding contentBinding;

    /**
     * Also a nested binding; its getRoot gives the footer view itself.
     */
    public final ToolbarRelativeBinding footerBinding;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView hintView;

    /**
     * Only assigns. The three trailing TextView arguments share one type, so their order has to
     * match the intended views.
     */
    public FormBinding2(
            RelativeLayout rootView,
            Button confirmButton,
            Button cancelButton,
            EditText inputField,
            ImageView imageView,
            ChannelPanelBinding contentBinding,
            ToolbarRelativeBinding footerBinding,
            TextView titleView,
            TextView messageView,
            TextView hintView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.imageView = imageView;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.titleView = titleView;
        this.messageView = messageView;
        this.hintView = hintView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
