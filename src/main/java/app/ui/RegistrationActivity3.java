/*
 * Runs a registration form. It finds the form views, attaches focus listeners and text watchers,
 * and checks the ID, name, birthday and phone fields. The outcome of each check is kept in the
 * shared flags idValid, nameValid, birthdayValid and phoneValid. A submit needs those flags and a
 * fresh pass of validateAll; openConfirmation then copies the field texts into a RegistrationForm
 * and starts RegistrationActivity2 with it. sendRegistration and sendRegistrationFor build a
 * request map, reach an ActionDispatcher through a chain of reflective lookups, and hand it the
 * map, a callback and an int. Error messages are shown through setErrorText, and lastToastTime
 * limits how often they are logged.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvario.ToolbarStyle;
import com.garvario.mymobione.R;
import com.garvario.mymobione.membership.data.model.RegistrationForm;
import com.garvario.mymobione.utils.GarvarioLogger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements View.OnFocusChangeListener itself, so one onFocusChange method serves the ID, name,
 * phone and invite code inputs. The watcher and callback objects built in onCreate and in the
 * request methods receive this instance, which gives them access to its package-private fields and
 * final methods.
 */
public class RegistrationActivity3 extends AppBaseActivity implements View.OnFocusChangeListener {
    /**
     * Both constants are set once in the static initializer below, from values that the seed
     * sources it calls return at class-load time.
     */
    public static final String defaultText;
    public static final String defaultKey;
    TextView birthdayView;
    ImageView idStatusIcon;
    TextView phoneErrorView;
    private EditText nameInput;
    /**
     * Validity flags that isFormValid reads together. validateName and validatePhone assign
     * nameValid and phoneValid. In this class idValid and birthdayValid are only read, and
     * validateId returns false whenever idValid is false.
     */
    boolean idValid;
    boolean birthdayValid;
    private TextView birthdayErrorView;
    ImageView nameStatusIcon;
    /**
     * Set to true at the end of the view setup in onCreate, so isFormValid stays false for any
     * check made before then.
     */
    boolean formReady;
    private TextView inviteCodeErrorView;
    private StyledTextView termsCheckBox;
    private TextView nameErrorView;
    /**
     * View id of the field that last gained focus; onFocusChange validates this field, which is
     * not always the view whose focus just changed.
     */
    private int focusedFieldId;
    /**
     * Input views that accept InputFilters, focus listeners, text watchers and a clear action, and
     * that expose a clear icon whose visibility is toggled from here.
     */
    CardHeaderBinding phoneInput;
    CardHeaderBinding idInput;
    private Button submitButton;
    private TextView idErrorView;
    EditText inviteCodeInput;
    RelativeLayout rootLayout;
    private boolean nameValid;
    private TextView termsTextView;
    /**
     * validateAll overwrites this with the result of its latest full pass.
     */
    boolean validating = true;
    /**
     * While true, onFocusChange skips per-field validation; it starts true, so focus changes
     * validate nothing until it is set to false.
     */
    boolean skipFocusCheck = true;
    boolean phoneValid = false;
    /**
     * Snapshots of the field texts, refreshed only by openConfirmation just before they are copied
     * into the form.
     */
    private String idValue = "";
    private String nameValue = "";
    private String birthdayValue = "";
    private String phoneValue = "";
    /**
     * Time in milliseconds of the last logged error. showIdError and showInviteCodeError share it,
     * so one throttle covers both; it is a boxed Long that is unboxed for each comparison.
     */
    private Long lastToastTime = 0L;
    /**
     * Copied into the RegistrationForm by openConfirmation.
     */
    boolean duplicatedUuid = false;
    String lastMessage = "";
    boolean submitPending = false;

    static {
        // Every expression of the form (a | b) & (~a | ~b) or ~a & b | ~b & a is a ^ b; for a = 5
        // (101) and b = 3 (011) both give 6 (110). Because a seed call is mixed in, the resulting
        // key depends on what that call returns at class load.
        int i = 0x5d1258db ^ 0x48119225;
        defaultText = AlphaDecoder.decode("", (short) (TwisterSeed.nextInt() ^ (~-352580537 & i | ~i & 0xeafc0c47)));
        int i1 = 0x7573703a ^ 0x75734fd6;
        int i2 = (0x2e0f01d | 0x419f62bb) & (~48295965 | ~1100964539);
        int i3 = MersenneTwister.nextInt();
        short s = (short) ((i3 | i1) & (~i3 | ~i1));
        short s1 = (short) (MersenneTwister.nextInt() ^ (i2 | 0x437f9e96) & (~i2 | ~1132437142));
        // Sizes a code point array to the input text, then fills it one code point at a time; the
        // count i4 passed to new String limits the result to the entries written.
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i4 = 0;
        while (cursor.hasNext()) {
            int i5 = cursor.next();
            CharCodec codec = CharCodec.forChar(i5);
            int code = codec.toCode(i5);
            short[] ss = KeyTable.KEYS;
            // Cycles through KeyTable.KEYS by taking the position modulo its length, so positions
            // past the end of the table reuse earlier keys; an empty table would make this modulo
            // throw ArithmeticException.
            short s2 = ss[i4 % ss.length];
            int i6 = i4 * s1;
            // (a & b) + (a | b) equals a + b, because the AND counts the shared bits once and the
            // OR counts every set bit; for a = 6 and b = 3 it is 2 + 7 = 9.
            int i7 = (i6 & s) + (i6 | s);
            // Each code point is mapped through its CharCodec, shifted by the XOR of the table key
            // and a position-dependent term, and mapped back, so the same input character can give
            // different output at different positions.
            is[i4] = codec.fromCode(code - (~i7 & s2 | ~s2 & i7));
            i4++;
        }
        // new String(int[], offset, count) reads the entries as Unicode code points.
        defaultKey = new String(is, 0, i4);
    }

    /**
     * Returns arguments that carry the flag and the code under keys computed at call time. The
     * first key depends on RandomSource.getSeedInt and SplitMixRandom.nextInt, the second on
     * NativeSeedHolder.intSeed and MersenneTwister.nextInt, and whoever reads the Bundle must use
     * the same keys.
     */
    public static Bundle buildArguments(boolean inviteCodeMaxed, String inviteCode) {
        Bundle bundle = new Bundle();
        int i = RandomSource.getSeedInt() ^ 0xfa1bc2d1;
        int i1 = SplitMixRandom.nextInt();
        short s1 = (short) (~i & i1 | ~i1 & i);
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int i3 = cursor.next();
            CharCodec codec = CharCodec.forChar(i3);
            int code = codec.toCode(i3);
            int i4 = s1;
            int i5 = s1;
            // Adds i5 into i4 without using +: XOR sums the bits without carry, AND shifted left
            // is the carry, and the loop repeats until no carry is left. For 3 + 5 the steps give
            // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8. Here the loop
            // doubles s1.
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            is[i2] = codec.fromCode(code - ((i4 & i2) + (i4 | i2)));
            // (i2 & 1) + (i2 | 1) is i2 + 1, the a + b identity with b = 1, and it moves to the
            // next output position.
            i2 = (i2 & 1) + (i2 | 1);
        }
        // The flag is stored before the string, and both keys are rebuilt on every call.
        bundle.putBoolean(new String(is, 0, i2), inviteCodeMaxed);
        int seed = NativeSeedHolder.intSeed();
        int i3 = ~-521400604 & 0x7b6c6da4 | ~2070703524 & 0xe0ec0ee4;
        short s2 = (short) (MersenneTwister.nextInt() ^ (seed | i3) & (~seed | ~i3));
        int[] is1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i4 = 0;
        while (cursor1.hasNext()) {
            int i5 = cursor1.next();
            CharCodec codec = CharCodec.forChar(i5);
            int code = codec.toCode(i5);
            // i6 starts at 2 * s2, the loop below adds s2 again, and the next loop adds the
            // position i4, so the shift for this code point is 3 * s2 + i4.
            int i6 = s2 + s2;
            int i7 = s2;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            int i8 = i4;
            while (i8 != 0) {
                int i9 = i6 ^ i8;
                i8 = (i6 & i8) << 1;
                i6 = i9;
            }
            is1[i4] = codec.fromCode(i6 + code);
            // Carry loop that adds 1 to i4, with the same effect as i4++.
            int i9 = 1;
            while (i9 != 0) {
                int i10 = i4 ^ i9;
                i9 = (i4 & i9) << 1;
                i4 = i10;
            }
        }
        // The code is stored as given; a null inviteCode puts a null value under the key.
        bundle.putString(new String(is1, 0, i4), inviteCode);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout, the toolbar arguments and every view id below come from constant
        // expressions, some mixed with seed calls, so each resolved id depends on what those calls
        // return.
        super.onCreate(savedInstanceState);
        setContentView(0x1bcf4ca1 ^ 0x64c34ce2);
        setToolbar((0x6922ffeb | 0x162bfa8b) & (~1763901419 | ~371980939),
                Integer.valueOf((0x48937515 | 0x37817654) & (~1217623317 | ~931231316)), ToolbarStyle.V1);
        int i = (0x6f6b357f | 0x14287537) & (~1869297023 | ~338195767);
        // Views are cast directly. An id that resolves to a view of another type throws
        // ClassCastException here, and an id with no view leaves the field null until it is first
        // used.
        rootLayout = (RelativeLayout) findViewById(~71975973 & i | ~i & 0x44a4425);
        int i1 = SplitMixRandom.nextInt();
        // This id mixes in SplitMixRandom.nextInt(), so the view found depends on what that call
        // returns at this moment.
        this.idInput = (CardHeaderBinding) findViewById(~898631860 & i1 | ~i1 & 0x359008b4);
        int seedA = TwisterSeed.nextInt();
        nameInput = (EditText) findViewById(~627889077 & seedA | ~seedA & 0x256cd3b5);
        phoneInput = (CardHeaderBinding) findViewById(~604990601 & 0x5b066d19 | ~1527147801 & 0x240f6c89);
        int seedB = SecureSeed.nextInt();
        int i2 = (0x7b3800d5 | 0xcf0ded30) & (~2067267797 | ~-821170896);
        phoneErrorView = (TextView) findViewById((seedB | i2) & (~seedB | ~i2));
        int i3 = (0x4bca2d04 | 0x3093a68) & (~1271540996 | ~50936424);
        inviteCodeInput = (EditText) findViewById((i3 | 0x37ca16e2) & (~i3 | ~935991010));
        idErrorView = (TextView) findViewById(~99357493 & 0x7ae5147c | ~2061833340 & 0x5ec1335);
        int i4 = ShiftSeed.value();
        int i5 = ~490294297 & 0x55a4128e | ~1436816014 & 0x1d394c19;
        nameErrorView = (TextView) findViewById(~i5 & i4 | ~i4 & i5);
        int i6 = ShiftSeed.value();
        birthdayErrorView = (TextView) findViewById((i6 | 0x489d5ee6) & (~i6 | ~1218272998));
        int seedA1 = TwisterSeed.nextInt();
        (birthdayView = (TextView) findViewById(~627889426 & seedA1 | ~seedA1 & 0x256cd512)).setOnClickListener(view -> showBirthdayPicker());
        inviteCodeErrorView = (TextView) findViewById((~594191553 & 0x6c75c1d5 | ~1819656661 & 0x236aa4c1) ^ 0x30166258);
        nameStatusIcon = (ImageView) findViewById(MaskSeed.value() ^ (0x46268fbc ^ 0xd0b88dd));
        int i7 = 0x4564073 ^ 0x66659d56;
        idStatusIcon = (ImageView) findViewById((i7 | 0x1d3adf9e) & (~i7 | ~490397598));
        int mask = MaskSeed.value();
        termsCheckBox = (StyledTextView) findViewById(~1261240524 & mask | ~mask & 0x4b2d00cc);
        int seedA2 = TwisterSeed.nextInt();
        int i8 = 0x5669cc89 ^ 0x730519c5;
        termsTextView = (TextView) findViewById(~i8 & seedA2 | ~seedA2 & i8);
        int seedA3 = TwisterSeed.nextInt();
        int i9 = 0x4a59e340 ^ 0x6f3531d9;
        (submitButton = (Button) findViewById(~i9 & seedA3 | ~seedA3 & i9)).setOnClickListener(view -> {
            if (isFormValid() && validateAll()) {
                openConfirmation();
            }
        });
        // Opens the gate in isFormValid now that every view reference has been assigned.
        formReady = true;
        CardHeaderBinding idInput = this.idInput;
        // The array length comes from MaskSeed.value() and a constant; it must be at least 2,
        // because two slots are filled next.
        InputFilter[] filters = new InputFilter[MaskSeed.value() ^ (0x295349e1 ^ 0x1d774c38)];
        filters[0] = new InputFilter.AllCaps();
        // InputFilters run in array order, so AllCaps upper-cases typed text before LengthFilter
        // limits its length.
        filters[1] = new InputFilter.LengthFilter(0x44605b7c ^ 0x44605b76);
        idInput.setFilters(filters);
        // The activity is the single focus listener for these four inputs; the birthday TextView
        // gets a click listener instead.
        this.idInput.setOnFocusChangeListener(this);
        nameInput.setOnFocusChangeListener(this);
        inviteCodeInput.setOnFocusChangeListener(this);
        phoneInput.setOnFocusChangeListener(this);
        // A non-empty value from AppPrefs.getDeviceId() fills the invite code field and starts the
        // inviter request at once; TextUtils.isEmpty skips both steps on null or empty.
        String deviceId = AppPrefs.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            inviteCodeInput.setText(deviceId);
            sendRegistrationFor(deviceId);
        }
        // Watches layout passes of the root view through a listener that receives this activity.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
        // Each watcher and clear action receives this activity, which gives them its
        // package-private flags and helpers such as updateSubmitState.
        this.idInput.addTextChangedListener(new SearchWatcher(this));
        this.idInput.setOnClearAction(() -> this.idInput.setClearIconHidden(true));
        nameInput.addTextChangedListener(new SearchTextWatcher2(this));
        phoneInput.addTextChangedListener(new OtpTextWatcher(this));
        phoneInput.setOnClearAction(new HideCallback(this));
        inviteCodeInput.addTextChangedListener(new UpperCaseTextWatcher(this));
        // Turns off alerts through the BroadcastListener delegate during creation of this screen.
        BroadcastListener.delegate().setAlertsEnabled(false);
        setupTermsText();
    }

    @Override
    protected void onResume() {
        // Everything runs inside one try, including super.onResume. If a reflective lookup fails,
        // super.onResume and the analytics call are skipped, and sneakyThrow rethrows the failure
        // unchecked.
        try {
            // Expired tasks are pruned before the new schedule call below.
            TaskRegistry.cleanExpired();
            int i = RandomSource.getSeedInt() ^ (0x7fa559b6 | 0x7a4141ce) & (~2141542838 | ~2051097038);
            int seedB = SecureSeed.nextInt();
            short s = (short) ((seedB | i) & (~seedB | ~i));
            int[] is = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i1 = 0;
            while (cursor.hasNext()) {
                int i2 = cursor.next();
                CharCodec codec = CharCodec.forChar(i2);
                int code = codec.toCode(i2);
                short[] ss = KeyTable.KEYS;
                short s1 = ss[i1 % ss.length];
                int i3 = s + i1;
                is[i1] = codec.fromCode(code - ((s1 | i3) & (~s1 | ~i3)));
                i1++;
            }
            // The class name is built at run time and looked up with Class.forName; a name that
            // does not resolve throws ClassNotFoundException, which sneakyThrow rethrows.
            Class<?> c = Class.forName(new String(is, 0, i1));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            int i2 = ~1754003029 & 0x40c36992 | ~1086548370 & 0x688bf655;
            int i3 = ~675845238 & i2 | ~i2 & 0x28489476;
            int i4 = SplitMixRandom.nextInt();
            short s1 = (short) ((i4 | i3) & (~i4 | ~i3));
            int[] is1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int i5 = 0;
            while (cursor1.hasNext()) {
                int i6 = cursor1.next();
                CharCodec codec = CharCodec.forChar(i6);
                is1[i5] = codec.fromCode((~i5 & s1 | ~s1 & i5) + codec.toCode(i6));
                i5++;
            }
            // Finds a method that takes no arguments and is declared directly on c, under the
            // computed name; a missing method throws NoSuchMethodException.
            Method declaredMethod = c.getDeclaredMethod(new String(is1, 0, i5), cs);
            Object o;
            try {
                // setAccessible allows calling a method that is not public. invoke gets null as
                // receiver because the method is static, and an empty argument array because it
                // takes none.
                declaredMethod.setAccessible(true);
                o = declaredMethod.invoke(null, os);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper, so callers see the exception the target method
                // threw rather than InvocationTargetException.
                throw e.getCause();
            }
            String s2 = (String) o;
            int i6 = (0x64260d00 | 0x64267bb6) & (~1680215296 | ~1680243638);
            int i7 = SplitMixRandom.nextInt();
            Class<?> c1 = Class.forName(BetaDecoder.decode("", (short) (~i6 & i7 | ~i7 & i6)));
            Class[] cs1 = new Class[0];
            Object[] os1 = new Object[0];
            int i8 = 0x3c945bb ^ 0xfc36d2c0;
            int seedC = RandomSource.getSeedInt();
            short s3 = (short) ((seedC | i8) & (~seedC | ~i8));
            int[] is2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i9 = 0;
            while (cursor2.hasNext()) {
                int i10 = cursor2.next();
                CharCodec codec = CharCodec.forChar(i10);
                int code = codec.toCode(i10);
                // By the a + b identity i11 is 2 * s3; i12 adds s3 and the position i9, and the
                // next line adds the code point, so each shift is 3 * s3 plus the position.
                int i11 = (s3 & s3) + (s3 | s3);
                int i12 = (i11 & s3) + (i11 | s3) + i9;
                is2[i9] = codec.fromCode((i12 & code) + (i12 | code));
                int i13 = 1;
                while (i13 != 0) {
                    int i14 = i9 ^ i13;
                    i13 = (i9 & i13) << 1;
                    i9 = i14;
                }
            }
            Method declaredMethod1 = c1.getDeclaredMethod(new String(is2, 0, i9), cs1);
            Object o1;
            try {
                declaredMethod1.setAccessible(true);
                o1 = declaredMethod1.invoke(null, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Both strings returned by the reflective calls are passed as the two arguments; each
            // cast throws ClassCastException if a method returns something other than a String.
            TaskRegistry.schedule(s2, (String) o1);
            // super.onResume comes after the schedule call, and screen tracking comes after super.
            super.onResume();
            Analytics.getInstance().trackScreen(this);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    final void validateInviteCode() {
        // Empty text passes without an error and also leaves any earlier error in place. Only a
        // non-empty code shorter than the computed minimum gets the resource message, shown
        // through showInviteCodeError.
        if (inviteCodeInput.getText().toString().length() > 0) {
            int length = inviteCodeInput.getText().toString().length();
            int i = (0x77726b9c | 0x54192c2f) & (~2003987356 | ~1410935855);
            if (length < (~594233275 & i | ~i & 0x236b47bb)) {
                showInviteCodeError(getString((0x54aa4760 | 0x2bb8447a) & (~1420445536 | ~733496442)));
            }
        }
    }

    final void updateSubmitState() {
        // Copies the cached flags onto the button without re-running any validator or showing
        // errors.
        submitButton.setEnabled(isFormValid());
    }

    private void setupTermsText() {
        // Colors the terms text from a color resource and highlights the StyledTextView.
        termsTextView.setTextColor(ContextCompat.getColor(this, ~501735119 & 0x62e1ded6 | ~1658969814 & 0x1de7decf));
        termsCheckBox.setHighlighted(true);
    }

    private void showBirthdayPicker() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        try {
            // Pruning failures are swallowed so the picker still opens.
            TaskRegistry.cleanExpired();
        } catch (Exception e) {}
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        FragmentManager supportFragmentManager1 = getSupportFragmentManager();
        int i = 0x3393469a ^ 0xcc6cf741;
        int seedB = SecureSeed.nextInt();
        String tag = GammaDecoder.decode("", (short) (~i & seedB | ~seedB & i));
        // Removing any earlier fragment with the same tag, in the same transaction, keeps repeated
        // taps from stacking dialogs.
        Fragment fragment = supportFragmentManager1.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // With the transaction on the back stack, Back reverses it, the dialog included.
        transaction.addToBackStack(null);
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance();
        dialog.show(transaction, tag);
        // The callback, built around this activity, is attached after show has been called with
        // the transaction.
        dialog.setCallback(new TextUpdateCallback(this));
    }

    final void sendRegistration() {
        try {
            // Calls showProgressBar with false before the request is built.
            showProgressBar(false);
            String s = idInput.getText().toString();
            // Raw HashMap filled with computed keys; if two computed keys were equal, the later
            // put would replace the earlier entry.
            HashMap map = new HashMap<>();
            int i = (0x5102d5ad | 0x51029cc6) & (~1359140269 | ~1359125702);
            int i1 = ShiftSeed.value();
            short s1 = (short) (~i & i1 | ~i1 & i);
            int[] is = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i2 = 0;
            while (cursor.hasNext()) {
                int i3 = cursor.next();
                CharCodec codec = CharCodec.forChar(i3);
                int code = codec.toCode(i3);
                int i4 = s1 + s1;
                int i5 = i2;
                while (i5 != 0) {
                    int i6 = i4 ^ i5;
                    i5 = (i4 & i5) << 1;
                    i4 = i6;
                }
                is[i2] = codec.fromCode(i4 + code);
                // The same increment identity as i2 + 1, moving to the next output slot.
                i2 = (i2 & 1) + (i2 | 1);
            }
            String s2 = new String(is, 0, i2);
            int i3 = 0x53a46c9e ^ 0x7b80f49e;
            int i4 = (i3 | 0x28248c14) & (~i3 | ~673483796);
            int mask = MaskSeed.value();
            short s3 = (short) (~i4 & mask | ~mask & i4);
            int[] is1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int i5 = 0;
            while (cursor1.hasNext()) {
                int i6 = cursor1.next();
                CharCodec codec = CharCodec.forChar(i6);
                is1[i5] = codec.fromCode(codec.toCode(i6) - ((s3 | i5) & (~s3 | ~i5)));
                i5++;
            }
            // First entry, with a computed key and a computed value; the second put below maps
            // another computed key to the ID text read above.
            map.put(s2, new String(is1, 0, i5));
            int i6 = ~1350059635 & 0x50784793 | ~1350059923 & 0x50784673;
            int i7 = MersenneTwister.nextInt() ^ 0x783e32a1;
            int mask1 = MaskSeed.value();
            short s4 = (short) ((mask1 | i6) & (~mask1 | ~i6));
            short s5 = (short) (MaskSeed.value() ^ i7);
            int[] is2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i8 = 0;
            while (cursor2.hasNext()) {
                int i9 = cursor2.next();
                CharCodec codec = CharCodec.forChar(i9);
                int code = codec.toCode(i9);
                short[] ss = KeyTable.KEYS;
                short s6 = ss[i8 % ss.length];
                int i10 = s4 + s4;
                int i11 = i8 * s5;
                // + binds tighter than ^, so this is s6 ^ (i10 + i11): the table key XOR (2 * s4 +
                // position * s5).
                int i12 = s6 ^ (i10 & i11) + (i10 | i11);
                is2[i8] = codec.fromCode((i12 & code) + (i12 | code));
                int i13 = 1;
                while (i13 != 0) {
                    int i14 = i8 ^ i13;
                    i13 = (i8 & i13) << 1;
                    i8 = i14;
                }
            }
            map.put(new String(is2, 0, i8), s);
            // The result type and the callback both wrap this activity; the callback, holding the
            // result type, is what the dispatcher receives.
            CheckCanBeNewMemberResultType resultType = new CheckCanBeNewMemberResultType(this);
            MemberCheckCallback callback = new MemberCheckCallback(this, resultType);
            int i9 = 0x1297960e ^ 0x1297d683;
            int i10 = SplitMixRandom.nextInt();
            short s6 = (short) ((i10 | i9) & (~i10 | ~i9));
            int[] is3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int i11 = 0;
            while (cursor3.hasNext()) {
                int i12 = cursor3.next();
                CharCodec codec = CharCodec.forChar(i12);
                is3[i11] = codec.fromCode((s6 & i11) + (s6 | i11) + codec.toCode(i12));
                i11++;
            }
            // Three reflective steps follow. A static no-arg method of c returns a ServiceHolder,
            // a public no-arg method found on c1 returns an ActionDispatcher, and a
            // three-parameter method of c2 is then invoked on that dispatcher.
            Class<?> c = Class.forName(new String(is3, 0, i11));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            int seed = NativeSeedHolder.intSeed();
            int i12 = 0x473a897b ^ 0x234514f1;
            short s7 = (short) (SecureSeed.nextInt() ^ (~i12 & seed | ~seed & i12));
            int[] is4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int i13 = 0;
            while (cursor4.hasNext()) {
                int i14 = cursor4.next();
                CharCodec codec = CharCodec.forChar(i14);
                int code = codec.toCode(i14);
                short[] ss = KeyTable.KEYS;
                short s8 = ss[i13 % ss.length];
                int i15 = s7;
                int i16 = s7;
                while (i16 != 0) {
                    int i17 = i15 ^ i16;
                    i16 = (i15 & i16) << 1;
                    i15 = i17;
                }
                int i17 = i13;
                while (i17 != 0) {
                    int i18 = i15 ^ i17;
                    i17 = (i15 & i17) << 1;
                    i15 = i18;
                }
                int i18 = s8 ^ i15;
                is4[i13] = codec.fromCode((i18 & code) + (i18 | code));
                i13++;
            }
            // Declared static method with no parameters, invoked below with a null receiver.
            Method declaredMethod = c.getDeclaredMethod(new String(is4, 0, i13), cs);
            Object o2;
            try {
                declaredMethod.setAccessible(true);
                o2 = declaredMethod.invoke(null, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unchecked cast; a return value of another type throws ClassCastException, which
            // sneakyThrow rethrows.
            ServiceHolder holder = (ServiceHolder) o2;
            int i14 = 0x4267a395 ^ 0x6cac42f2;
            Class<?> c1 = Class.forName(DeltaDecoder.decode("", (short) (NativeSeedHolder.intSeed() ^ (~785119605 & i14 | ~i14 & 0x2ecbf975)),
                    (short) (NativeSeedHolder.intSeed() ^ (~47143679 & 0x2cf69bb | ~47147451 & 0x2cf5aff))));
            Class[] cs1 = new Class[0];
            Object[] os1 = new Object[0];
            int i15 = 0x7d78cf00 ^ 0x2565c5c7 ^ 0x581d5003;
            short s8 = (short) (ShiftSeed.value() ^ (~1469002426 & 0x578f7016 | ~1469018134 & 0x578f32ba));
            int i16 = ShiftSeed.value();
            // Unlike getDeclaredMethod, getMethod finds only public methods, inherited ones
            // included.
            Method method = c1.getMethod(EpsilonDecoder.decode("", s8, (short) ((i16 | i15) & (~i16 | ~i15))), cs1);
            Object o3;
            try {
                method.setAccessible(true);
                o3 = method.invoke(holder, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The dispatcher is the receiver of the final invoke.
            ActionDispatcher dispatcher = (ActionDispatcher) o3;
            int i17 = ~826820606 & 0x31481ac3 | ~826809027 & 0x314847fe;
            int i18 = 0x185e726e ^ 0x48c0504a;
            int i19 = (i18 | 0x509e1d80) & (~i18 | ~1352539520);
            int i20 = MersenneTwister.nextInt();
            int i21 = MersenneTwister.nextInt();
            Class<?> c2 = Class.forName(ZetaDecoder.decode("", (short) ((i20 | i17) & (~i20 | ~i17)),
                    (short) (~i19 & i21 | ~i21 & i19)));
            // The length is computed from constants; it must be at least 3, because three
            // parameter types are stored.
            Class[] cs2 = new Class[(0x66b71ba6 | 0x5e53903c) & (~1723276198 | ~1582534716) ^ 0x38e48b99];
            int i22 = 0x45ecafd0 ^ 0xba134dbc;
            int i23 = ~-283966208 & 0x10ecf99a | ~283965850 & 0xef130500;
            int seedB = SecureSeed.nextInt();
            int seedB1 = SecureSeed.nextInt();
            // The first two parameter types are classes resolved by name; together with int they
            // must match the dispatcher method's signature exactly, or getMethod fails.
            cs2[0] = Class.forName(EtaDecoder.decode("", (short) ((seedB | i22) & (~seedB | ~i22)),
                    (short) (~i23 & seedB1 | ~seedB1 & i23)));
            int i24 = (0xb61ca9b | 0x1e58fcd6) & (~190958235 | ~509148374) ^ 0x15396f93;
            int i25 = ~1150979270 & 0x6ef6108b | ~1861619851 & 0x449a8cc6;
            int i26 = SplitMixRandom.nextInt();
            short s9 = (short) (~i24 & i26 | ~i26 & i24);
            short s10 = (short) (SplitMixRandom.nextInt() ^ (~711771396 & i25 | ~i25 & 0x2a6cc504));
            int[] is5 = new int["".length()];
            CharCursor cursor5 = new CharCursor("");
            int i27 = 0;
            while (cursor5.hasNext()) {
                int i28 = cursor5.next();
                CharCodec codec = CharCodec.forChar(i28);
                int code = codec.toCode(i28);
                int i29 = (s9 & i27) + (s9 | i27);
                // Here the carry loop adds the code point into the shift, and s10 is subtracted
                // afterwards.
                while (code != 0) {
                    int i30 = i29 ^ code;
                    code = (i29 & code) << 1;
                    i29 = i30;
                }
                is5[i27] = codec.fromCode(i29 - s10);
                i27 = (i27 & 1) + (i27 | 1);
            }
            cs2[1] = Class.forName(new String(is5, 0, i27));
            // The computed index is the slot for the primitive int parameter; it must differ from
            // 0 and 1 and lie inside cs2.
            cs2[~626614181 & 0x25595fa7 | ~626614183 & 0x25595fa5] = int.class;
            int i28 = (0x66e0a7f6 | 0x2a7b8e47) & (~1725999094 | ~712740423);
            // The argument array must hold the same three positions as cs2, in the same order.
            Object[] os2 = new Object[~1285237170 & i28 | ~i28 & 0x4c9b29b2];
            os2[0] = map;
            os2[1] = callback;
            // The int argument is autoboxed to Integer and unboxed by invoke; this request passes
            // 1, while sendRegistrationFor passes 0.
            os2[~1357499270 & 0x50e9cb84 | ~1357499268 & 0x50e9cb86] = 1;
            int i29 = (0x5d38a1a6 | 0x29527903) & (~1563992486 | ~693270787);
            int i30 = (i29 | 0x746ad2a1) & (~i29 | ~1953157793);
            int i31 = (0x27417794 | 0x27410cbd) & (~658601876 | ~658574525);
            int seed1 = NativeSeedHolder.intSeed();
            short s11 = (short) (~i30 & seed1 | ~seed1 & i30);
            int seed2 = NativeSeedHolder.intSeed();
            short s12 = (short) (~i31 & seed2 | ~seed2 & i31);
            int[] is6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int i32 = 0;
            while (cursor6.hasNext()) {
                int i33 = cursor6.next();
                CharCodec codec = CharCodec.forChar(i33);
                int code = codec.toCode(i33);
                int i34 = i32 * s12;
                is6[i32] = codec.fromCode((~s11 & i34 | ~i34 & s11) + code);
                i32++;
            }
            Method method1 = c2.getMethod(new String(is6, 0, i32), cs2);
            try {
                method1.setAccessible(true);
                // The return value of the dispatcher method is ignored.
                method1.invoke(dispatcher, os2);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private boolean isFormValid() {
        // Reads only cached flags; formReady keeps the result false until onCreate has finished
        // its setup.
        return idValid && nameValid && birthdayValid && formReady && phoneValid;
    }

    private void openConfirmation() {
        // Notifies the delegate, then logs the click with the button's current label; the log is
        // skipped if submitButton is null.
        trackScreenStart();
        if (submitButton != null) {
            Analytics.getInstance().logEvent(new ClickEvent2(submitButton.getText().toString()));
        }
        RegistrationForm form = new RegistrationForm();
        // The field texts are saved into the value fields before they are copied into the form.
        idValue = idInput.getText().toString();
        nameValue = nameInput.getText().toString();
        String s = birthdayView.getText().toString();
        int i = SplitMixRandom.nextInt();
        short s1 = (short) (MersenneTwister.nextInt() ^ (i | 0x4a993e17) & (~i | ~1251556887));
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.next();
            CharCodec codec = CharCodec.forChar(i2);
            int code = codec.toCode(i2);
            short[] ss = KeyTable.KEYS;
            short s2 = ss[i1 % ss.length];
            int i3 = (s1 & i1) + (s1 | i1);
            is[i1] = codec.fromCode(code - ((s2 | i3) & (~s2 | ~i3)));
            i1++;
        }
        // replaceAll reads the computed string as a regular expression and removes every match
        // from the displayed birthday, so any metacharacters in it keep their regex meaning.
        birthdayValue = s.replaceAll(new String(is, 0, i1), "");
        phoneValue = phoneInput.getText().toString();
        form.setID(idValue);
        form.setNAME(nameValue);
        form.setBIRTHDAY(birthdayValue);
        form.setINVITE_CODE(inviteCodeInput.getText().toString());
        form.setPHONE(phoneValue);
        // The duplicatedUuid flag travels with the form.
        form.setDuplicatedUUID(duplicatedUuid);
        Bundle bundle = new Bundle();
        int i2 = ~64152201 & 0x3d2b98d | ~64141709 & 0x3d2e289;
        int i3 = MersenneTwister.nextInt();
        short s2 = (short) ((i3 | i2) & (~i3 | ~i2));
        int[] is1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i4 = 0;
        while (cursor1.hasNext()) {
            int i5 = cursor1.next();
            CharCodec codec = CharCodec.forChar(i5);
            int code = codec.toCode(i5);
            int i6 = (s2 | i4) & (~s2 | ~i4);
            is1[i4] = codec.fromCode((i6 & code) + (i6 | code));
            i4 = (i4 & 1) + (i4 | 1);
        }
        // The form is put as a Parcelable under a computed key, and the next screen must read it
        // with the same key.
        bundle.putParcelable(new String(is1, 0, i4), form);
        Intent intent = new Intent(this, RegistrationActivity2.class);
        intent.putExtras(bundle);
        try {
            // Pruning failures are ignored so navigation goes ahead.
            TaskRegistry.cleanExpired();
        } catch (Exception e) {}
        startActivity(intent);
    }

    private void trackScreenStart() {
        // Forwards to the BroadcastListener delegate before the submit click is logged.
        BroadcastListener.delegate().openCompareRates();
    }

    private boolean validateAll() {
        // Validators run in the order ID, name, birthday, phone, and || stops at the first
        // failure, so later fields are neither checked nor given error text; with a valid ID and a
        // blank name, only the ID and name validators run.
        boolean z = true;
        validating = true;
        if (!validateId() || !validateName() || !validateBirthday() || !validatePhone()) {
            z = false;
        }
        // validating ends equal to the result; its earlier assignment to true is always
        // overwritten here.
        validating = z;
        return z;
    }

    private boolean validateId() {
        // The text must be non-empty and pass ViewHelper.INSTANCE.matchesUpperCase; failing either
        // shows the resource error and returns false.
        if (!idInput.getText().toString().equals("") && ViewHelper.INSTANCE.matchesUpperCase(idInput.getText().toString())) {
            // Passing the text rules is not enough. While idValid is false, this returns false and
            // leaves the current error text unchanged.
            if (!idValid) {
                return false;
            }
            showIdError("");
            return true;
        }
        showIdError(getString((0x6e898ed9 | 0x119b8dc8) & (~1854508761 | ~295407048)));
        return false;
    }

    public boolean validateName() {
        // Assigns nameValid as a side effect, so a call from onFocusChange also updates what
        // isFormValid reads.
        if (!(nameValid = ViewHelper.INSTANCE.isNotBlank(nameInput.getText().toString()))) {
            int seed = RandomSource.getSeedInt();
            showNameError(getString((seed | 0x8509f40f) & (~seed | ~-2062945265)));
            return false;
        }
        showNameError("");
        return true;
    }

    public boolean validateBirthday() {
        String s = birthdayView.getText().toString();
        int i = SplitMixRandom.nextInt();
        // Text equal to a string resource counts as an unset birthday; the resource id mixes in
        // SplitMixRandom.nextInt. This method does not write birthdayValid.
        if (s.equals(getString(~898305440 & i | ~i & 0x358b0da0))) {
            showBirthdayError(getString(ShiftSeed.value() ^ 0x48865ac1));
            return false;
        }
        showBirthdayError("");
        return true;
    }

    private boolean validatePhone() {
        boolean z;
        // Valid only when the length equals a computed target exactly, so input that is shorter or
        // longer fails.
        if (phoneInput.getText().length() == (TwisterSeed.nextInt() ^ (~334839401 & 0x4990ec59 | ~1234234457 & 0x13f53e69))) {
            z = true;
        } else {
            z = false;
        }
        // phoneValid always follows the latest check, so the error text and isFormValid agree.
        phoneValid = z;
        if (z) {
            setErrorText(phoneErrorView, "", phoneInput);
        } else {
            setErrorText(phoneErrorView, getString((0x1dbc4d90 | 0x62ae4e88) & (~498879888 | ~1655590536)), phoneInput);
        }
        return phoneValid;
    }

    final void showIdError(String s) {
        // The message is shown before the throttle check, so it appears even when it is not
        // logged.
        setErrorText(idErrorView, s, idInput);
        Long value = System.currentTimeMillis();
        // Logs only non-empty messages, and only once a computed interval in milliseconds has
        // passed since the last logged error. A null s throws NullPointerException here, after
        // setErrorText has already handled it.
        if (!s.isEmpty() && value - lastToastTime > (0x65b7feaf12c866b8L ^ 0x66af368ee9b07081L ^ 0x318c821fb7817cdL)) {
            lastToastTime = value;
            // Updating lastToastTime before logging restarts the throttle window for both ID and
            // invite code errors.
            Analytics.getInstance().logError(new ApiException2(s));
        }
    }

    final void showNameError(String s) {
        // The name input gets the error background whenever the message is non-empty.
        setErrorText(nameErrorView, s, nameInput);
    }

    private void showBirthdayError(String s) {
        setErrorText(birthdayErrorView, s, birthdayView);
    }

    final void showServerError(String s) {
        // Passes null as the view, so a server message changes only the text and its color and
        // never a field background.
        setErrorText(inviteCodeErrorView, s, null);
        // Unlike showInviteCodeError, this takes the color from Resources.getColor without a
        // theme.
        inviteCodeErrorView.setTextColor(getResources().getColor(0x6dbc24af ^ 0x12ba24a1));
    }

    final void showInviteCodeError(String s) {
        // The invite code background switches only when the field is not focused; while it is
        // focused, the null view leaves the background as it is.
        setErrorText(inviteCodeErrorView, s, inviteCodeInput.isFocused() ? null : inviteCodeInput);
        inviteCodeErrorView.setTextColor(ContextCompat.getColor(this, (0x6c27a4d8 | 0xe121293) & (~1814537432 | ~236065427) ^ 0x1d33b6c6));
        Long value = System.currentTimeMillis();
        // The same throttle and shared timestamp as in showIdError.
        if (!s.isEmpty() && value - lastToastTime > ((0x425a7ea06646b690L | 0x76e6604be469b300L)
                & (0xffffffffffffffffL ^ 0x76e6604be469b300L | ~4781273181782980240L) ^ 0x34bc1eeb822f0464L)) {
            lastToastTime = value;
            Analytics.getInstance().logError(new ApiException2(s));
        }
    }

    final void setErrorText(TextView tv, String s, View view) {
        // TextUtils.isEmpty treats null and "" alike, so either clears the error.
        if (TextUtils.isEmpty(s)) {
            tv.setText("");
            // The hidden visibility value is computed from ShiftSeed.value(), so the state set
            // here depends on that call.
            tv.setVisibility(ShiftSeed.value() ^ (~77729782 & 0x33365631 | ~859199025 & 0x4a20ff6));
            if (view != null) {
                // A null view leaves backgrounds alone in both branches.
                ViewHelper.INSTANCE.setViewBackground(view, ViewHelper.INSTANCE.getPlaceholderDrawable());
            }
        } else {
            tv.setText(s);
            // Only a non-empty message makes the error view visible.
            tv.setVisibility(View.VISIBLE);
            if (view != null) {
                ViewHelper.INSTANCE.setViewBackground(view, ViewHelper.INSTANCE.getThemeDrawable());
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The debug log line is built and written on every focus change, before any other work.
        int seed = RandomSource.getSeedInt();
        int i = 0x67d92d57 ^ 0x623d1d38;
        int i1 = ~i & seed | ~seed & i;
        int i2 = SplitMixRandom.nextInt();
        int i3 = 0x128bd960 ^ 0xa7ed0785;
        int i4 = (i2 | i3) & (~i2 | ~i3);
        int seed1 = RandomSource.getSeedInt();
        int seed2 = RandomSource.getSeedInt();
        String s = IotaDecoder.decode("", (short) (~i1 & seed1 | ~seed1 & i1),
                (short) (~i4 & seed2 | ~seed2 & i4));
        int id = view.getId();
        int seed3 = NativeSeedHolder.intSeed();
        int i5 = ~-1686086037 & seed3 | ~seed3 & 0x9b805e6b;
        int i6 = ShiftSeed.value();
        // The log line is the first computed text, then the view id, then a second computed text
        // and the focus state.
        GarvarioLogger.logd(s + id + AlphaDecoder.decode("", (short) (~i5 & i6 | ~i6 & i5)) + hasFocus);
        ViewHelper helper = ViewHelper.INSTANCE;
        ViewHelper helper1 = ViewHelper.INSTANCE;
        // The background follows focus alone: the fallback drawable while focused, the placeholder
        // otherwise. This can replace an error background set earlier by setErrorText.
        helper.setViewBackground(view, hasFocus ? helper1.getFallbackDrawable() : helper1.getPlaceholderDrawable());
        // Validation targets focusedFieldId, which changes only below when a view gains focus. A
        // view gaining focus therefore first validates the previously focused field and only then
        // becomes current.
        if (!skipFocusCheck) {
            switch (focusedFieldId) {
                case R.id.et_id:
                    {
                        validateId();
                        break;
                    }
                case R.id.et_name:
                    {
                        validateName();
                        break;
                    }
                case R.id.et_number:
                    {
                        validatePhone();
                        break;
                    }
                case R.id.tv_birthday:
                    {
                        validateBirthday();
                        break;
                    }
                default:
                    break;
            }
        }
        // Only a focus gain updates focusedFieldId, after the new id has been logged.
        if (hasFocus) {
            StringBuilder builder = new StringBuilder();
            int i7 = ShiftSeed.value() ^ 0x37940b5e;
            int seedA = TwisterSeed.nextInt();
            int i8 = 0x75dcf927 ^ 0x2fb925a3;
            int i9 = (seedA | i8) & (~seedA | ~i8);
            int i10 = ShiftSeed.value();
            short s1 = (short) ((i10 | i7) & (~i10 | ~i7));
            int i11 = ShiftSeed.value();
            short s2 = (short) (~i9 & i11 | ~i11 & i9);
            int[] is = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i12 = 0;
            while (cursor.hasNext()) {
                int i13 = cursor.next();
                CharCodec codec = CharCodec.forChar(i13);
                int code = codec.toCode(i13);
                short[] ss = KeyTable.KEYS;
                short s3 = ss[i12 % ss.length];
                int i14 = i12 * s2;
                is[i12] = codec.fromCode(code - (s3 ^ (i14 & s1) + (i14 | s1)));
                int i15 = 1;
                while (i15 != 0) {
                    int i16 = i12 ^ i15;
                    i15 = (i12 & i15) << 1;
                    i12 = i16;
                }
            }
            GarvarioLogger.logd(builder.append(new String(is, 0, i12)).append(view.getId()).toString());
            // The id stored here decides which validator the next focus change runs.
            focusedFieldId = view.getId();
        }
        // Clear icons follow focus for the views whose ids match the two computed values; this
        // runs after the validation above.
        if (view.getId() == (TwisterSeed.nextInt() ^ (0x3c2ddacc | 0x1941097b) & (~1009638092 | ~423692667))) {
            idInput.setClearIconHidden(!hasFocus);
        }
        int id1 = view.getId();
        int i7 = ~451477589 & 0x4c518cdd | ~1280412893 & 0x1ae90055;
        // The phone input's clear icon is shown only while the matching view has focus.
        if (id1 == (~699501848 & i7 | ~i7 & 0x29b18d18)) {
            phoneInput.setClearIconHidden(!hasFocus);
        }
    }

    final void sendRegistrationFor(String s) {
        try {
            // The request map gets three entries: a computed key with a computed value, one mapped
            // to the code s, and one mapped to a computed prefix followed by s. Equal computed
            // keys would merge entries.
            HashMap map = new HashMap<>();
            int i = ~455326141 & 0x1b23886a | ~455313514 & 0x1b23b9bd;
            int mask = MaskSeed.value();
            short s1 = (short) ((mask | i) & (~mask | ~i));
            int[] is = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i1 = 0;
            while (cursor.hasNext()) {
                int i2 = cursor.next();
                CharCodec codec = CharCodec.forChar(i2);
                is[i1] = codec.fromCode(codec.toCode(i2) - ((s1 & i1) + (s1 | i1)));
                i1++;
            }
            String s2 = new String(is, 0, i1);
            int i2 = SplitMixRandom.nextInt();
            int i3 = ~-1251541319 & i2 | ~i2 & 0xb566feb9;
            int i4 = ~665728313 & 0x367508c5 | ~913639621 & 0x27ae3539;
            int seed = RandomSource.getSeedInt();
            short s3 = (short) ((seed | i3) & (~seed | ~i3));
            short s4 = (short) (RandomSource.getSeedInt() ^ (i4 | 0xee24a1b9) & (~i4 | ~-299589191));
            int[] is1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int i5 = 0;
            while (cursor1.hasNext()) {
                int i6 = cursor1.next();
                CharCodec codec = CharCodec.forChar(i6);
                int code = codec.toCode(i6);
                short[] ss = KeyTable.KEYS;
                short s5 = ss[i5 % ss.length];
                int i7 = i5 * s4;
                int i8 = s3;
                while (i8 != 0) {
                    int i9 = i7 ^ i8;
                    i8 = (i7 & i8) << 1;
                    i7 = i9;
                }
                is1[i5] = codec.fromCode(code - (s5 ^ i7));
                i5++;
            }
            map.put(s2, new String(is1, 0, i5));
            int i6 = MersenneTwister.nextInt() ^ (~246233030 & 0x769370be | ~1989374142 & 0xead37c6);
            map.put(LambdaDecoder.decode("", (short) (MersenneTwister.nextInt() ^ i6)), s);
            int seed1 = NativeSeedHolder.intSeed();
            // String concatenation appends s to the computed prefix; a null s would become the
            // text "null".
            String s5 = KappaDecoder.decode("",
                    (short) (MaskSeed.value() ^ (~-1686098313 & seed1 | ~seed1 & 0x9b802e77))) + s;
            int i7 = ShiftSeed.value() ^ (~-998341524 & 0xc152108 | ~202711304 & 0xc47e846c);
            int seed2 = RandomSource.getSeedInt();
            map.put(BetaDecoder.decode("",
                    (short) ((seed2 | i7) & (~seed2 | ~i7))), s5);
            InviterResponseType resultType = new InviterResponseType(this);
            // The callback keeps the code s together with this activity and the result type.
            InviterCallback inviterCallback = new InviterCallback(this, resultType, s);
            // Unlike in sendRegistration, the progress call comes after the map and callbacks are
            // built, but still before the reflective chain.
            showProgressBar(false);
            int i8 = (0x70093eb0 | 0x52a50b6b) & (~1879654064 | ~1386548075);
            short s6 = (short) (TwisterSeed.nextInt() ^ (i8 | 0xdd53b96b) & (~i8 | ~-581715605));
            int[] is2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i9 = 0;
            while (cursor2.hasNext()) {
                int i10 = cursor2.next();
                CharCodec codec = CharCodec.forChar(i10);
                int code = codec.toCode(i10);
                int i11 = s6;
                int i12 = s6;
                while (i12 != 0) {
                    int i13 = i11 ^ i12;
                    i12 = (i11 & i12) << 1;
                    i11 = i13;
                }
                int i13 = s6;
                while (i13 != 0) {
                    int i14 = i11 ^ i13;
                    i13 = (i11 & i13) << 1;
                    i11 = i14;
                }
                is2[i9] = codec.fromCode(i11 + i9 + code);
                int i14 = 1;
                while (i14 != 0) {
                    int i15 = i9 ^ i14;
                    i14 = (i9 & i14) << 1;
                    i9 = i15;
                }
            }
            Class<?> c = Class.forName(new String(is2, 0, i9));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            int i10 = (0x68fb3555 | 0x685d75f7) & (~1761293653 | ~1750955511) ^ 0xa632ad;
            int seed3 = NativeSeedHolder.intSeed();
            Method declaredMethod = c.getDeclaredMethod(GammaDecoder.decode("", (short) ((seed3 | i10) & (~seed3 | ~i10))), cs);
            Object o3;
            try {
                declaredMethod.setAccessible(true);
                o3 = declaredMethod.invoke(null, os);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The same chain as in sendRegistration: a static method yields a ServiceHolder, a
            // public getter yields an ActionDispatcher, and then a three-parameter method takes
            // the map, the callback and an int.
            ServiceHolder holder = (ServiceHolder) o3;
            short s7 = (short) (TwisterSeed.nextInt() ^ (0x77217073 ^ 0x7efbcb6c ^ 0xf6250894));
            int[] is3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int i11 = 0;
            while (cursor3.hasNext()) {
                int i12 = cursor3.next();
                CharCodec codec = CharCodec.forChar(i12);
                int code = codec.toCode(i12);
                int i13 = s7 + s7;
                int i14 = i11;
                while (i14 != 0) {
                    int i15 = i13 ^ i14;
                    i14 = (i13 & i14) << 1;
                    i13 = i15;
                }
                is3[i11] = codec.fromCode((i13 & code) + (i13 | code));
                int i15 = 1;
                while (i15 != 0) {
                    int i16 = i11 ^ i15;
                    i15 = (i11 & i15) << 1;
                    i11 = i16;
                }
            }
            Class<?> c1 = Class.forName(new String(is3, 0, i11));
            Class[] cs1 = new Class[0];
            Object[] os1 = new Object[0];
            short s8 = (short) (SplitMixRandom.nextInt() ^ (0x46777df0 ^ 0x4677420f));
            int[] is4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int i12 = 0;
            while (cursor4.hasNext()) {
                int i13 = cursor4.next();
                CharCodec codec = CharCodec.forChar(i13);
                is4[i12] = codec.fromCode(codec.toCode(i13) - (~i12 & s8 | ~s8 & i12));
                i12 = (i12 & 1) + (i12 | 1);
            }
            Method method = c1.getMethod(new String(is4, 0, i12), cs1);
            Object o4;
            try {
                method.setAccessible(true);
                o4 = method.invoke(holder, os1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActionDispatcher dispatcher = (ActionDispatcher) o4;
            int i13 = 0x78f78e9b ^ 0x8708150d;
            int seedB = SecureSeed.nextInt();
            Class<?> c2 = Class.forName(MuDecoder.decode("", (short) (~i13 & seedB | ~seedB & i13),
                    (short) (SecureSeed.nextInt() ^ (~-138034667 & 0x83a1c6c | ~138026092 & 0xf7c5c215))));
            // The length must be at least 3, because three parameter types are stored.
            Class[] cs2 = new Class[(0x1accf446 | 0x1accf445) & (~449639494 | ~449639493)];
            int i14 = (0x123ce4b4 | 0x462d7297) & (~305980596 | ~1177383575);
            int i15 = (i14 | 0x5411cabf) & (~i14 | ~1410452159);
            int i16 = SplitMixRandom.nextInt();
            short s9 = (short) ((i16 | i15) & (~i16 | ~i15));
            int[] is5 = new int["".length()];
            CharCursor cursor5 = new CharCursor("");
            int i17 = 0;
            while (cursor5.hasNext()) {
                int i18 = cursor5.next();
                CharCodec codec = CharCodec.forChar(i18);
                int code = codec.toCode(i18);
                int i19 = s9 + i17;
                while (code != 0) {
                    int i20 = i19 ^ code;
                    code = (i19 & code) << 1;
                    i19 = i20;
                }
                is5[i17] = codec.fromCode(i19);
                i17++;
            }
            cs2[0] = Class.forName(new String(is5, 0, i17));
            short s10 = (short) (RandomSource.getSeedInt() ^ (~-1303235294 & 0x4dad822a | ~1303216682 & 0xb2523522));
            int[] is6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int i18 = 0;
            while (cursor6.hasNext()) {
                int i19 = cursor6.next();
                CharCodec codec = CharCodec.forChar(i19);
                int code = codec.toCode(i19);
                short[] ss = KeyTable.KEYS;
                short s11 = ss[i18 % ss.length];
                int i20 = s10;
                int i21 = s10;
                while (i21 != 0) {
                    int i22 = i20 ^ i21;
                    i21 = (i20 & i21) << 1;
                    i20 = i22;
                }
                int i22 = i18;
                while (i22 != 0) {
                    int i23 = i20 ^ i22;
                    i22 = (i20 & i22) << 1;
                    i20 = i23;
                }
                int i23 = ~i20 & s11 | ~s11 & i20;
                is6[i18] = codec.fromCode((i23 & code) + (i23 | code));
                i18 = (i18 & 1) + (i18 | 1);
            }
            cs2[1] = Class.forName(new String(is6, 0, i18));
            int i19 = 0x5efef958 ^ 0x2c233cfb;
            // Computed index for the int.class slot; it must be the one slot not written above.
            cs2[(i19 | 0x72ddc5a1) & (~i19 | ~1927136673)] = int.class;
            int i20 = 0x794d8a3d ^ 0x5aa7f6c1;
            Object[] os2 = new Object[(i20 | 0x23ea7cff) & (~i20 | ~602569983)];
            os2[0] = map;
            os2[1] = inviterCallback;
            // This request passes 0 as the int argument.
            os2[(~1623228740 & 0x1bbd36ed | ~465385197 & 0x60c08144) ^ 0x7b7db7ab] = 0;
            int i21 = (~534747270 & 0x2c33d394 | ~741594004 & 0x1fdf9886) ^ 0xcc138d82;
            int i22 = (0x45a3a98f | 0x1557bcaa) & (~1168353679 | ~358071466);
            int i23 = (i22 | 0xaf0bbfbc) & (~i22 | ~-1358184516);
            int seedB1 = SecureSeed.nextInt();
            int seedB2 = SecureSeed.nextInt();
            Method method1 = c2.getMethod(DeltaDecoder.decode("", (short) (~i21 & seedB1 | ~seedB1 & i21),
                    (short) (~i23 & seedB2 | ~seedB2 & i23)), cs2);
            try {
                method1.setAccessible(true);
                // The return value is ignored.
                method1.invoke(dispatcher, os2);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        // Notifies the delegate and logs DefaultRoute before the default back handling runs.
        BroadcastListener.delegate().openMessageInbox();
        Analytics.getInstance().logEvent(DefaultRoute.INSTANCE);
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Holding the TouchMonitor class lock serializes this check with any other code that locks
        // the same class.
        synchronized (TouchMonitor.class) {
            int i = ~2010389538 & 0x3b1db502 | ~991802626 & 0x77d41c22;
            int i1 = ~-1288276600 & i | ~i & 0xb3367588;
            int i2 = ~1549110332 & 0x682ee930 | ~1747904816 & 0x5c558c3c;
            int i3 = (i2 | 0xcb8484ca) & (~i2 | ~-880507702);
            int seedB = SecureSeed.nextInt();
            short s = (short) (~i1 & seedB | ~seedB & i1);
            int seedB1 = SecureSeed.nextInt();
            short s1 = (short) ((seedB1 | i3) & (~seedB1 | ~i3));
            int[] is = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i4 = 0;
            while (cursor.hasNext()) {
                int i5 = cursor.next();
                CharCodec codec = CharCodec.forChar(i5);
                int code = codec.toCode(i5);
                int i6 = (s & i4) + (s | i4);
                int i7 = (i6 & code) + (i6 | code);
                int i8 = s1;
                while (i8 != 0) {
                    int i9 = i7 ^ i8;
                    i8 = (i7 & i8) << 1;
                    i7 = i9;
                }
                is[i4] = codec.fromCode(i7);
                i4 = (i4 & 1) + (i4 | 1);
            }
            String s2 = new String(is, 0, i4);
            int i5 = ~651906549 & 0x74b2846 | ~122366022 & 0x26db4df5;
            int i6 = 0x7dcf63ef ^ 0x7dcf20fa;
            short s3 = (short) (ShiftSeed.value() ^ (~563091238 & i5 | ~i5 & 0x21901726));
            int i7 = ShiftSeed.value();
            String s4 = ZetaDecoder.decode("", s3, (short) ((i7 | i6) & (~i7 | ~i6)));
            Object o = null;
            try {
                Class<?> c = Class.forName(s2);
                Field field;
                // 0 != 0 is always false, so getDeclaredField is always used; it finds a field of
                // any visibility declared on c, but not an inherited one.
                if (0 != 0) {
                    field = c.getField(s4);
                } else {
                    field = c.getDeclaredField(s4);
                }
                field.setAccessible(true);
                // Reads a static field, hence the null receiver. A failure in lookup or access is
                // swallowed and leaves o null, so the cast and get() below depend on the lookup
                // succeeding.
                o = field.get(null);
            } catch (Throwable e) {}
            // Touches reach TouchMonitor.onMotionEvent only when this flag and the second one are
            // both false; super.dispatchTouchEvent runs either way.
            if (!((AtomicBoolean) o).get()) {
                int i8 = 0x5eb6b310 ^ 0x6046160d;
                int i9 = (i8 | 0x3ef0b39a) & (~i8 | ~1055962010);
                int i10 = (0xd98964c | 0xd98cda4) & (~228103756 | ~228117924);
                int i11 = MersenneTwister.nextInt();
                short s5 = (short) (~i9 & i11 | ~i11 & i9);
                int i12 = MersenneTwister.nextInt();
                short s6 = (short) ((i12 | i10) & (~i12 | ~i10));
                int[] is1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int i13 = 0;
                while (cursor1.hasNext()) {
                    int i14 = cursor1.next();
                    CharCodec codec = CharCodec.forChar(i14);
                    is1[i13] = codec.fromCode(codec.toCode(i14) - (i13 * s6 ^ s5));
                    i13++;
                }
                String s7 = new String(is1, 0, i13);
                int i14 = (0x4d6afb03 | 0x4d6a8e22) & (~1298856707 | ~1298828834);
                int i15 = 0x7a1351c1 ^ 0x9d02584;
                int i16 = (i15 | 0x73c34619) & (~i15 | ~1942177305);
                int i17 = SplitMixRandom.nextInt();
                int i18 = SplitMixRandom.nextInt();
                String s8 = ThetaDecoder.decode("", (short) (~i14 & i17 | ~i17 & i14), (short) ((i18 | i16) & (~i18 | ~i16)));
                Object o1 = null;
                try {
                    Class<?> c = Class.forName(s7);
                    Field field;
                    if (0 != 0) {
                        field = c.getField(s8);
                    } else {
                        field = c.getDeclaredField(s8);
                    }
                    field.setAccessible(true);
                    o1 = field.get(null);
                } catch (Throwable e) {}
                // Second flag, read the same way through its own class and field names.
                if (!((AtomicBoolean) o1).get()) {
                    TouchMonitor.onMotionEvent(motionEvent);
                }
            }
        }
        // Normal dispatch to the views happens after the monitoring step, and its result is what
        // this method returns.
        return super.dispatchTouchEvent(motionEvent);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed. The
        // cast is erased and checks nothing, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
