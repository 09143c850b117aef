/*
 * Clears focus and hides the clear icon on the owner's input field when one computed IME action id
 * arrives.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ForgetPasswordActivity3 owner;

    SearchEditorActionListener(ForgetPasswordActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        int result = (0x1faef8d8 | 0x5cfff670) & (~531560664 | ~1560278640);
        if (actionId == ((result | 0x43510eae) & (~result | ~1129385646))) {
            owner.inputField.clearFocus();
            owner.inputField.setClearIconHidden(true);
        }
        // Returning false leaves every action unconsumed, the matched one included, so the default
        // editor handling still runs.
        return false;
    }
}
