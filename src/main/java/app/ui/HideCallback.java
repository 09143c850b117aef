/*
 * Implements Hideable by calling dismiss(true) on the phone input of the RegistrationActivity3 it
 * was built with.
 */
package app.ui;

class HideCallback implements Hideable {
    final RegistrationActivity3 owner;

    HideCallback(RegistrationActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void hide() {
        owner.phoneInput.dismiss(true);
    }
}
