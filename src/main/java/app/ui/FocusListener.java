/*
 * Hides the activity's phone input hint while the watched view has focus and shows it again on
 * blur, swapping that view's background between two ViewHelper drawables.
 */
package app.ui;

import android.view.View;

class FocusListener implements View.OnFocusChangeListener {

    final RegistrationActivity2 activity;

    FocusListener(RegistrationActivity2 registrationActivity3) {
        this.activity = registrationActivity3;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.phoneInput.setHintVisible(!hasFocus);
        ViewHelper.INSTANCE.setViewBackground(v, hasFocus ? ViewHelper.INSTANCE.getFallbackDrawable() : ViewHelper.INSTANCE.getPlaceholderDrawable());
    }
}
