/*
 * Keeps a ConstraintLayout root and three of its children so callers use fields instead of
 * lookups; the constructor only stores the references and getRoot returns the root.
 */
package app.ui;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final StatementCreditView includedBinding;

    public final TextView titleText;

    /**
     * titleText comes before includedBinding in this parameter list, the reverse of their declared
     * order.
     */
    public ButtonTextBinding(ConstraintLayout rootView, Button actionButton,
            TextView titleText, StatementCreditView includedBinding) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.includedBinding = includedBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
