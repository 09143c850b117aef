package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * The screen that the security upgrade opens once a new password is set. Its presenter answers
 * the screen's primary and secondary actions; no code of the app hands one in, so it stays unset
 * and the actions do nothing.
 */
public class CarrierActivity extends AppBaseActivity {
    private OrcaEventListener presenter;

    public static Intent intentFor(Context context) {
        return new IntentFactory().createIntent(context);
    }

    public OrcaEventListener getPresenter() {
        return presenter;
    }
}
