/*
 * Runs a one-time-code step for the user that UserUtil returns from getUser4SecurityUpgrade. It
 * asks the presenter for a code once the activity is created. When showOtpResult arrives it shows
 * the masked phone and starts countdownTask. On confirm it sends the user id, the typed phone text
 * and the stored auth code. The presenter reports back through the OtpView methods, which either
 * show dialogs or move on to PointsSummaryActivity. Views are looked up by ids computed at run
 * time, so onCreateView must finish before any other method uses the view fields.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.login.Otp;
import com.garvario.mymobione.data.user.UserUtil;

public class SecurityUpgradeFragment extends BaseFragment2 implements OtpView, View.OnFocusChangeListener, View.OnClickListener{

    /**
     * Built once when the class loads, from StringDecoder and two short keys.
     */
    public static final String EMPTY;

    static {
        int mixKey = MixKey.get();
        // The ~a & k | ~k & a form with matching literals is k XOR a, so each mask is a MixKey
        // value XORed with a literal.
        int shiftMask = ~-1516620602 & mixKey | ~mixKey & 0xa59a34c6;
        int mixKey2 = MixKey.get();
        int offsetMask = ~-1516619597 & mixKey2 | ~mixKey2 & 0xa59a38b3;
        int viewKey = ViewKey.get();
        int viewKey2 = ViewKey.get();
        // Each short key is a fresh ViewKey value XORed with one of the two masks.
        EMPTY = StringDecoder.decode("",
                (short) (~shiftMask & viewKey | ~viewKey & shiftMask), (short) (~offsetMask & viewKey2 | ~viewKey2 & offsetMask));
    }

    private RelativeLayout rootLayout;
    private TextView phoneText, errorText, helperText, hintText, resendText, titleText, subtitleText;
    private StyledTextView codeInput, passwordInput, nameInput, otpInput ;
    private EditText phoneInput;
    private View divider, headerView, spacer;
    ImageView logoImage;
    Button confirmButton, cancelButton;
    private LoginCallback presenter;
    /**
     * Starts at 90 in showMaskedPhone and is shared with countdownTask, which reads it through
     * this fragment.
     */
    protected int countdownSeconds;
    protected boolean countdownRunning = false;
    /**
     * Holds the auth code from the last showOtpResult, and submitOtp sends it. A submit before any
     * result sends the initial value.
     */
    private String authCode = "";
    /**
     * Created with this fragment as its owner and posted on handler by showMaskedPhone.
     */
    Runnable countdownTask = new CountdownTicker(this);
    protected Handler handler;

    /**
     * Returns a plain instance with no arguments bundle, so the fragment takes all its data from
     * UserUtil and the presenter.
     */
    public static SecurityUpgradeFragment newInstance() {
        return new SecurityUpgradeFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the presenter registers itself through setPresenter
        new LoginPresenterImpl(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutKey = MersenneTwister.nextInt();
        // The layout id is a MersenneTwister value combined with literals, so the inflated layout
        // depends on that generator's output.
        View view = inflater.inflate(~120747936 & layoutKey | ~layoutKey & 0x73277a0, container, false);
        int rootMask = ~1651399286 & 0x7206582b | ~1913018411 & 0x626e5a76;
        // Every id below comes from a key source (ColorKey, ViewKey, DialogKey, InputKey,
        // WidgetKey, MixKey or SplitMixRandom) combined with literals, and the (x | y) & (~x | ~y)
        // form is x XOR y. findViewById returns null when no view has that id, so a changed key
        // leaves a null field that later calls dereference.
        rootLayout = (RelativeLayout) view.findViewById(~1868629552 & rootMask | ~rootMask & 0x6f610630);
        int confirmKey = ColorKey.get();
        int confirmMask = 0x5e82b92c ^ 0x161fe044;
        confirmButton = view.findViewById(~confirmMask & confirmKey | ~confirmKey & confirmMask);
        // The fragment is the click listener for three views (this one, resendText and
        // cancelButton), and onClick tells them apart by id.
        confirmButton.setOnClickListener(this);
        int phoneMask = 0x3618cc12 ^ 0x3275c08a;
        phoneInput = (EditText) view.findViewById((phoneMask | 0x7b640d0b) & (~phoneMask | ~2070154507));
        int errorKey = ViewKey.get();
        int errorMask = 0x7a1f9050 ^ 0xce2a7d95;
        errorText = (TextView) view.findViewById((errorKey | errorMask) & (~errorKey | ~errorMask));
        int phoneTextMask = ~1316081526 & 0x41074a6a | ~1090996842 & 0x4e71cf76;
        phoneText = (TextView) view.findViewById((phoneTextMask | 0x707f8263) & (~phoneTextMask | ~1887404643));
        resendText = view.findViewById(ViewKey.get() ^ (0x6998f94c ^ 0xddad148a));
        resendText.setOnClickListener(this);
        logoImage = (ImageView) view.findViewById((0x7dd932bb | 0x2d0307e) & (~2111386299 | ~47198334));
        int cancelKey = DialogKey.get();
        int cancelMask = ~-792028695 & 0x55d86e61 | ~1440247393 & 0xd0ca99e9;
        cancelButton = view.findViewById((cancelKey | cancelMask) & (~cancelKey | ~cancelMask));
        cancelButton.setOnClickListener(this);
        otpInput = view.findViewById(ViewKey.get() ^ 0xb435efaf);
        int hintKey = MixKey.get();
        hintText = (TextView) view.findViewById(~627889484 & hintKey | ~hintKey & 0x256cd54c);
        passwordInput = view.findViewById(~1631506239 & 0x1e37ca27 | ~506972711 & 0x613ecf3f);
        int titleKey = WidgetKey.get();
        titleText = (TextView) view.findViewById((titleKey | 0x4b2d02ac) & (~titleKey | ~1261241004));
        int codeKey = InputKey.get();
        int codeMask = (0x36dc4a72 | 0xd2554134) & (~920406642 | ~-766164684);
        codeInput = view.findViewById((codeKey | codeMask) & (~codeKey | ~codeMask));
        subtitleText = (TextView) view.findViewById(MixKey.get() ^ (~1097360601 & 0x6404b19b | ~1678029211 & 0x416864d9));
        int nameMask = (0x6eaaf11c | 0x7e25c9f2) & (~1856696604 | ~2116405746);
        nameInput = view.findViewById(~1871068660 & nameMask | ~nameMask & 0x6f863df4);
        int helperKey = SplitMixRandom.nextInt();
        helperText = (TextView) view.findViewById((helperKey | 0x35900e40) & (~helperKey | ~898633280));
        divider = view.findViewById(~1413292045 & 0x2b3422fa | ~724837114 & 0x543d200d);
        headerView = view.findViewById((0x35da0203 | 0x4ad300fb) & (~903479811 | ~1255342331));
        int spacerKey = WidgetKey.get();
        int spacerMask = 0x66dd2944 ^ 0x2df02e66;
        spacer = view.findViewById((spacerKey | spacerMask) & (~spacerKey | ~spacerMask));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Leaves the screen when there is no user to upgrade. The early return skips the listener
        // setup and the code request, both of which need that user.
        if(UserUtil.getInstance().getUser4SecurityUpgrade() == null) {
            getActivity().finish();
            return;
        }
        phoneInput.setOnFocusChangeListener(this);
        // Only phoneInput gets the focus and text listeners; the other inputs are only styled.
        phoneInput.addTextChangedListener(new ClearTextWatcher(this));
        SpannableString spannableString1 = new SpannableString(resendText.getText());
       ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(ColorKey.get() ^ 0x489259c1));
       // Needs at least five characters of text. For a length of 20 the span covers 15 to 19,
       // which leaves out the last character. Shorter text gives a negative start, and setSpan
       // throws.
       int startIndex = resendText.getText().length() - 5 ;
       int endIndex =  resendText.getText().length() - 1 ;
       // color the tail of the resend text, leaving out its last character
        spannableString1.setSpan(foregroundColorSpan, startIndex, endIndex,  (0x43dfb4df | 0x43dfb4fe) & (~1138734303 | ~1138734334));
        resendText.setText(spannableString1);

        // Styling runs first, then requestOtp starts the request to the presenter, which set
        // itself through setPresenter during onCreate.
        styleHint();
        requestOtp();
    }
    private void styleHint() {
        int colorMask = ~1461502118 & 0x9690a9f | ~157878943 & 0x571cc0a6;
        // The color resource id is a computed mask combined with a literal, and it is resolved
        // through ViewHelper against the activity.
        hintText.setTextColor(ViewHelper.INSTANCE.getColorCompat(getActivity(), ~561236512 & colorMask | ~colorMask & 0x2173ca20));
        otpInput.setHighlighted(true);
    }
    private void showMaskedPhone(String phone) {
        int formatKey = SplitMixRandom.nextInt();
        int formatMask = 0x3847aa0b ^ 0xdcca006;
        // The format string resource receives the phone with its middle part masked by ViewHelper.
        phoneText.setText(String.format(getString((formatKey | formatMask) & (~formatKey | ~formatMask)), ViewHelper.INSTANCE.maskMiddle(phone)));
        resendText.setVisibility(View.VISIBLE);
        countdownSeconds = 90;
        // new Handler() binds to the calling thread's Looper. Each call creates a fresh handler,
        // so a repeated showOtpResult posts the task again with the countdown reset to 90.
        handler = new Handler();
        handler.post(countdownTask);
    }

    public void submitOtp() {
        // Requires a non-null upgrade user and a set presenter; the phone is read from the field
        // at the moment of the call.
        presenter.showDialog(UserUtil.getInstance().getUser4SecurityUpgrade().getId(), phoneInput.getText().toString(), authCode);
    }

    protected void requestOtp() {
        // Called from onActivityCreated and from the resend click, and sends only the user id.
        presenter.showMessage(UserUtil.getInstance().getUser4SecurityUpgrade().getId());
    }

    @Override
    public void setPresenter(LoginCallback presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showOtpResult(Otp otp) {
        // Stores the code before showing the phone, so a confirm tap after this point sends the
        // new code.
        authCode = otp.getAuthCode();
        showMaskedPhone(otp.getPhone());
    }

    @Override
    public void onComplete() {
        // getActivity is null once the fragment is detached, and in that case nothing happens.
        if(getActivity() != null) {
            Intent intent = PointsSummaryActivity.Companion.newIntent(getActivity());
            try {
                // Any exception from cleanExpired is ignored, so navigation still happens.
                TaskRegistry.cleanExpired();
            }
            catch (Exception e) {
            }
            startActivity(intent);
        }
    }

    @Override
    public void showMessage(MMOStatusCode stateCode) {
        Context context = getContext();
        if(context != null) {
            // The button label is a resource id computed from literals. The dialog has no title,
            // and its click predicate accepts every view.
            int buttonMask = (0x2bea8223 | 0x226586aa) & (~736789027 | ~577078954);
            MessageDialog dialog = new MessageDialog(
                    context,
                    null,
                    stateCode.getValidPopupMessage(),
                    null,
                    null,
                    getString((buttonMask | 0x769d043f) & (~buttonMask | ~1990001727)),
                    new ViewPredicate() {
                        @Override
                        public boolean accepts(View v) {
                            return true;
                        }
                    }
            );
            dialog.show();
        }
    }

    @Override
    public void showFatalError(MMOStatusCode code) {
        Context context = getContext();
        if(context != null) {
            int titleKey = SplitMixRandom.nextInt();
            int titleMask = (0x63ed8e61 | 0x566686cd) & (~1676512865 | ~1449559757);
            int buttonKey = MixKey.get();
            int buttonMask = ~1234405340 & 0x6ce45550 | ~1826903376 & 0x499387dc;
            // Same dialog as showMessage but with a title. After showing it, errorText is set to a
            // fixed string resource.
            MessageDialog dialog = new MessageDialog(
                    context,
                    getString((titleKey | titleMask) & (~titleKey | ~titleMask)),
                    code.getValidPopupMessage(),
                    null,
                    null,
                    getString((buttonKey | buttonMask) & (~buttonKey | ~buttonMask)),
                    new ViewPredicate() {
                        @Override
                        public boolean accepts(View v) {
                            return true;
                        }
                    }
            );

            dialog.show();

            errorText.setText(getString(0x2e47fdc8 ^ 0x5155fee4));
        }
    }

    /**
     * Registered only on phoneInput. It swaps the background just as MaskFocusListener does, but
     * without touching any clear icon.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        ViewHelper.INSTANCE.setViewBackground(v, hasFocus ? ViewHelper.INSTANCE.getFallbackDrawable() : ViewHelper.INSTANCE.getPlaceholderDrawable());
    }
    protected void showCancelDialog() {
        // The title and button labels are resource ids computed from keys and literals, and the
        // message is the customer service phone from DeepLinkLauncher.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        int titleKey = DialogKey.get();
        int titleMask = 0x2fc70d11 ^ 0xaaceff04;
        AlertDialog.Builder messageBuilder = builder
        .setTitle(getString((titleKey | titleMask) & (~titleKey | ~titleMask)))
        .setMessage(DeepLinkLauncher.getCustomerServicePhone());
        // The positive button runs RestartClickListener with this fragment. The negative button
        // has no listener, so it only dismisses the dialog.
        RestartClickListener restartListener = new RestartClickListener(this);
        int positiveMask = (0x42faea8b | 0x548cf5db) & (~1123740299 | ~1418524123);
        AlertDialog.Builder positiveBuilder = messageBuilder
        .setPositiveButton(~1768169170 & positiveMask | ~positiveMask & 0x69641ed2, restartListener);
        int negativeKey = MixKey.get();
        AlertDialog dialog = positiveBuilder
        .setNegativeButton(~628609635 & negativeKey | ~negativeKey & 0x2577d263, null)
        .create();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only confirmButton, resendText and cancelButton register this listener. The three cases
        // match computed ids and lead to submitOtp, requestOtp and showCancelDialog, and any other
        // id is ignored.
        switch (v.getId()){
            case (0x1885808e ^ 0x678c802d):
                submitOtp();
                break;
            case (~120288994 & 0x78227645 | ~2015524421 & 0x72b76e2):
                requestOtp();
                break;
            case ((0x59dcb062 | 0x26d5b71c) & (~1507635298 | ~651540252)):
                showCancelDialog();
                break;
            default:break;
        }
    }
}
