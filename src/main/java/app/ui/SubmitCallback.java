/*
 * Handles the result of a registration submit request for RegistrationActivity2, and both outcomes
 * dismiss the progress bar first. A failure shows the status code's popup message and reports it
 * to analytics. A success sets the activity result, starts the next registration screen with the
 * activity's form, and finishes.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.google.gson.reflect.TypeToken;

class SubmitCallback
extends RestfulCallback<Void> {
    final RegistrationActivity2 activity;

    SubmitCallback(RegistrationActivity2 registrationActivity2, TypeToken typeToken) {
        super(typeToken);
        this.activity = registrationActivity2;
    }

    @Override
    public void onFailure(MMOStatusCode statusCode) {
        this.activity.dismissProgressBar();
        // The same message is shown to the user and wrapped in the reported exception.
        String error = statusCode.getValidPopupMessage();
        this.activity.showErrorPopup(error);
        Analytics.getInstance().report(new RedeemErrorException(error));
    }

    @Override
    public void onSuccess(Void response) {
        this.activity.dismissProgressBar();
        RegistrationActivity2 registrationActivity2 = this.activity;
        int n = RandomSource2.nextInt2();
        // ~k & n | ~n & k is n ^ k, so the result code is the cached RandomSource2 value XOR a
        // fixed mask.
        int result = ~-874776028 & n | ~n & 0xcbdbfa24;
        registrationActivity2.setResult(result);
        registrationActivity2.startActivity(RegistrationActivity5.helper.createRegistrationIntent(registrationActivity2, registrationActivity2.registrationForm));
        // Called after startActivity, so the next screen is launched before this one closes.
        this.activity.finish();
    }
}
