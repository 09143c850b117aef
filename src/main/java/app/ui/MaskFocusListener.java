/*
 * Focus listener for a ForgetPasswordActivity3 screen. When the view gains focus it shows the
 * owner's inputField clear icon and sets the fallback background from ViewHelper. When the view
 * loses focus it hides the icon and sets the placeholder background.
 */
package app.ui;

import android.view.View;

class MaskFocusListener implements View.OnFocusChangeListener {

    final ForgetPasswordActivity3 owner;

    MaskFocusListener(ForgetPasswordActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The icon is hidden exactly when focus is lost, so the icon's visibility follows
        // hasFocus.
        owner.inputField.setClearIconHidden(!hasFocus);
        ViewHelper.INSTANCE.setViewBackground(v, hasFocus ? ViewHelper.INSTANCE.getFallbackDrawable() : ViewHelper.INSTANCE.getPlaceholderDrawable());
    }
}
