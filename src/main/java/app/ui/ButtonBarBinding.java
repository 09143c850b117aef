/*
 * Holds the views of a layout rooted in a LinearLayout: two buttons, an InputFieldView and two
 * text views. All are set once by the constructor and exposed as final fields.
 */
package app.ui;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    private final LinearLayout root;

    public final Button confirmButton;

    public final Button cancelButton;

    public final InputFieldView contentBinding;

    public final TextView titleText;

    public final TextView messageText;

    public ButtonBarBinding(LinearLayout root, Button confirmButton,
            Button cancelButton, InputFieldView contentBinding,
            TextView titleText, TextView messageText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * The covariant LinearLayout return type lets callers use layout methods on the root without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
