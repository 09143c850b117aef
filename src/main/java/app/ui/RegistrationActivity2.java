/*
 * Runs the phone step of registration in three requests. checkPhone sends the typed number,
 * requestOtp sends the same number to ask for an OTP, and verifyOtp sends the number, the form's
 * OTPAUTHCODE and the typed code. Every request goes through send, which shows the progress bar
 * and routes a request that could not be sent into the handler's error path. phoneNumber is set
 * only by checkPhone, and the later requests and the analytics calls all read it, so checkPhone
 * must run before them.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import com.android.volley.VolleyError;
import com.garvario.mymobione.R;
import com.garvario.mymobione.membership.data.model.RegistrationForm;

import java.util.HashMap;

/**
 * The registration's phone step: checks the phone number, sends it an OTP (with a 90 s wait
 * before another) and verifies the code that the member types. Opened by the registration form
 * with the form in its extras.
 */
public class RegistrationActivity2 extends AppBaseActivity {
    RegistrationForm registrationForm;
    String phoneNumber = "";
    EditText phoneInput;
    View otpInputLayout;
    EditText otpInput;
    TextView otpHint;
    TextView termsText;
    ImageView logoView;
    Button submitButton;
    Button resendButton;
    boolean otpRequested;
    /**
     * The countdown's start value; timeoutRunnable is built with this activity, and only the start
     * value is set here.
     */
    int pendingCode = 90;
    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * activity, the main thread, so timeoutRunnable runs there.
     */
    Handler handler = new Handler();
    Runnable timeoutRunnable = new CountdownTask2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_phone);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Keeps the last extra whose value is a RegistrationForm, whatever its key. With two
            // such extras, the one kept depends on keySet's iteration order.
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof RegistrationForm) {
                    registrationForm = (RegistrationForm) extras.get(key);
                }
            }
        }
        // Without a form there is no OTPAUTHCODE for verifyOtp, so the screen closes before any
        // view is looked up. The return keeps the rest of onCreate from running on a finishing
        // activity.
        if (registrationForm == null) {
            finish();
            return;
        }
        phoneInput = findViewById(R.id.registration_phone_input);
        phoneInput.setText(registrationForm.getPHONE());
        otpInputLayout = findViewById(R.id.registration_otp_layout);
        otpInput = findViewById(R.id.registration_otp_input);
        otpInput.setOnFocusChangeListener(new FocusChangeListener(this));
        otpInput.addTextChangedListener(new SearchTextWatcher(this));
        otpHint = findViewById(R.id.registration_otp_hint);
        termsText = findViewById(R.id.registration_otp_terms);
        logoView = findViewById(R.id.registration_otp_logo);
        submitButton = findViewById(R.id.registration_send_button);
        submitButton.setOnClickListener(view -> checkPhone());
        resendButton = findViewById(R.id.registration_next_button);
        // Starts disabled; this class never enables it directly.
        resendButton.setEnabled(false);
        resendButton.setOnClickListener(view -> verifyOtp());
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks keeps timeoutRunnable from running after the activity is
        // destroyed.
        handler.removeCallbacks(timeoutRunnable);
        super.onDestroy();
    }

    /** Checks that the phone number may register; a success goes on to [requestOtp]. */
    private void checkPhone() {
        // Stored in a field because requestOtp, verifyOtp and both track methods reuse this value
        // rather than reading the input again.
        phoneNumber = phoneInput.getText().toString();
        if (phoneNumber.isEmpty()) {
            showErrorPopup(getString(R.string.registration_phone_empty));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("PHONE", phoneNumber);
        send(params, new ResendCallback(this, new BasicResponseTypeToken2(this)));
    }

    void requestOtp() {
        HashMap<String, String> params = new HashMap<>();
        params.put("PHONE", phoneNumber);
        send(params, new OtpRequestCallback(this, new OtpResponseTypeToken2(this)));
    }

    private void verifyOtp() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the number stored by checkPhone, not the current input, so edits made after
        // checkPhone are not sent.
        params.put("PHONE", phoneNumber);
        params.put("OTPAUTHCODE", registrationForm.getOTPAUTHCODE());
        params.put("OTP", otpInput.getText().toString());
        send(params, new SubmitCallback(this, new PresenterTypeToken(this)));
    }

    /** Sends through the app's dispatcher; a request that cannot be sent fails as one that got no answer. */
    private void send(HashMap<String, String> params, JsonResponseHandler handler) {
        // Runs before the send, so a request that throws still reaches the handler with the bar
        // already shown.
        showProgressBar(false);
        try {
            ViewBinders2.INSTANCE.getInstance().getService().notifyWithMap(params, handler, 1);
        } catch (Exception e) {
            // Wrapping the exception in a VolleyError lets the handler's single error path cover
            // both failed answers and requests that could not be sent.
            handler.onErrorResponse(new VolleyError(e));
        }
    }

    void showErrorPopup(String message) {
        showPopup(null, message, null, null, getString(R.string.login_ok), new AlwaysAcceptFilter(this));
    }

    void trackPhoneEvent(String message) {
        Analytics.getInstance().trackPhone(phoneNumber, message);
    }

    void trackOtpEvent(String message) {
        Analytics.getInstance().trackStep(phoneNumber, message);
    }
}
