/*
 * Implements hide by clearing focus on the owner activity's input field and then marking that
 * field's keyboard as hidden.
 */
package app.ui;

class FocusHider2 implements Hideable {

    final ForgetPasswordActivity3 owner;

    FocusHider2(ForgetPasswordActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void hide() {
        owner.inputField.clearFocus();
        owner.inputField.setKeyboardHidden(true);
    }
}
