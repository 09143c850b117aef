/*
 * Wraps a ConstraintLayout with one EditText, its label and a submit button; the constructor
 * stores them and getRoot returns the root as a ConstraintLayout.
 */
package app.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final Button submitButton;

    /**
     * The EditText is exposed directly, so callers read its text through inputField.getText().
     */
    public final EditText inputField;

    public final TextView label;

    public InputFormBinding(ConstraintLayout rootLayout, Button submitButton, EditText inputField, TextView label) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
