/*
 * Receives the pin string from a PatternListener and marks the owner's birthday field as filled.
 */
package app.ui;

class TextUpdateCallback implements PatternListener {
    final RegistrationActivity3 owner;

    TextUpdateCallback(RegistrationActivity3 registrationActivity3) {
        this.owner = registrationActivity3;
    }

    @Override
    public void onPinEntered(String pin) {
        // The entered string is shown unchanged, with no validation.
        this.owner.birthdayView.setText(pin);
        // The text color is a runtime value XORed with a constant.
        this.owner.birthdayView.setTextColor(RandomSource3.nextInt3() ^ (~-1819829261 & 0x5b13c23c | ~1528021564 & 0x93879bf3));
        // The flag is set before updateSubmitState is called, so that call already sees the valid
        // birthday.
        this.owner.birthdayValid = true;
        this.owner.updateSubmitState();
    }

    @Override
    public void onCancel() {
    }
}
