/*
 * Swaps a view's background whenever the view gains or loses focus.
 */
package app.ui;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
    final RegistrationActivity2 owner;

    FocusChangeListener(RegistrationActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        // Focused views get the fallback drawable and unfocused ones the placeholder.
        ViewHelper.INSTANCE.applyBackground(view, focused ? ViewHelper.INSTANCE.getFallbackDrawable()
                : ViewHelper.INSTANCE.getPlaceholderDrawable());
    }
}
