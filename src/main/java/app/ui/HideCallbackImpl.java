/*
 * Implements Hideable by marking the given registration activity's phoneInput as hidden each time
 * hide is called.
 */
package app.ui;

class HideCallbackImpl implements Hideable {
    final RegistrationActivity2 activity;

    HideCallbackImpl(RegistrationActivity2 registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void hide() {
        this.activity.phoneInput.setHidden(true);
    }
}
