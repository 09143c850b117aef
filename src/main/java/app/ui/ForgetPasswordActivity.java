/*
 * Drives a password-recovery screen. The static newIntent builds a launch Intent carrying a page
 * source and account details, and onCreate binds and styles the views. onCreate then either
 * finishes, when the account id, mobile number or verify-method extra is empty, or starts a
 * countdown from 90. Clicks route to one of three actions: a form submission that validates the
 * input field, a second request answered by an OtpResponseCallback, or a confirmation dialog. Both
 * requests fill a string map and reach a dispatcher through reflection, passing the map, a
 * callback bound to this activity and the int 1.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garvario.ToolbarStyle;
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource;
import com.garvario.mymobione.utils.GarvarioLogger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ForgetPasswordActivity extends AppBaseActivity implements View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Created once per activity with a reference to it; startCountdown posts this same instance to
     * handler.
     */
    Runnable countdownTask = new CountdownTask(this);
    EditText inputField;
    TextView errorText;
    /**
     * Gate for submitForm: it starts false, and while it is false a call to submitForm returns
     * without validating or sending anything.
     */
    protected boolean submitEnabled = false;
    /**
     * Set to 90 by startCountdown right before countdownTask is first posted, so the task sees
     * that starting value on its first run.
     */
    protected int countdown;
    /**
     * Created fresh by each startCountdown call on the calling thread's looper (the main thread
     * when called from onCreate), so countdownTask runs on that thread.
     */
    protected Handler handler;
    /**
     * Read from the launch intent in onCreate and used by onResume to supply the analytics page
     * category.
     */
    private ForgetPasswordPageSource pageSource;
    private TextView resendText;
    private TextView descriptionText;
    Button nextButton;
    private StyledTextView codeInput;
    private TextView hintLabel;
    private StyledTextView verifyInput;
    private TextView subtitleView;
    private LinearLayout containerLayout;
    ImageView logoImage;
    Button submitButton;
    /**
     * Five static strings assigned in the static initializer at the end of the class; Java
     * requires each static final field to be assigned exactly once there.
     */
    private static final String keyA;
    private static final String keyB;
    private static final String keyC;
    private static final String keyD;
    private static final String keyE;
    /**
     * False until the first onResume completes, which lets onResume skip the analytics call for
     * the resume that directly follows onCreate.
     */
    private boolean resumed = false;

    /**
     * Builds the launch Intent, storing the page source as a Serializable and the four strings
     * under derived keys. The getters below must derive the same key strings for their lookups to
     * find these values. Each key is computed again on every call.
     */
    public static Intent newIntent(Context context, ForgetPasswordPageSource source, String mobileNumber, String accountId, String birthday, String mgmID) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        // sourceMask is a random-source value XOR a constant. The short passed to the decoder is
        // sourceMask XOR sourceSeed, because (~a & b | ~b & a) equals a XOR b: with a = 5 and b =
        // 3 it gives 2 | 4 = 6.
        int sourceMask = RandomSource2.nextInt2() ^ 0x34243b6b;
        int sourceSeed = SeedGenerator.intSeed();
        intent.putExtra(ViewBinders15.decryptString("", (short) (~sourceMask & sourceSeed | ~sourceSeed & sourceMask)), source);
        // Key for the mobile number; it must equal the key getMobileNumber builds, since Bundle
        // lookups compare key strings exactly.
        intent.putExtra(LayoutBinder.decryptText("", (short) (NativeSeedHolder.intSeed() ^ (~-1477386603 & 0x580f29a2 | ~1477388706 & 0xa7f0de95))), mobileNumber);
        // The account key is built inline instead of through a decoder. Each character's code is
        // lowered by twice accountShift plus its position, so with accountShift 2 the character at
        // index 2 drops by 6.
        short accountShift = (short) (RandomSource2.nextInt2() ^ (0x45128d91 ^ 0x4512f55d));
        // Sized to the source string's length because each source character yields exactly one
        // output code.
        int[] accountCodes = new int["".length()];
        StringCursor accountCursor = new StringCursor("");
        int accountIndex = 0;
        while (accountCursor.hasNext()) {
            int ch = accountCursor.nextChar();
            GlyphMapper mapper = GlyphMapper.forChar(ch);
            accountCodes[accountIndex] = mapper.fromCode(mapper.toCode(ch) - (accountShift + accountShift + accountIndex));
            accountIndex++;
        }
        // Only the first accountIndex codes are used, which equals the number of characters the
        // cursor produced.
        intent.putExtra(new String(accountCodes, 0, accountIndex), accountId);
        intent.putExtra(LayoutBindings2.decodeText("", (short) (SeedGenerator.intSeed() ^ (0x667d5c79 ^ 0x56e6f51e ^ 0x309bdbc4))), birthday);
        int mgmSeed = SplitMixRandom.nextInt();
        int mgmMask = 0x418dc538 ^ 0xb14cb7f;
        // (a | b) & (~a | ~b) equals a XOR b, and & binds tighter than ^, so mgmShift is the
        // second random value XOR (mgmSeed XOR mgmMask). With a = 12 and b = 10: 14 & ~8 = 6 = 12
        // ^ 10.
        short mgmShift = (short) (SplitMixRandom.nextInt() ^ (mgmSeed | mgmMask) & (~mgmSeed | ~mgmMask));
        int[] mgmCodes = new int["".length()];
        StringCursor mgmCursor = new StringCursor("");
        int mgmIndex = 0;
        while (mgmCursor.hasNext()) {
            int ch = mgmCursor.nextChar();
            GlyphMapper mapper = GlyphMapper.forChar(ch);
            // Here each character drops by three times mgmShift plus its index, a different step
            // from the account-key loop, so the two loops are not interchangeable.
            mgmCodes[mgmIndex] = mapper.fromCode(mapper.toCode(ch) - (mgmShift + mgmShift + mgmShift + mgmIndex));
            mgmIndex++;
        }
        intent.putExtra(new String(mgmCodes, 0, mgmIndex), mgmID);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, because each lookup returns
        // null until the layout is inflated.
        setContentView(0x1f7dcaf5 ^ 0x6071cac1);
        // The Serializable extra is cast to ForgetPasswordPageSource; a different type stored
        // under that key would fail the cast with ClassCastException.
        pageSource = (ForgetPasswordPageSource) getIntent().getSerializableExtra(ViewBinders13.decodeString("", (short) (SeedGenerator.intSeed() ^ (0x5a8eaa50 | 0x5a8eae02) & (~1519299152 | ~1519300098))));
        // Each view id is computed at run time as a seed value XOR a constant. The seed functions
        // must return the values the layout ids were paired with, otherwise findViewById returns
        // null.
        inputField = (EditText) findViewById(SeedProvider.nextSeed() ^ (0x55330ab4 ^ 0x1dae52e8));
        int errorSeed = RandomSource4.nextInt();
        int errorMask = (0x7e86f50 | 0x2284ba17) & (~132673360 | ~579123735);
        errorText = (TextView) findViewById(~errorMask & errorSeed | ~errorSeed & errorMask);
        int descriptionMask = 0x655d2737 ^ 0x23ef5ccf;
        descriptionText = (TextView) findViewById(~968588423 & descriptionMask | ~descriptionMask & 0x39bb7c87);
        resendText = (TextView) findViewById(SplitMixRandom.nextInt() ^ (0x78cf0179 | 0x4d5f0f3e) & (~2026832249 | ~1298075454));
        // resendText, nextButton and submitButton share this activity as their click listener;
        // onClick tells them apart by view id.
        resendText.setOnClickListener(this);
        nextButton = (Button) findViewById((0x1b5d7846 | 0x645478e1) & (~459110470 | ~1683257569));
        nextButton.setOnClickListener(this);
        codeInput = (StyledTextView) findViewById(RandomSource2.nextInt2() ^ (~1521721243 & 0x119e9f57 | ~295608151 & 0x5ab39f9b));
        int hintSeed = SeedGenerator.intSeed();
        hintLabel = (TextView) findViewById((hintSeed | 0xe4890929) & (~hintSeed | ~-460781271));
        verifyInput = (StyledTextView) findViewById(MersenneTwister.nextInt() ^ 0x7377276);
        subtitleView = (TextView) findViewById(MersenneTwister.nextInt() ^ (0x1b14e4a4 | 0x1c2394bd) & (~454354084 | ~472093885));
        int containerSeed = MersenneTwister.nextInt();
        containerLayout = (LinearLayout) findViewById((containerSeed | 0x7377599) & (~containerSeed | ~121075097));
        logoImage = (ImageView) findViewById((~1192336277 & 0xdd53f4c | ~232079180 & 0x47119b95) ^ 0x35cda61c);
        int submitMask = (0x3b2e2617 | 0xc5e583e) & (~992880151 | ~207509566);
        submitButton = (Button) findViewById(~1215921802 & submitMask | ~submitMask & 0x48797e8a);
        submitButton.setOnClickListener(this);
        int toolbarMask = ~346441234 & 0x6352976a | ~1666357098 & 0x14a64612;
        Toolbar toolbar = (Toolbar) findViewById(~150852632 & toolbarMask | ~toolbarMask & 0x8fdd418);
        int titleSeed = SeedGenerator.intSeed();
        // The title argument is passed boxed as an Integer, derived in the same XOR way as the
        // view ids, together with the V2 toolbar style.
        setToolbar(toolbar, Integer.valueOf(~-460190446 & titleSeed | ~titleSeed & 0xe4920d12), ToolbarStyle.V2);
        // Focus changes on inputField go to onFocusChange, which swaps its background; text
        // changes go to a SearchTextWatcher3 that holds a reference to this activity.
        inputField.setOnFocusChangeListener(this);
        inputField.addTextChangedListener(new SearchTextWatcher3(this));
        // The span start is (len & -5) + (len | -5), which equals len - 5 because (a & b) + (a |
        // b) = a + b. For a 12-character text, 8 + (-1) = 7, and the span covers indexes 7 to 10.
        SpannableString spanString = new SpannableString(resendText.getText());
        // colours the last characters of the resend text, leaving out the final one
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor((0x4531eadc | 0x3a37ead2) & (~1160899292 | ~976743122))), (resendText.getText().length() & -5) + (resendText.getText().length() | -5), resendText.getText().length() - 1, 0x25c26223 ^ 0x25c26202);
        resendText.setText(spanString);
        // applyTheme runs before the extras check, so the styling is applied even when the
        // activity finishes right away.
        applyTheme();
        // All three extras are required, and TextUtils.isEmpty treats null and the empty string
        // alike; if any check matches, the countdown is not started.
        if (TextUtils.isEmpty(getAccountId()) || TextUtils.isEmpty(getMobileNumber()) || TextUtils.isEmpty(getVerifyMethod())) {
            finish();
        } else {
            startCountdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the first resume is not reported
        if (resumed) {
            // Reports the page category of the source passed at launch; the null arguments are
            // passed through as given.
            Analytics.getInstance2().route(this, null, pageSource.getGaPageCategory(), null);
        }
        // Setting the flag after the check is what confines the skip to a single call; moving it
        // above the if would report every resume.
        resumed = true;
    }

    /**
     * Reads the account id from the launch extras on every call with nothing cached, recomputing
     * the key, which must equal the one newIntent used for accountId.
     */
    final String getAccountId() {
        Bundle extras = getIntent().getExtras();
        int seed = RandomSource2.nextInt2();
        // mask is formed from two constants; it is then XORed with seed and again with a second
        // seed value before reaching the decoder.
        int mask = ~464867488 & 0x2f913dba | ~798047674 & 0x1bb550a0;
        return extras.getString(ViewBinders2.decodeString("", (short) (SeedProvider.nextSeed() ^ (~mask & seed | ~seed & mask))));
    }

    /**
     * Uses a two-short decoder taking a shift and an offset, unlike getAccountId's one-short
     * decoder; each short is a seed value XOR a mask.
     */
    private String getMobileNumber() {
        Bundle extras = getIntent().getExtras();
        int seed = RandomSource4.nextInt();
        int mask = ~1638065488 & 0x61a2aa86 | ~1638050438 & 0x61a2e550;
        short shift = (short) (MersenneTwister.nextInt() ^ (seed | 0x5a65fd97) & (~seed | ~1516633495));
        int offsetSeed = MersenneTwister.nextInt();
        return extras.getString(LayoutBindings4.decodeString("", shift, (short) ((offsetSeed | mask) & (~offsetSeed | ~mask))));
    }

    /**
     * Reads the verification mode; onCreate treats it as required and submitForm sends it as one
     * of the request fields.
     */
    private String getVerifyMethod() {
        Bundle extras = getIntent().getExtras();
        int mask = RandomSource4.nextInt() ^ 0x5a65ab6b;
        int seed = RandomSource2.nextInt2();
        return extras.getString(ViewBindingFactory7.decodeString("", (short) ((seed | mask) & (~seed | ~mask)), (short) (RandomSource2.nextInt2() ^ (0x3ab9b330 | 0x3ab99eba) & (~985248560 | ~985243322))));
    }

    /**
     * Applies one colour resource to the hint label, the subtitle text and the container
     * background, marks verifyInput as highlighted, clears codeInput and sets its background
     * drawable.
     */
    private void applyTheme() {
        int seed = SeedGenerator.intSeed();
        int mask = (0x55008e7a | 0xb186803c) & (~1426099834 | ~-1316585412);
        // colorRes is seed XOR mask; it is reused for all three getColor calls so the three views
        // stay the same colour.
        int colorRes = (seed | mask) & (~seed | ~mask);
        hintLabel.setTextColor(ContextCompat.getColor(this, colorRes));
        subtitleView.setTextColor(ContextCompat.getColor(this, colorRes));
        verifyInput.setHighlighted(true);
        codeInput.setText("");
        int backgroundSeed = MersenneTwister.nextInt();
        codeInput.setBackgroundResource(~121009425 & backgroundSeed | ~backgroundSeed & 0x7367511);
        containerLayout.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Sends a request carrying only a type entry and the account id, answered by an
     * OtpResponseCallback. It calls showProgressBar(false) first. Any failure, including checked
     * reflection errors, leaves through rethrow as an unchecked throw.
     */
    private void submitRequest() {
        try {
            showProgressBar(false);
            // The map is filled here and passed by reference as the first argument to the
            // dispatcher method.
            HashMap<String, String> params = new HashMap<>();
            int typeSeed = RandomSource4.nextInt();
            int typeMask = (0x559ecdc | 0x5f3c2d43) & (~89779420 | ~1597779267);
            int typeKeyMask = (typeSeed | typeMask) & (~typeSeed | ~typeMask);
            int typeKeySeed = RandomSource2.nextInt2();
            String typeKey = ParamKeyDecoder.decode("", (short) (~typeKeyMask & typeKeySeed | ~typeKeySeed & typeKeyMask));
            int typeValueMask = (0xc1f0e28 | 0x298b9765) & (~203361832 | ~697014117);
            params.put(typeKey, BindingFactory6.decryptText("", (short) (RandomSource4.nextInt() ^ (~-630489339 & typeValueMask | ~typeValueMask & 0xda6b7f05))));
            String accountId = getAccountId();
            int accountMask = ~1288360329 & 0x68ad91a9 | ~1756205481 & 0x4ccad189;
            int accountSeed = RandomSource3.nextInt3();
            int accountOffsetMask = ~98859639 & accountSeed | ~accountSeed & 0x5e47a77;
            short accountShift = (short) (NativeSeedHolder.intSeed() ^ (~-610731515 & accountMask | ~accountMask & 0xdb98fa05));
            int accountOffsetSeed = NativeSeedHolder.intSeed();
            // The account-id key combines two shorts; its value is whatever getAccountId returns,
            // which onCreate has checked is non-empty.
            params.put(ViewBinders3.decodeText("", accountShift, (short) (~accountOffsetMask & accountOffsetSeed | ~accountOffsetSeed & accountOffsetMask)), accountId);

            int holderSeed = SeedGenerator.intSeed();
            // Looks up a holder class by name; Class.forName throws ClassNotFoundException if no
            // such class is on the class path, and the outer catch rethrows it.
            Class<?> holderClass = Class.forName(ClassNameDecoder.decode("", (short) (SeedProvider.nextSeed() ^ (holderSeed | 0x9b801265) & (~holderSeed | ~-1686105499))));
            Class[] paramTypes = new Class[0];
            Object[] params2 = new Object[0];
            int getterSeed = SeedProvider.nextSeed();
            int getterMask = (0x304f12d1 | 0xf824f117) & (~810488529 | ~-131796713);
            // getDeclaredMethod with an empty parameter array finds a no-argument method declared
            // on that class itself, including non-public ones, hence the setAccessible call below.
            Method method = holderClass.getDeclaredMethod(MethodNameDecoder.decode("", (short) (RandomSource4.nextInt() ^ (getterSeed | getterMask) & (~getterSeed | ~getterMask))), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                // invoke with a null receiver succeeds only for a static method; its result is
                // cast to ServiceHolder below.
                result = method.invoke(null, params2);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the target, so callers see the original
                // failure instead of the reflection wrapper.
                throw e.getCause();
            }
            ServiceHolder service = (ServiceHolder) result;

            int serviceMask = (0x3b7645db | 0x3b764a15) & (~997606875 | ~997607957);
            int serviceSeed = SplitMixRandom.nextInt();
            short serviceShift = (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask);
            short serviceOffset = (short) (SplitMixRandom.nextInt() ^ (0x3b9c417f | 0x3b9c36bb) & (~1000096127 | ~1000093371));
            int[] serviceCodes = new int["".length()];
            StringCursor serviceCursor = new StringCursor("");
            int serviceIndex = 0;
            while (serviceCursor.hasNext()) {
                int ch = serviceCursor.nextChar();
                GlyphMapper mapper = GlyphMapper.forChar(ch);
                // Each character code drops by serviceShift plus its index and then by
                // serviceOffset: with shift 4, offset 1 and index 3, the code drops by 8.
                serviceCodes[serviceIndex] = mapper.fromCode(mapper.toCode(ch) - (serviceShift + serviceIndex) - serviceOffset);
                serviceIndex++;
            }
            Class<?> mClass2 = Class.forName(new String(serviceCodes, 0, serviceIndex));
            Class[] paramTypes2 = new Class[0];
            Object[] params2_2 = new Object[0];
            int dispatcherBase = 0x6f495e6c ^ 0x3a0a3e32;
            int dispatcherMask = ~1430458027 & dispatcherBase | ~dispatcherBase & 0x55430eab;
            int dispatcherBase2 = ~118172510 & 0x76fb78ab | ~1996191915 & 0x70b2b5e;
            int dispatcherOffsetMask = ~1911554752 & dispatcherBase2 | ~dispatcherBase2 & 0x71f002c0;
            int dispatcherSeed = SeedProvider.nextSeed();
            short dispatcherShift = (short) (~dispatcherMask & dispatcherSeed | ~dispatcherSeed & dispatcherMask);
            int dispatcherOffsetSeed = SeedProvider.nextSeed();
            short dispatcherOffset = (short) ((dispatcherOffsetSeed | dispatcherOffsetMask) & (~dispatcherOffsetSeed | ~dispatcherOffsetMask));
            int[] dispatcherCodes = new int["".length()];
            StringCursor dispatcherCursor = new StringCursor("");
            int dispatcherIndex = 0;
            while (dispatcherCursor.hasNext()) {
                int ch = dispatcherCursor.nextChar();
                GlyphMapper mapper = GlyphMapper.forChar(ch);
                dispatcherCodes[dispatcherIndex] = mapper.fromCode(dispatcherShift + dispatcherIndex + mapper.toCode(ch) + dispatcherOffset);
                dispatcherIndex++;
            }
            // getMethod finds only public methods, inherited ones included, unlike the
            // getDeclaredMethod call above.
            Method method2 = mClass2.getMethod(new String(dispatcherCodes, 0, dispatcherIndex), paramTypes2);
            Object result2;
            try {
                method2.setAccessible(true);
                // Called on the service instance obtained above, so this is an instance method
                // whose result is cast to ActionDispatcher.
                result2 = method2.invoke(service, params2_2);
            } catch (InvocationTargetException e2) {
                throw e2.getCause();
            }
            ActionDispatcher dispatcher = (ActionDispatcher) result2;

            // The callback is bound to this activity together with an OtpResponseType built for
            // it; it becomes the second argument of the dispatcher call.
            OtpResponseCallback callback2 = new OtpResponseCallback(this, new OtpResponseType(this));

            short actionShift = (short) (NativeSeedHolder.intSeed() ^ (0x4435b7ee ^ 0xbbca33ae));
            short actionOffset = (short) (NativeSeedHolder.intSeed() ^ (~-106091135 & 0x6529705 | ~106075909 & 0xf9ad2d81));
            int[] actionCodes = new int["".length()];
            StringCursor actionCursor = new StringCursor("");
            int actionIndex = 0;
            while (actionCursor.hasNext()) {
                int ch = actionCursor.nextChar();
                GlyphMapper mapper = GlyphMapper.forChar(ch);
                actionCodes[actionIndex] = mapper.fromCode(mapper.toCode(ch) - (actionShift + actionIndex) + actionOffset);
                actionIndex++;
            }
            Class<?> mClass3 = Class.forName(new String(actionCodes, 0, actionIndex));
            // Parameter types for the dispatcher call: the map type, the callback type and int.
            // Their order must match params3 exactly, or getMethod throws NoSuchMethodException.
            Class[] paramTypes3 = new Class[~2126414933 & 0x7ebe8456 | ~2126414934 & 0x7ebe8455];
            int mapTypeMask = (~1026572601 & 0xf8a9efd | ~260742909 & 0x3d304139) ^ 0x32baf00e;
            int mapTypeBase = (0x6717513f | 0x5bbc968d) & (~1729581375 | ~1539085965);
            int mapTypeSeed = SeedProvider.nextSeed();
            short mapTypeShift = (short) ((mapTypeSeed | mapTypeMask) & (~mapTypeSeed | ~mapTypeMask));
            short mapTypeStep = (short) (SeedProvider.nextSeed() ^ (mapTypeBase | 0x3cab9ae0) & (~mapTypeBase | ~1017879264));
            int[] mapTypeCodes = new int["".length()];
            StringCursor mapTypeCursor = new StringCursor("");
            int mapTypeIndex = 0;
            while (mapTypeCursor.hasNext()) {
                int ch = mapTypeCursor.nextChar();
                GlyphMapper mapper = GlyphMapper.forChar(ch);
                // The drop depends on position: it is (index * mapTypeStep) XOR mapTypeShift, with
                // * applied before ^. With step 2, shift 1 and index 3, that is 6 ^ 1 = 7.
                mapTypeCodes[mapTypeIndex] = mapper.fromCode(mapper.toCode(ch) - (mapTypeIndex * mapTypeStep ^ mapTypeShift));
                mapTypeIndex++;
            }
            paramTypes3[0] = Class.forName(new String(mapTypeCodes, 0, mapTypeIndex));
            int callbackTypeMask = 0x1535dd0d ^ 0x1535cc54;
            int callbackTypeSeed = RandomSource2.nextInt2();
            short callbackTypeShift = (short) (~callbackTypeMask & callbackTypeSeed | ~callbackTypeSeed & callbackTypeMask);
            short callbackTypeOffset = (short) (RandomSource2.nextInt2() ^ (~181088981 & 0xacb174c | ~181081932 & 0xacb32d5));
            int[] callbackTypeCodes = new int["".length()];
            StringCursor callbackTypeCursor = new StringCursor("");
            int callbackTypeIndex = 0;
            while (callbackTypeCursor.hasNext()) {
                int ch = callbackTypeCursor.nextChar();
                GlyphMapper mapper = GlyphMapper.forChar(ch);
                // Adds shift plus index and subtracts the offset: with shift 5, offset 2 and index
                // 1, the code rises by 4.
                callbackTypeCodes[callbackTypeIndex] = mapper.fromCode(callbackTypeShift + callbackTypeIndex + mapper.toCode(ch) - callbackTypeOffset);
                callbackTypeIndex++;
            }
            paramTypes3[1] = Class.forName(new String(callbackTypeCodes, 0, callbackTypeIndex));
            // The int parameter slot. The matching argument is the literal 1 set in params3,
            // autoboxed to Integer, which invoke unboxes for the int parameter.
            paramTypes3[(0x28326f42 | 0x28326f40) & (~674393922 | ~674393920)] = int.class;
            int argCountMask = ~1087654320 & 0x6d9408ee | ~1838418158 & 0x40d449b0;
            // Arguments follow the order of paramTypes3: the map, the callback and the int.
            Object[] params3 = new Object[~759185757 & argCountMask | ~argCountMask & 0x2d40415d];
            params3[0] = params;
            params3[1] = callback2;
            params3[0x448c66a0 ^ 0x448c66a2] = 1;
            int submitBase = ~958788460 & 0x305b7d2c | ~811302188 & 0x3925f36c;
            int submitBase2 = 0x4e57fa79 ^ 0x1a0ca43;
            int submitStepMask = (submitBase2 | 0x4ff77258) & (~submitBase2 | ~1341616728);
            short submitShift = (short) (MersenneTwister.nextInt() ^ (submitBase | 0x97edd28) & (~submitBase | ~159309096));
            int submitStepSeed = MersenneTwister.nextInt();
            short submitStep = (short) ((submitStepSeed | submitStepMask) & (~submitStepSeed | ~submitStepMask));
            int[] submitCodes = new int["".length()];
            StringCursor submitCursor = new StringCursor("");
            int submitIndex = 0;
            while (submitCursor.hasNext()) {
                int ch = submitCursor.nextChar();
                GlyphMapper mapper = GlyphMapper.forChar(ch);
                // Raises each code by (index * submitStep) XOR submitShift, the opposite direction
                // from the map-type loop.
                submitCodes[submitIndex] = mapper.fromCode((submitIndex * submitStep ^ submitShift) + mapper.toCode(ch));
                submitIndex++;
            }
            Method submitMethod = mClass3.getMethod(new String(submitCodes, 0, submitIndex), paramTypes3);
            try {
                submitMethod.setAccessible(true);
                submitMethod.invoke(dispatcher, params3);
                // The value returned by invoke is discarded; the method returns right after a
                // successful call.
                return;
            } catch (InvocationTargetException e3) {
                throw e3.getCause();
            }
        } catch (Throwable th) {
            // rethrow throws th itself; the throw keyword here only tells the compiler that this
            // path ends.
            throw rethrow(th);
        }
    }

    /**
     * Shows the masked mobile number in the description, reveals the resend text and starts
     * countdownTask from 90.
     */
    protected void startCountdown() {
        int seed = SeedGenerator.intSeed();
        int mask = 0x19ee32b6 ^ 0xfd7c3fdd;
        // The string resource is used as a format string with one argument, the mobile number
        // after ViewHelper.maskMiddle.
        descriptionText.setText(String.format(getString((seed | mask) & (~seed | ~mask)), ViewHelper.INSTANCE.maskMiddle(getMobileNumber())));
        resendText.setVisibility(View.VISIBLE);
        // Set before posting, so this is the value countdownTask reads on its first run.
        countdown = 90;
        handler = new Handler();
        // post queues the task to run on a later pass of the looper, not synchronously inside
        // startCountdown.
        handler.post(countdownTask);
    }

    final void showMessage(String message) {
        // Shows a popup with a null first argument, the given message and a button labelled from a
        // string resource; the click lambda returns true for every tap, and the last two arguments
        // are null.
        showPopup(null, message, getString(~1844629217 & 0x12e0ce57 | ~316722775 & 0x6df2cee1), view -> true, null, null);
    }

    protected void showConfirmDialog() {
        try {
            // Builds and shows a dialog whose message is the customer-service phone number. The
            // positive button runs an IntentLaunchClickListener bound to this activity; the
            // negative button has no listener, so tapping it only dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            int titleMask = (0x6b26588c | 0x101891df) & (~1797675148 | ~270045663);
            builder.setTitle(getString((titleMask | 0x42ccc6d) & (~titleMask | ~70044781))).setMessage(DeepLinkLauncher.getCustomerServicePhone())
                    .setPositiveButton(0x63fea75c ^ 0x1ceca6de, new IntentLaunchClickListener(this))
                    .setNegativeButton(~286463160 & 0x6e0114e1 | ~1845564641 & 0x111314b8, null).create().show();
        } catch (Exception e) {
            // An Exception thrown while building or showing the dialog is logged and does not
            // reach the caller.
            GarvarioLogger.loge(e);
        }
    }

    protected void submitForm() {
        try {
            if (submitEnabled) {
                boolean valid;
                // Only the exact empty string fails; input made of spaces counts as filled and is
                // sent as typed.
                if (inputField.getText().toString().equals("")) {
                    String errorMessage = getString(~1010668388 & 0x432f9048 | ~1127190600 & 0x3c3d9364);
                    errorText.setText(errorMessage);
                    // The same message shown to the user is also sent to analytics.
                    Analytics.getInstance2().sendMessage2(errorMessage);
                    valid = false;
                } else {
                    // Clearing the error on valid input removes a message left over from an
                    // earlier failed attempt.
                    errorText.setText("");
                    valid = true;
                }
                if (valid) {
                    showProgressBar(false);
                    // Holds four entries: a type entry, the account id, the raw input text and the
                    // verification mode; every key is derived again on this call.
                    HashMap<String, String> params = new HashMap<>();
                    int typeKeyMask = NativeSeedHolder.intSeed() ^ 0x34c3780b;
                    int typeKeySeed = RandomSource4.nextInt();
                    short typeKeyShift = (short) ((typeKeySeed | typeKeyMask) & (~typeKeySeed | ~typeKeyMask));
                    int[] typeKeyCodes = new int["".length()];
                    StringCursor typeKeyCursor = new StringCursor("");
                    int typeKeyIndex = 0;
                    while (typeKeyCursor.hasNext()) {
                        int ch = typeKeyCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        // Raises each code by three times typeKeyShift plus its index: with shift
                        // 1 and index 2, the code rises by 5.
                        typeKeyCodes[typeKeyIndex] = mapper.fromCode(mapper.toCode(ch) + typeKeyShift + typeKeyShift + typeKeyShift + typeKeyIndex);
                        typeKeyIndex++;
                    }
                    String typeKey = new String(typeKeyCodes, 0, typeKeyIndex);
                    int typeValueSeed = SplitMixRandom.nextInt();
                    int typeValueBase = (0x7d149dc5 | 0xc87233ac) & (~2098503109 | ~-932039764);
                    int typeValueMask = (typeValueSeed | typeValueBase) & (~typeValueSeed | ~typeValueBase);
                    int typeValueSeed2 = RandomSource4.nextInt();
                    short typeValueShift = (short) ((typeValueSeed2 | typeValueMask) & (~typeValueSeed2 | ~typeValueMask));
                    int[] typeValueCodes = new int["".length()];
                    StringCursor typeValueCursor = new StringCursor("");
                    int typeValueIndex = 0;
                    while (typeValueCursor.hasNext()) {
                        int ch = typeValueCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        // Opposite direction to the key loop above: lowers each code by three
                        // times the shift plus its index.
                        typeValueCodes[typeValueIndex] = mapper.fromCode(mapper.toCode(ch) - (typeValueShift + typeValueShift + typeValueShift + typeValueIndex));
                        typeValueIndex++;
                    }
                    params.put(typeKey, new String(typeValueCodes, 0, typeValueIndex));

                    String accountId = getAccountId();
                    int accountMask = ~-763400426 & 0x2d80f507 | ~763426055 & 0xd27f6f16;
                    int accountSeed = RandomSource3.nextInt3();
                    short accountShift = (short) (~accountMask & accountSeed | ~accountSeed & accountMask);
                    int[] accountCodes = new int["".length()];
                    StringCursor accountCursor = new StringCursor("");
                    int accountIndex = 0;
                    while (accountCursor.hasNext()) {
                        int ch = accountCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        accountCodes[accountIndex] = mapper.fromCode(accountShift + accountShift + accountIndex + mapper.toCode(ch));
                        accountIndex++;
                    }
                    params.put(new String(accountCodes, 0, accountIndex), accountId);

                    // The input text is read again here rather than taken from the validity check
                    // above.
                    String valueInput = inputField.getText().toString();
                    short inputShift = (short) (RandomSource2.nextInt2() ^ ((~1101438791 & 0x78c9ff45 | ~2026504005 & 0x41a69f47) ^ 0x396f5473));
                    int[] inputCodes = new int["".length()];
                    StringCursor inputCursor = new StringCursor("");
                    int inputIndex = 0;
                    while (inputCursor.hasNext()) {
                        int ch = inputCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        // (~i & s | ~s & i) is i XOR s, so the drop varies by position: with
                        // inputShift 6, index 0 drops 6 and index 3 drops 5.
                        inputCodes[inputIndex] = mapper.fromCode(mapper.toCode(ch) - (~inputIndex & inputShift | ~inputShift & inputIndex));
                        inputIndex++;
                    }
                    params.put(new String(inputCodes, 0, inputIndex), valueInput);

                    String verifyMode = getVerifyMethod();
                    int verifyBase = ~704565253 & 0x8de4727 | ~148784935 & 0x29fed005;
                    int verifyMask = (verifyBase | 0x2120fd15) & (~verifyBase | ~555810069);
                    int verifyOffsetSeed = RandomSource2.nextInt2();
                    int verifyOffsetBase = ~449802834 & 0x2eeb3794 | ~787167124 & 0x1acf7252;
                    int verifyOffsetMask = (verifyOffsetSeed | verifyOffsetBase) & (~verifyOffsetSeed | ~verifyOffsetBase);
                    int verifySeed = SplitMixRandom.nextInt();
                    int verifySeed2 = SplitMixRandom.nextInt();
                    // The verify-mode key comes from a two-short decoder; its value is
                    // getVerifyMethod's result, which onCreate has checked is non-empty.
                    params.put(ViewBinders3.decodeText("", (short) ((verifySeed | verifyMask) & (~verifySeed | ~verifyMask)), (short) ((verifySeed2 | verifyOffsetMask) & (~verifySeed2 | ~verifyOffsetMask))), verifyMode);

                    int holderMask = ~3627266 & 0x375eaa | ~3628714 & 0x375902;
                    int holderSeed = RandomSource2.nextInt2();
                    short holderShift = (short) ((holderSeed | holderMask) & (~holderSeed | ~holderMask));
                    int[] holderCodes = new int["".length()];
                    StringCursor holderCursor = new StringCursor("");
                    int holderIndex = 0;
                    while (holderCursor.hasNext()) {
                        int ch = holderCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        holderCodes[holderIndex] = mapper.fromCode(holderShift + holderIndex + mapper.toCode(ch));
                        holderIndex++;
                    }
                    Class<?> mClass2 = Class.forName(new String(holderCodes, 0, holderIndex));
                    Class[] paramTypes2 = new Class[0];
                    Object[] params2_2 = new Object[0];
                    int getterSeed = SplitMixRandom.nextInt();
                    int getterMask = 0x6ae802fa ^ 0x20715f7c;
                    short getterShift = (short) (SeedProvider.nextSeed() ^ (~getterMask & getterSeed | ~getterSeed & getterMask));
                    int[] getterCodes = new int["".length()];
                    StringCursor getterCursor = new StringCursor("");
                    int getterIndex = 0;
                    while (getterCursor.hasNext()) {
                        int ch = getterCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        short[] table = DecodeTable.KEYS;
                        // Cycles through the table by position: with a table of length 4, index 5
                        // reads entry 1.
                        short tableKey = table[getterIndex % table.length];
                        // Adds tableKey XOR (2 * getterShift + index) to each code; the sum inside
                        // the parentheses is formed before the XOR.
                        getterCodes[getterIndex] = mapper.fromCode((tableKey ^ (getterShift + getterShift + getterIndex)) + mapper.toCode(ch));
                        getterIndex++;
                    }
                    Method method2_2 = mClass2.getDeclaredMethod(new String(getterCodes, 0, getterIndex), paramTypes2);
                    Object result2_2;
                    try {
                        method2_2.setAccessible(true);
                        // A null receiver again, so this is a static no-argument accessor whose
                        // result is cast to ServiceHolder.
                        result2_2 = method2_2.invoke(null, params2_2);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    ServiceHolder service2 = (ServiceHolder) result2_2;

                    int serviceBase = (0x259a0e66 | 0x77c7162a) & (~630853222 | ~2009536042);
                    int serviceMask = ~1381836340 & serviceBase | ~serviceBase & 0x525d2634;
                    int serviceOffsetBase = (0x7245ab28 | 0x2f9771) & (~1917168424 | ~3118961);
                    int serviceSeed = SeedProvider.nextSeed();
                    // The class name comes from a two-short decoder; Class.forName throws
                    // ClassNotFoundException if the result names no class.
                    Class<?> mClass3_3 = Class.forName(ViewBindingFactory6.decodeString("", (short) ((serviceSeed | serviceMask) & (~serviceSeed | ~serviceMask)), (short) (SeedProvider.nextSeed() ^ (~1919550807 & serviceOffsetBase | ~serviceOffsetBase & 0x726a0557))));
                    Class[] paramTypes3_3 = new Class[0];
                    Object[] params3_3 = new Object[0];
                    int dispatcherBase = ~237270002 & 0x3adbbdaf | ~987479471 & 0xe2473f2;
                    int dispatcherMask = (dispatcherBase | 0xcb003468) & (~dispatcherBase | ~-889179032);
                    int dispatcherBase2 = 0x57925c06 ^ 0x6816c670;
                    int dispatcherOffsetMask = (dispatcherBase2 | 0xc07b60bf) & (~dispatcherBase2 | ~-1065656129);
                    int dispatcherSeed = RandomSource3.nextInt3();
                    short dispatcherShift = (short) (~dispatcherMask & dispatcherSeed | ~dispatcherSeed & dispatcherMask);
                    int dispatcherOffsetSeed = RandomSource3.nextInt3();
                    short dispatcherOffset = (short) ((dispatcherOffsetSeed | dispatcherOffsetMask) & (~dispatcherOffsetSeed | ~dispatcherOffsetMask));
                    int[] dispatcherCodes = new int["".length()];
                    StringCursor dispatcherCursor = new StringCursor("");
                    int dispatcherIndex = 0;
                    while (dispatcherCursor.hasNext()) {
                        int ch = dispatcherCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        // Same shape as the dispatcher-name loop in submitRequest: each code rises
                        // by the shift, its index and the offset.
                        dispatcherCodes[dispatcherIndex] = mapper.fromCode(dispatcherShift + dispatcherIndex + mapper.toCode(ch) + dispatcherOffset);
                        dispatcherIndex++;
                    }
                    Method method3_3 = mClass3_3.getMethod(new String(dispatcherCodes, 0, dispatcherIndex), paramTypes3_3);
                    Object result3_3;
                    try {
                        method3_3.setAccessible(true);
                        result3_3 = method3_3.invoke(service2, params3_3);
                    } catch (InvocationTargetException e3) {
                        throw e3.getCause();
                    }
                    ActionDispatcher dispatcher = (ActionDispatcher) result3_3;

                    // This request's answer is handled by a ForgetPasswordCallback with a
                    // VoidResponseToken2, in place of the OtpResponseCallback that submitRequest
                    // uses.
                    ForgetPasswordCallback callback2_3 = new ForgetPasswordCallback(this, new VoidResponseToken2(this));

                    int actionMask = ~1049389473 & 0x3e8c0fe4 | ~1049366500 & 0x3e8c69a1;
                    int actionOffsetMask = (~1074098394 & 0x336615d6 | ~862328278 & 0x400570da) ^ 0x73631b07;
                    int actionSeed = SeedProvider.nextSeed();
                    short actionShift = (short) ((actionSeed | actionMask) & (~actionSeed | ~actionMask));
                    int actionOffsetSeed = SeedProvider.nextSeed();
                    short actionOffset = (short) (~actionOffsetMask & actionOffsetSeed | ~actionOffsetSeed & actionOffsetMask);
                    int[] actionCodes = new int["".length()];
                    StringCursor actionCursor = new StringCursor("");
                    int actionIndex = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        actionCodes[actionIndex] = mapper.fromCode(mapper.toCode(ch) - (actionShift + actionIndex) + actionOffset);
                        actionIndex++;
                    }
                    Class<?> actionDispatcherClass = Class.forName(new String(actionCodes, 0, actionIndex));
                    int typeCountMask = (0x1d4b9551 | 0x23ad9dda) & (~491492689 | ~598580698);
                    // Three parameter types, as in submitRequest: the map type, the callback type
                    // and int.
                    Class<?>[] paramTypes3 = new Class[~1055262856 & typeCountMask | ~typeCountMask & 0x3ee60888];
                    short mapTypeShift = (short) (SeedGenerator.intSeed() ^ (0x119dbcc0 | 0x119dcfb5) & (~295550144 | ~295554997));
                    short mapTypeStep = (short) (SeedGenerator.intSeed() ^ ((~627320318 & 0xa64a1c9 | ~174367177 & 0x256425fe) ^ 0x2f00be7e));
                    int[] mapTypeCodes = new int["".length()];
                    StringCursor mapTypeCursor = new StringCursor("");
                    int mapTypeIndex = 0;
                    while (mapTypeCursor.hasNext()) {
                        int ch = mapTypeCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        mapTypeCodes[mapTypeIndex] = mapper.fromCode(mapper.toCode(ch) - (mapTypeIndex * mapTypeStep ^ mapTypeShift));
                        mapTypeIndex++;
                    }
                    paramTypes3[0] = Class.forName(new String(mapTypeCodes, 0, mapTypeIndex));
                    int callbackTypeBase = ~1884841214 & 0x2a22bf3d | ~706920253 & 0x705864fe;
                    int callbackTypeBase2 = ~834144044 & 0x77a117f7 | ~2007046135 & 0x31b8072c;
                    paramTypes3[1] = Class.forName(TypeNameDecoder.decode("", (short) (RandomSource3.nextInt3() ^ (callbackTypeBase | 0xa5851067) & (~callbackTypeBase | ~-1518006169)), (short) (RandomSource3.nextInt3() ^ (~-1176045098 & callbackTypeBase2 | ~callbackTypeBase2 & 0xb9e6f9d6))));
                    // The int slot, matched by the literal 1 placed in the argument array.
                    paramTypes3[(0x532b0ba1 | 0x532b0ba3) & (~1395329953 | ~1395329955)] = int.class;
                    Object[] params3_3_3 = new Object[0x29937699 ^ 0x2993769a];
                    params3_3_3[0] = params;
                    params3_3_3[1] = callback2_3;
                    params3_3_3[0x3ee7658e ^ 0x3ee7658c] = 1;
                    int submitStepMask = (0x3347eb08 | 0x334786eb) & (~860351240 | ~860325611);
                    short submitShift = (short) (SeedGenerator.intSeed() ^ (~366166813 & 0x15d33c95 | ~366165141 & 0x15d3431d));
                    int submitStepSeed = SeedGenerator.intSeed();
                    short submitStep = (short) (~submitStepMask & submitStepSeed | ~submitStepSeed & submitStepMask);
                    int[] submitCodes = new int["".length()];
                    StringCursor submitCursor = new StringCursor("");
                    int submitIndex = 0;
                    while (submitCursor.hasNext()) {
                        int ch = submitCursor.nextChar();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        submitCodes[submitIndex] = mapper.fromCode((submitIndex * submitStep ^ submitShift) + mapper.toCode(ch));
                        submitIndex++;
                    }
                    // Looked up on actionDispatcherClass and invoked on dispatcher, which must be
                    // an instance of that class or invoke throws IllegalArgumentException.
                    Method method4_4 = actionDispatcherClass.getMethod(new String(submitCodes, 0, submitIndex), paramTypes3);
                    try {
                        method4_4.setAccessible(true);
                        method4_4.invoke(dispatcher, params3_3_3);
                    } catch (InvocationTargetException e4) {
                        // The unwrapped cause reaches the outer catch, which rethrows it
                        // unchecked.
                        throw e4.getCause();
                    }
                }
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred at the call site; with no checked exception declared there, it becomes
        // RuntimeException. The erased cast does nothing at run time, so a checked exception such
        // as IOException passes through unchanged. The RuntimeException return type lets callers
        // write throw rethrow(th).
        throw (T) th;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A focused view gets the fallback drawable and an unfocused one the placeholder; in
        // onCreate, only inputField registers this listener.
        ViewHelper.INSTANCE.setViewBackground(v, hasFocus ? ViewHelper.INSTANCE.getFallbackDrawable() : ViewHelper.INSTANCE.getPlaceholderDrawable());
    }

    @Override
    public void onClick(View v) {
        // The three ids are compared in order: a match with the first calls submitForm, the second
        // submitRequest and the third showConfirmDialog. Any other id does nothing.
        int id = v.getId();
        int submitMask = ~352677326 & 0x664abb3a | ~1716173626 & 0x15056dce;
        if (id != ((submitMask | 0xc46d657) & (~submitMask | ~205968983))) {
            // The second and third ids are recomputed from seed functions on each click, so these
            // must return the same values every time for the routing to stay stable.
            if (id != (MersenneTwister.nextInt() ^ 0x73777c9)) {
                int seed = RandomSource4.nextInt();
                if (id == (~627889476 & seed | ~seed & 0x256cd544)) {
                    showConfirmDialog();
                }
            } else {
                submitRequest();
            }
        } else {
            submitForm();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Locking on TouchMonitor.class serialises the flag checks and the record call with any
        // other code synchronised on that class.
        synchronized (TouchMonitor.class) {
            int classBase = (0x232c9643 | 0x3de893b5) & (~590124611 | ~1038652341);
            int classMask = ~516164533 & classBase | ~classBase & 0x1ec40bb5;
            int classSeed = SeedGenerator.intSeed();
            short classShift = (short) (~classMask & classSeed | ~classSeed & classMask);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                GlyphMapper mapper = GlyphMapper.forChar(ch);
                classCodes[classIndex] = mapper.fromCode(mapper.toCode(ch) - (classShift + classIndex));
                classIndex++;
            }
            // Names a class; below, a static field on it is read reflectively and cast to
            // AtomicBoolean.
            String className = new String(classCodes, 0, classIndex);
            int fieldBase = 0x56703de2 ^ 0x5adde96b;
            int fieldMask = ~-212727589 & fieldBase | ~fieldBase & 0xf35208db;
            int fieldBase2 = (0x3af010ed | 0xb210bdd) & (~988811501 | ~186715101);
            int fieldOffsetMask = ~-835811629 & fieldBase2 | ~fieldBase2 & 0xce2e86d3;
            int fieldSeed = NativeSeedHolder.intSeed();
            int fieldOffsetSeed = NativeSeedHolder.intSeed();
            String fieldName = LayoutBindings4.decodeString("", (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask)), (short) (~fieldOffsetMask & fieldOffsetSeed | ~fieldOffsetSeed & fieldOffsetMask));
            Object flag = null;
            try {
                Class<?> flagClass = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = flagClass.getField(fieldName);
                } else {
                    field = flagClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // field.get(null) reads a static field; any lookup or access failure is caught and
                // ignored, leaving flag null.
                flag = field.get(null);
            } catch (Throwable e) {
            }
            // The event is recorded only when both flags read false, and the second flag is looked
            // up only when the first is false.
            if (!((AtomicBoolean) flag).get()) {
                int secondBase = ~1799256346 & 0x442213e8 | ~1143084008 & 0x6b3e791a;
                int secondMask = (secondBase | 0x2f1c01b4) & (~secondBase | ~790364596);
                int secondSeed = RandomSource2.nextInt2();
                short secondShift = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
                int[] secondClassCodes = new int["".length()];
                StringCursor secondClassCursor = new StringCursor("");
                int secondClassIndex = 0;
                while (secondClassCursor.hasNext()) {
                    int ch = secondClassCursor.nextChar();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    short[] table = DecodeTable.KEYS;
                    short tableKey = table[secondClassIndex % table.length];
                    // Lowers each code by (secondShift + index) XOR a table entry chosen by
                    // cycling through the table by position.
                    secondClassCodes[secondClassIndex] = mapper.fromCode(mapper.toCode(ch) - ((secondShift + secondClassIndex) ^ tableKey));
                    secondClassIndex++;
                }
                String secondClassName = new String(secondClassCodes, 0, secondClassIndex);
                int secondFieldMask = (0x2caefb6d | 0x2caea183) & (~749665133 | ~749642115);
                int secondFieldSeed = RandomSource2.nextInt2();
                short secondFieldShift = (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask);
                int[] secondFieldCodes = new int["".length()];
                StringCursor secondFieldCursor = new StringCursor("");
                int secondFieldIndex = 0;
                while (secondFieldCursor.hasNext()) {
                    int ch = secondFieldCursor.nextChar();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    // Raises each code by index XOR secondFieldShift: with shift 4 and index 1,
                    // the code rises by 5.
                    secondFieldCodes[secondFieldIndex] = mapper.fromCode((secondFieldIndex ^ secondFieldShift) + mapper.toCode(ch));
                    secondFieldIndex++;
                }
                String secondFieldName = new String(secondFieldCodes, 0, secondFieldIndex);
                Object secondFlag = null;
                try {
                    Class<?> flagClass = Class.forName(secondClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(secondFieldName);
                    } else {
                        field = flagClass.getDeclaredField(secondFieldName);
                    }
                    field.setAccessible(true);
                    secondFlag = field.get(null);
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) secondFlag).get()) {
                    // Records the event before the activity hands it on for normal handling.
                    TouchMonitor.record(event);
                }
            }
        }
        // The event reaches the view hierarchy here, after the lock is released, so super's
        // handling does not run while holding the TouchMonitor lock.
        return super.dispatchTouchEvent(event);
    }

    static {
        // Each inline key shifts characters by position using two derived shorts: the drop is
        // shiftA plus the index, plus offsetA. With shiftA 3, offsetA 1 and index 2, the drop is
        // 6.
        int seedA = RandomSource4.nextInt();
        int maskA = ~-1516604129 & seedA | ~seedA & 0xa59a751f;
        short shiftA = (short) (RandomSource3.nextInt3() ^ (0x661fc49c ^ 0x99e0400a));
        int offsetSeedA = RandomSource3.nextInt3();
        short offsetA = (short) ((offsetSeedA | maskA) & (~offsetSeedA | ~maskA));
        int[] codesA = new int["".length()];
        StringCursor cursorA = new StringCursor("");
        int indexA = 0;
        while (cursorA.hasNext()) {
            int ch = cursorA.nextChar();
            GlyphMapper mapper = GlyphMapper.forChar(ch);
            codesA[indexA] = mapper.fromCode(mapper.toCode(ch) - (shiftA + indexA) - offsetA);
            indexA++;
        }
        keyA = new String(codesA, 0, indexA);

        int baseB = ~64819350 & 0x7b4413f0 | ~2068059120 & 0x3dd1096;
        int maskB = ~2023318767 & baseB | ~baseB & 0x789964ef;
        int offsetMaskB = SplitMixRandom.nextInt() ^ 0x4a99170f;
        int seedB = SeedProvider.nextSeed();
        // keyB and keyD go through decoder helpers that take a shift and an offset, instead of an
        // inline loop.
        keyB = BindingFactoryKt.decodeText("", (short) ((seedB | maskB) & (~seedB | ~maskB)), (short) (SeedProvider.nextSeed() ^ offsetMaskB));

        int baseC = 0x567e1a0c ^ 0x564387f;
        int maskC = (baseC | 0x531a35a7) & (~baseC | ~1394226599);
        int offsetMaskC = 0x1edf2943 ^ 0x1edf5697;
        int seedC = SplitMixRandom.nextInt();
        short shiftC = (short) ((seedC | maskC) & (~seedC | ~maskC));
        int offsetSeedC = SplitMixRandom.nextInt();
        short offsetC = (short) ((offsetSeedC | offsetMaskC) & (~offsetSeedC | ~offsetMaskC));
        int[] codesC = new int["".length()];
        StringCursor cursorC = new StringCursor("");
        int indexC = 0;
        while (cursorC.hasNext()) {
            int ch = cursorC.nextChar();
            GlyphMapper mapper = GlyphMapper.forChar(ch);
            // Unlike keyA, the offset is added back: the drop is shiftC plus the index, minus
            // offsetC.
            codesC[indexC] = mapper.fromCode(mapper.toCode(ch) - (shiftC + indexC) + offsetC);
            indexC++;
        }
        keyC = new String(codesC, 0, indexC);

        int baseD = (0x6c34fc6b | 0x98808d) & (~1815411819 | ~9994381);
        int offsetMaskD = RandomSource4.nextInt() ^ (~-1645846031 & 0x387c79f6 | ~947681782 & 0x9de661f1);
        keyD = ConstantDecoder.decode("", (short) (RandomSource4.nextInt() ^ (~-1823242634 & baseD | ~baseD & 0x93538676)), (short) (RandomSource4.nextInt() ^ offsetMaskD));

        int maskE = 0x1851cc59 ^ 0x185182f0;
        int seedE = SeedGenerator.intSeed();
        int offsetMaskE = (seedE | 0x9b8078f2) & (~seedE | ~-1686079246);
        int shiftSeedE = RandomSource2.nextInt2();
        short shiftE = (short) (~maskE & shiftSeedE | ~shiftSeedE & maskE);
        int offsetSeedE = RandomSource2.nextInt2();
        short offsetE = (short) (~offsetMaskE & offsetSeedE | ~offsetSeedE & offsetMaskE);
        int[] codesE = new int["".length()];
        StringCursor cursorE = new StringCursor("");
        int indexE = 0;
        while (cursorE.hasNext()) {
            int ch = cursorE.nextChar();
            GlyphMapper mapper = GlyphMapper.forChar(ch);
            // Raises each code by shiftE plus its index and lowers it by offsetE.
            codesE[indexE] = mapper.fromCode(shiftE + indexE + mapper.toCode(ch) - offsetE);
            indexE++;
        }
        keyE = new String(codesE, 0, indexE);
    }
}
