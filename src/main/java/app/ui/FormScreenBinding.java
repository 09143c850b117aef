/*
 * Holds the views of a form screen under a RelativeLayout root, including two nested bindings, and
 * returns that root from getRoot; the constructor only stores the references it receives.
 */
package app.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final Button cancelBtn;
    public final Button confirmBtn;
    /**
     * A nested binding rather than a view; its own views are reached through that object.
     */
    public final CardHeaderBinding formField;
    public final EditText inputField;
    public final ImageView imageView;
    /**
     * Also a nested binding, held next to the separate toolbarView Toolbar.
     */
    public final ActionBarBinding actionBarView;
    public final Toolbar toolbarView;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView messageText;
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are stored as given, with no null checks. The three TextViews map by position to
     * titleText, hintText and messageText, so passing them in another order compiles but swaps
     * which view each field names.
     */
    public FormScreenBinding(
            RelativeLayout rootView,
            Button cancelBtn,
            Button confirmBtn,
            CardHeaderBinding formField,
            EditText inputField,
            ImageView imageView,
            ActionBarBinding actionBarView,
            Toolbar toolbarView,
            TextView titleText,
            TextView hintText,
            TextView messageText) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.formField = formField;
        this.inputField = inputField;
        this.imageView = imageView;
        this.actionBarView = actionBarView;
        this.toolbarView = toolbarView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.messageText = messageText;
    }
}
