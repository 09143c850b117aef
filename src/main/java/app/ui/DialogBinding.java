/*
 * Gives typed access to a dialog layout rooted at a ConstraintLayout: an action button, a message
 * TextView and an embedded StatementCreditView.
 */
package app.ui;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final TextView messageView;
    /**
     * Holds a StatementCreditView instance, not a ViewBinding.
     */
    public final StatementCreditView bodyBinding;

    public DialogBinding(ConstraintLayout rootLayout, Button actionButton, TextView messageView,
                         StatementCreditView bodyBinding) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.messageView = messageView;
        this.bodyBinding = bodyBinding;
    }

    /**
     * Returns the ConstraintLayout given to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
