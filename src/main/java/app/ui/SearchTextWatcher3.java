/*
 * Watches a text field and turns on the owning activity's submit step only while the text is
 * exactly six characters long.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Text change checker.
 */
class SearchTextWatcher3 implements TextWatcher {
	/**
	 * Owning activity.
	 */
	final ForgetPasswordActivity owner;

    /**
     * Constructor for SearchTextWatcher3.
     */
    SearchTextWatcher3(ForgetPasswordActivity owner_) {
        owner = owner_;
    }

    @Override
    public void onTextChanged(final CharSequence data, int one, int two, int three) {
    	// The flag is stored on the owner first, so the logo and the button below read the same
    	// value. For example, 6 characters show the logo and enable submit, while 5 or 7 hide the
    	// logo and disable it.
    	owner.submitEnabled = data.length() == 6;
        owner.logoImage
        	.setVisibility(owner.submitEnabled ? View.VISIBLE : View.GONE);
        owner.submitButton
        	.setEnabled(owner.submitEnabled);
    }

    @Override
    public void afterTextChanged(Editable data) {
    }

    @Override
    public void beforeTextChanged(CharSequence data, int one, int two, int three) {
    }
}
