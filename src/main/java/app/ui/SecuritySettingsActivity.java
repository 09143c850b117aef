/*
 * Runs a settings screen with toggle rows for two login modes, a row whose toggle opens a
 * confirmation dialog, and two notification toggles whose state a presenter supplies through the
 * view callbacks. onCreate binds each row view into a ToggleRowHolder. onResume copies AppPrefs
 * values into the toggles while their listeners are detached, so this syncing fires no listener,
 * and then updates the login row title. Dialog callbacks and onActivityResult switch off the
 * opposing toggle and end by refreshing that title. presenter is assigned only in setPresenter,
 * and onResume dereferences it, so it must be set before the first resume.
 */
package app.ui;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.garvario.ToolbarStyle;
import com.garvario.mymobione.data.response.settings.NotificationTypeStatus;
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource;
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry;
import com.garvario.mymobione.settings.multilogin.MultiLoginType;
import com.garvario.mymobione.utils.GarvarioLogger;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Settings page for the multi-login options and the notification toggles.
 */
public class SecuritySettingsActivity extends AppBaseActivity implements NotificationSettingsView, MultiLoginListener2, MultiLoginListener, View.OnClickListener {
    /**
     * Kept in a field so a dialog already on screen is dismissed before a new one replaces it.
     */
    MessageDialog messageDialog;
    /**
     * Assigned only through setPresenter; onResume and requestLoginAuth call it without a null
     * check.
     */
    MemberCardCallback presenter;
    /**
     * Listener for biometricRow's toggle. It records the new state with setSoundEnabled, then asks
     * for confirmation in a dialog with two actions. Any exception is logged, and the toggle keeps
     * whatever state the user set.
     */
    private CompoundButton.OnCheckedChangeListener biometricListener = (compoundButton, checked) -> {
        try {
            BroadcastListener.getInstance().setSoundEnabled(checked);
            if (messageDialog != null) messageDialog.dismiss();
            messageDialog = new MessageDialog(this, getString(0x7f1204b8), getString(0x7f1204b6), getString(0x7f120059),
                    v -> {
                        BroadcastListener.getInstance().setPushEnabled(checked);
                        // This action does not keep the tapped value: it resets the switch to
                        // AppPrefs.isLoggedIn(), going through refreshBiometricSwitch so the reset
                        // does not run this listener again.
                        refreshBiometricSwitch();
                        return true;
                    }, getString(0x7f1204b7),
                    v -> {
                        // This action stores the tapped state in several places and then restarts
                        // the task, so the whole app relaunches with the new value.
                        BroadcastListener.getInstance().setKeepSignedIn(checked);
                        storeValue(getString(0x7f1204a2), checked);
                        AppPrefs.setDebugMode(checked);
                        restartTask();
                        return true;
                    });
            messageDialog.setCancelable(false);
            messageDialog.setHighlighted(true);
            messageDialog.show();
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }
    };
    private TextView statusText;
    private TextView resetLink;
    private TextView learnMoreText;
    private TextView refreshText;
    private View loginView;
    private View officialView;
    private View pinView;
    private View patternView;
    private View fingerprintView;
    private View fingerprintRowView;
    private View optionEntryView;
    private View forgotPasswordView;
    private Toast toast;
    /**
     * The listeners are held in fields so the same instances can be detached and reattached around
     * each programmatic setChecked.
     */
    private CompoundButton.OnCheckedChangeListener pinListener = new MultiLoginToggleListener(this);
    private CompoundButton.OnCheckedChangeListener patternListener = new BiometricToggleListener(this);
    ToggleRowHolder patternRow;
    ToggleRowHolder loginRowHolderUnused;
    private View biometricView;
    private ToggleRowHolder faceRow;
    private ToggleRowHolder biometricRow;
    private ToggleRowHolder loginRow;
    ToggleRowHolder pinRow;
    ToggleRowHolder transactionRow;
    /**
     * Shared by transactionRow and officialRow. setSystemEnabled and setSmsEnabled reattach it
     * after each programmatic update.
     */
    private CompoundButton.OnCheckedChangeListener switchListener = new SwitchCheckListener(this);
    ToggleRowHolder officialRow;
    int pendingCount = 0;

    /**
     * Chooses between two string constructions by flag. flag is a Boolean that is unboxed in the
     * if, so a null argument throws NullPointerException.
     */
    private String toFlagString(Boolean flag) {
        String result;
        if (flag) {
            int shift = SplitMixRandom.nextInt();
            int mixed = shift ^ 0x4a9927ba;
            int mask = MaskKey.value();
            result = XorDecoder.decode("", (short) (mixed ^ mask));
        } else {
            int salt = SaltKey.value();
            int mask = MaskKey.value();
            short seed = (short) (SplitMixRandom.nextInt() ^ (0xcb3cccbf ^ salt));
            short step = (short) (SplitMixRandom.nextInt() ^ (mask ^ 0x9b800cb1));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                GlyphCodec codec = GlyphCodec.of(point);
                int code = codec.toCode(point);
                short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
                // Each code point is mapped to a code by its GlyphCodec, shifted by a KeyTable
                // entry chosen cyclically with index % length, then mapped back. With a table of
                // length 2, index 3 uses VALUES[1].
                codes[index] = codec.fromCode((key ^ (seed + seed + index * step)) + code);
                index++;
            }
            result = new String(codes, 0, index);
        }
        return result;
    }

    /**
     * Logs an Analytics event whose value is toFlagString(flag), under a key computed from PadKey
     * and SaltKey.
     */
    final void storeFlag(Boolean flag) {
        Analytics analytics = Analytics.getInstance();
        String value = toFlagString(flag);
        int salt = SaltKey.value();
        analytics.logEvent(ShiftDecoder.decode("", (short) (PadKey.value() ^ (0x34c311aa ^ salt))), value);
    }

    /**
     * Same as storeFlag, but the event key is built inline. Each code point is shifted by ((2 *
     * seed + index) ^ key).
     */
    final void storeActiveFlag(Boolean flag) {
        Analytics analytics = Analytics.getInstance();
        String value = toFlagString(flag);
        int mask = MaskKey.value();
        short seed = (short) (PadKey.value() ^ (0x647fb973 ^ mask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            GlyphCodec codec = GlyphCodec.of(point);
            int code = codec.toCode(point);
            short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
            codes[index] = codec.fromCode(((seed + seed + index) ^ key) + code);
            index++;
        }
        analytics.logEvent(new String(codes, 0, index), value);
    }

    /**
     * Unlike storeFlag, the caller supplies the key directly, usually a string resource.
     */
    private void storeValue(String key, Boolean flag) {
        Analytics.getInstance().logEvent(key, toFlagString(flag));
    }

    /**
     * Logs the key with a null value rather than a flag string.
     */
    private void clearKey(final String key) {
        Analytics.getInstance().logEvent(key, null);
    }

    /**
     * Called from checkDeviceSecurity and verifyDeviceSecure whenever the device lacks a secure
     * lock screen or enrolment.
     */
    final void disableSecureLogin() {
        AppPrefs.clearPreferences();
    }

    final void enableSecureLogin() {
        AppPrefs.clearSession();
    }

    /**
     * The order matters. setContentView comes first so that the findViewById calls find views.
     * initBiometricRow runs before the other rows are built. Each row gets its title before its
     * listener, so no toggle fires during setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int shift = SplitMixRandom.nextInt();
        setContentView(shift ^ 0x35950961);
        new PagePresenter(this);
        int salt = SaltKey.value();
        Integer toolbarValue = salt ^ 0xb42eee03;
        ToolbarStyle style = ToolbarStyle.V2;
        setToolbar(RandomSource2.nextInt2() ^ 0x4b2d00bb, toolbarValue, style);
        loginView = findViewById(0x7f09021d);
        officialView = findViewById(0x7f09021c);
        refreshText = findViewById(0x7f090780);
        fingerprintView = findViewById(0x7f09021a);
        fingerprintRowView = findViewById(0x7f090219);
        int seed = RandomSource2.nextInt2();
        pinView = findViewById(seed ^ 0x4b2d07c0);
        forgotPasswordView = findViewById(0x7f0902ee);
        learnMoreText = findViewById(0x7f0900a2);
        // learnMoreText, the view looked up on the next line and optionEntryView all route clicks
        // to onClick, which tells them apart by id.
        learnMoreText.setOnClickListener(this);
        findViewById(OffsetKey.value() ^ 0x0737758f).setOnClickListener(this);
        int pad = PadKey.value();
        optionEntryView = findViewById(pad ^ 0x8512f5c6);
        optionEntryView.setOnClickListener(this);
        initBiometricRow();
        int salt2 = SaltKey.value();
        patternView = findViewById(salt2 ^ 0xb435e86b);
        int offsetKey = OffsetKey.value();
        statusText = findViewById(offsetKey ^ 0x07377197);
        faceRow = new ToggleRowHolder(this, patternView);
        int offsetKey2 = OffsetKey.value();
        resetLink = findViewById(offsetKey2 ^ 0x07377161);
        transactionRow = new ToggleRowHolder(this, loginView);
        transactionRow.titleView.setText(0x7f1204aa);
        officialRow = new ToggleRowHolder(this, officialView);
        officialRow.titleView.setText(0x7f1204a8);
        loginRow = new ToggleRowHolder(this, fingerprintView);
        // INVISIBLE keeps the row's layout space but hides the switch, so this row only shows the
        // text that refreshLoginText sets.
        loginRow.toggle.setVisibility(View.INVISIBLE);
        patternRow = new ToggleRowHolder(this, fingerprintRowView);
        int salt3 = SaltKey.value();
        int firstSeed = salt3 ^ 0xcb3c84ea;
        int secondSeed = SplitMixRandom.nextInt() ^ 0x4a992de7;
        int mask = MaskKey.value();
        int mask2 = MaskKey.value();
        patternRow.titleView.setText(MaskDecoder.decode("", (short) (mask ^ firstSeed), (short) (mask2 ^ secondSeed)));
        patternRow.toggle.setOnCheckedChangeListener(patternListener);

        // Without the hardware, the pattern row is removed from the layout. GONE also frees its
        // space.
        if (!BiometricHelper.isHardwareAvailable(this)) {
            fingerprintRowView.setVisibility(View.GONE);
        }

        pinRow = new ToggleRowHolder(this, pinView);
        short base = (short) (OffsetKey.value() ^ 0x6f12);
        short offset = (short) (OffsetKey.value() ^ 0x6994);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            GlyphCodec codec = GlyphCodec.of(point);
            int code = codec.toCode(point);
            // Title characters are shifted by base + index - offset. For example, base 5 and
            // offset 2 move the code at index 1 by +4.
            codes[index] = codec.fromCode(base + index + code - offset);
            index++;
        }
        pinRow.titleView.setText(new String(codes, 0, index));
        pinRow.toggle.setOnCheckedChangeListener(pinListener);
        int offsetKey3 = OffsetKey.value();
        int refreshSeed = offsetKey3 ^ 0x783e737b;
        int firstKey = OffsetKey.value();
        int secondKey = OffsetKey.value();
        refreshText.setText(RollDecoder.decode("", (short) (firstKey ^ refreshSeed), (short) (secondKey ^ 0x171c)));
        // Both notification rows are shown unconditionally. Whether they can be clicked is decided
        // later in setMarketingEnabled.
        officialRow.view.setVisibility(View.VISIBLE);
        transactionRow.view.setVisibility(View.VISIBLE);
        forgotPasswordView.setOnClickListener(new TapCounterListener(this));
    }

    /**
     * Detaching the listener before setChecked keeps biometricListener from opening its dialog for
     * a value that comes from stored preferences rather than a tap.
     */
    private void refreshBiometricSwitch() {
        biometricRow.toggle.setOnCheckedChangeListener(null);
        biometricRow.toggle.setChecked(AppPrefs.isLoggedIn());
        biometricRow.toggle.setOnCheckedChangeListener(biometricListener);
    }

    /**
     * Any exception while binding the row is logged and swallowed, so onCreate continues with the
     * remaining rows.
     */
    private void initBiometricRow() {
        int mask = MaskKey.value();
        int viewId = mask ^ 0xe4890c47;
        try {
            biometricView = findViewById(viewId);
            biometricRow = new ToggleRowHolder(this, biometricView);
            biometricRow.titleView.setText(0x7f1204a2);
            refreshBiometricSwitch();
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }
    }

    private void restartTask() {
        try {
            // makeRestartActivityTask builds an intent that clears the current task and relaunches
            // it with ExemptActivity as its root.
            Intent restartIntent = Intent.makeRestartActivityTask(new Intent(AppContextHolder.getContext(), ExemptActivity.class).getComponent());
            try {
                // A failure in cleanExpired is ignored on purpose, so the restart intent is still
                // started.
                TaskRegistry.cleanExpired();
            } catch (Exception e) {
            }
            startActivity(restartIntent);
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }
    }

    /**
     * Records isFirstTime with BroadcastListener, then shows a MultiLoginDialog for the SETTINGS
     * entry and the given type. The fragment tag is built from shifted code points, with each code
     * reduced by (base + index) + offset.
     */
    final void showMultiLoginDialog(MultiLoginType mtype, boolean isFirstTime) {
        BroadcastListener.getInstance().setOverlayVisible(isFirstTime);
        MultiLoginDialog dialog = MultiLoginDialog.create(MultiLoginEntry.SETTINGS, mtype);
        FragmentManager fragmentManager = getSupportFragmentManager();
        int salt = SaltKey.value();
        short base = (short) (salt ^ 0xffff9b80);
        short offset = (short) (SaltKey.value() ^ 0xffffa61e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            GlyphCodec codec = GlyphCodec.of(point);
            codes[index] = codec.fromCode(codec.toCode(point) - (base + index) - offset);
            index++;
        }
        dialog.show(fragmentManager, new String(codes, 0, index));
    }

    /**
     * Returns true only when KeyguardManager reports a secure device and BiometricHelper reports
     * enrolment. Otherwise it clears the preferences, shows a one-button popup and unchecks
     * patternRow. patternListener is still attached at that point, so it receives the change.
     */
    final boolean checkDeviceSecurity() {
        if (((KeyguardManager) getSystemService(SpinDecoder.decode("", (short) (MaskKey.value() ^ 0x3213)))).isDeviceSecure() && BiometricHelper.isEnrolled(this)) {
            return true;
        }
        disableSecureLogin();
        int tweak = TweakKey.value();
        String title = getString(tweak ^ 0x48865d60);
        String message = getString(0x7f1204b0);
        int tweak2 = TweakKey.value();
        showPopup(
                title,
                message,
                getString(tweak2 ^ 0x48865979),
                e -> true,
                null, null);
        patternRow.toggle.setChecked(false);
        return false;
    }

    /**
     * The same check as checkDeviceSecurity, but with no popup. onResume runs it before reading
     * AppPrefs into the toggles, so toggles read after a clear reflect the cleared state.
     */
    private void verifyDeviceSecure() {
        int salt = SaltKey.value();
        short base = (short) (SplitMixRandom.nextInt() ^ (salt ^ 0xcb3cdd7f));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            GlyphCodec codec = GlyphCodec.of(point);
            int code = codec.toCode(point);
            // The system service name is built by subtracting 3 * base + index from each code.
            codes[index] = codec.fromCode(code - (base + base + base + index));
            index++;
        }
        if (!((KeyguardManager) getSystemService(new String(codes, 0, index))).isDeviceSecure() || !BiometricHelper.isEnrolled(this)) {
            disableSecureLogin();
        }
    }

    /**
     * Both login toggles are detached before syncing and reattached afterwards, so restoring saved
     * state does not start setup dialogs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onAttachContext(this);
        pinRow.toggle.setOnCheckedChangeListener(null);
        patternRow.toggle.setOnCheckedChangeListener(null);
        verifyDeviceSecure();
        patternRow.toggle.setChecked(AppPrefs.isFirstRun());
        // pinRow counts as on when the stored region is non-empty. getRegion() must not return
        // null here, because equals is called on its result.
        pinRow.toggle.setChecked(!AppPrefs.getRegion().equals(""));
        pinRow.toggle.setOnCheckedChangeListener(pinListener);
        patternRow.toggle.setOnCheckedChangeListener(patternListener);
        refreshLoginText();
        Analytics.getInstance().trackScreen(this);
    }

    /**
     * Chooses the login row title. The first branch covers the case where neither mode is active,
     * meaning isFirstRun is false and region is empty. Every other combination takes the second
     * branch.
     */
    final void refreshLoginText() {
        BroadcastListener.getInstance().refreshSession();
        if (!AppPrefs.isFirstRun() && AppPrefs.getRegion().equals("")) {
            TextView title = loginRow.titleView;
            int seed = SaltKey.value() ^ 0xcb3ccf2c;
            int offsetKey = OffsetKey.value();
            short base = (short) (offsetKey ^ seed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                GlyphCodec codec = GlyphCodec.of(point);
                int code = codec.toCode(point);
                // Each code is reduced by 2 * base + index. The other branch instead adds 3 * base
                // + index.
                codes[index] = codec.fromCode(code - (base + base + index));
                index++;
            }
            title.setText(new String(codes, 0, index));
        } else {
            TextView title = loginRow.titleView;
            int bias = BiasKey.value();
            short base = (short) (bias ^ 0xffffbb2c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                GlyphCodec codec = GlyphCodec.of(point);
                int code = codec.toCode(point);
                codes[index] = codec.fromCode(base + base + base + index + code);
                index++;
            }
            title.setText(new String(codes, 0, index));
        }
    }

    /**
     * Only delegates to the presenter. Loading and result display come back through the view
     * callbacks below.
     */
    public void requestLoginAuth() {
        presenter.onDataLoaded();
    }

    /**
     * Notifies BroadcastListener, logs out through SessionManager2 and starts LoginActivity2. This
     * activity is not finished here.
     */
    public void openLogin() {
        BroadcastListener.getInstance().openTermsUpdate();
        SessionManager2.INSTANCE.logout2();
        Intent intent = LoginActivity2.Companion.createIntent(this);
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception e) {
        }
        startActivity(intent);
    }

    /**
     * Shows a PolicyFragment with a back button in the container resource, wired to
     * ListenerAdapter. onBackPressed later removes it by looking it up through its fragment tag.
     */
    public void showPolicyDialog() {
        PolicyFragment.Builder builder = new PolicyFragment.Builder();
        String title = getString(0x7f1204a9);
        int salt = SaltKey.value();
        String detail = FoldDecoder.decode("", (short) (salt ^ 0xfffffedf));
        int mask = MaskKey.value();
        short base = (short) (0x7c46 ^ mask);
        short step = (short) (MaskKey.value() ^ 0x4c75);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            GlyphCodec codec = GlyphCodec.of(point);
            int code = codec.toCode(point);
            short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
            int mixed = index * step + base;
            // Each code is reduced by ((index * step + base) ^ key), with key cycling through
            // KeyTable.VALUES.
            codes[index] = codec.fromCode(code - (mixed ^ key));
            index++;
        }
        builder.setStyle(title, detail, "", new String(codes, 0, index), true)
                .setPolicyFragmentListener(new ListenerAdapter(this))
                .setIsShowBack(true)
                .build().addToContainer(getSupportFragmentManager(), 0x7f09036a);
    }

    @Override
    public void setPresenter(MemberCardCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * When enabled, both notification rows become clickable and the reset link is hidden. When
     * disabled, all channels are switched off, and both rows are made unclickable and unchecked
     * with switchListener detached and left off. The link is then shown. Errors are logged.
     */
    @Override
    public void setMarketingEnabled(boolean isEnabled) {
        try {
            statusText.setText(isEnabled ? 0x7f1204a5 : 0x7f1204a4);
            Analytics.getInstance().setMarketingProperty(isEnabled);
            if (isEnabled) {
                resetLink.setVisibility(View.GONE);
                transactionRow.toggle.setClickable(true);
                officialRow.toggle.setClickable(true);
            } else {
                BroadcastListener.getInstance().setNotificationChannels(false, false, false);
                transactionRow.toggle.setClickable(false);
                transactionRow.toggle.setOnCheckedChangeListener(null);
                transactionRow.toggle.setChecked(false);
                officialRow.toggle.setClickable(false);
                officialRow.toggle.setOnCheckedChangeListener(null);
                officialRow.toggle.setChecked(false);
                Analytics.getInstance().setTransactionProperty(false);
                Analytics.getInstance().setOfficialProperty(false);
                resetLink.setVisibility(View.VISIBLE);
                // Tapping the link opens the about page event and then shares the app through
                // DeepLinkLauncher.
                resetLink.setOnClickListener(e -> {
                    BroadcastListener.getInstance().openAboutPage();
                    DeepLinkLauncher.shareApp(this);
                });
            }
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }
    }

    /**
     * Applies a server status. The setters used here reattach switchListener without firing it.
     * The first argument of setNotificationChannels is true here, whereas setMarketingEnabled
     * passes false.
     */
    @Override
    public void showStatus(NotificationTypeStatus status) {
        boolean enableTx = status.isTransactionEnabled();
        boolean enableOfficial = status.isOfficialEnabled();
        setSystemEnabled(enableTx);
        setSmsEnabled(enableOfficial);
        BroadcastListener.getInstance().setNewsletterOptIn(status.isOfficialEnabled());
        BroadcastListener.getInstance().setNotificationChannels(true, enableTx, enableOfficial);
        Analytics.getInstance().setTransactionProperty(enableTx);
        Analytics.getInstance().setOfficialProperty(enableOfficial);
    }

    /**
     * Shows the toast from hideLoading and forces both notification toggles off.
     */
    @Override
    public void showLoading6() {
        hideLoading();
        setSystemEnabled(false);
        setSmsEnabled(false);
    }

    /**
     * Stores the value under a string resource key, then forwards it to BroadcastListener and to
     * the Analytics transaction property.
     */
    @Override
    public void setPushEnabled(boolean isEnabled) {
        int shift = SplitMixRandom.nextInt();
        storeValue(getString(shift ^ 0x358b0d93), isEnabled);
        BroadcastListener.getInstance().setRoamingEnabled(isEnabled);
        Analytics.getInstance().setTransactionProperty(isEnabled);
    }

    /**
     * Mirrors setPushEnabled for the other row, updating the newsletter opt-in and the Analytics
     * official property.
     */
    @Override
    public void setEmailEnabled(boolean isEnabled) {
        BroadcastListener.getInstance().setNewsletterOptIn(isEnabled);
        int tweak = TweakKey.value();
        storeValue(getString(tweak ^ 0x48865d67), isEnabled);
        Analytics.getInstance().setOfficialProperty(isEnabled);
    }

    @Override
    public void finishView() {
        openLogin();
    }

    /**
     * errorMsg and actionLabel are not used. Every error sends the user to login, just as
     * finishView does.
     */
    @Override
    public void showError(String errorMsg, String actionLabel) {
        openLogin();
    }

    /**
     * If the returned extra is PATTERN and the result was cancelled, pinRow is unchecked while
     * pinListener is attached. == is sufficient because Java deserialization keeps enum constants
     * canonical. A non-empty region then records the active flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            int offsetKey = OffsetKey.value();
            short base = (short) (offsetKey ^ 0x16a7);
            short offset = (short) (OffsetKey.value() ^ 0x0ceb);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                GlyphCodec codec = GlyphCodec.of(point);
                codes[index] = codec.fromCode(base + index + codec.toCode(point) + offset);
                index++;
            }
            if (data.getSerializableExtra(new String(codes, 0, index)) == MultiLoginType.PATTERN && resultCode == RESULT_CANCELED) {
                pinRow.toggle.setChecked(false);
            }
        }
        if (!TextUtils.isEmpty(AppPrefs.getRegion())) {
            storeActiveFlag(true);
        }
        refreshLoginText();
    }

    /**
     * Only BIO and PATTERN open the follow-up dialog; any other type is ignored.
     * setCancelable(false) is called after show.
     */
    @Override
    public void onLoginTypeSelected(MultiLoginType mtype) {
        if (mtype == MultiLoginType.BIO || mtype == MultiLoginType.PATTERN) {
            MultiLoginDialog2 dialog = MultiLoginDialog2.newInstance(mtype);
            dialog.show(getSupportFragmentManager(), TwistDecoder.decode("", (short) (MaskKey.value() ^ 0x1db3)));
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onLoginTypeChanged(MultiLoginType mtype) {
        // Enabling one mode switches off the other toggle. BIO unchecks patternRow, and PATTERN
        // unchecks pinRow.
        switch (mtype) {
            case BIO:
                patternRow.toggle.setChecked(false);
                break;
            case PATTERN:
                pinRow.toggle.setChecked(false);
                break;
            default:
                break;
        }
        refreshLoginText();
    }

    @Override
    public void onMultiLoginTypeSelected(MultiLoginType mtype) {
        // Only BIO has an effect. It clears the session, enables notifications, copies the stored
        // value into the time zone, unchecks pinRow and logs the flag.
        switch (mtype) {
            case BIO:
                enableSecureLogin();
                AppPrefs.setNotificationsEnabled(true);
                AppPrefs.setTimeZone(AppPrefs.store.read());
                pinRow.toggle.setChecked(false);
                storeFlag(true);
                break;
            default:
                break;
        }
        refreshLoginText();
    }

    @Override
    public void onMultiLoginTypeChanged(MultiLoginType mtype) {
        // Same mapping as onLoginTypeChanged. Both listener interfaces end up with the same toggle
        // changes.
        switch (mtype) {
            case BIO:
                patternRow.toggle.setChecked(false);
                break;
            case PATTERN:
                pinRow.toggle.setChecked(false);
                break;
            default:
                break;
        }
        refreshLoginText();
    }

    /**
     * Opens the forgot-password flow with SETTING as its source. As in the other launches, a
     * failure in cleanExpired is ignored.
     */
    @Override
    public void onDismiss() {
        Intent intent = ForgetPasswordActivity3.createIntent(this, ForgetPasswordPageSource.SETTING);
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception e) {
        }
        startActivity(intent);
    }

    /**
     * Back first closes a PolicyFragment if one is found under its tag. Only when none exists does
     * the default back handling run.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int seed = RandomSource2.nextInt2();
        int shift = SplitMixRandom.nextInt();
        short base = (short) (shift ^ 0x992);
        short offset = (short) (SplitMixRandom.nextInt() ^ (seed ^ 0x34246efd));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            GlyphCodec codec = GlyphCodec.of(point);
            // Each code is reduced by base + index and increased by offset.
            codes[index] = codec.fromCode(codec.toCode(point) - (base + index) + offset);
            index++;
        }
        PolicyFragment fragment = (PolicyFragment) fragmentManager.findFragmentByTag(new String(codes, 0, index));
        if (fragment != null) {
            fragment.removeFromContainer();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Clicks are told apart by view id, and ids matching none of the three branches are ignored.
     * The two lower branches clear an Analytics key after starting their screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        int tweak = TweakKey.value();
        if (id == (tweak ^ 0x489d596d)) {
            requestLoginAuth();
            Analytics.getInstance().logClick();
        } else if (id == 0x7f0902e1) {
            Intent intent = LoginActivity.Companion.createIntent(this);
            try {
                TaskRegistry.cleanExpired();
            } catch (Exception e) {
            }
            startActivity(intent);
            clearKey(getString(0x7f1204a3));
        } else if (id == 0x7f0902ed) {
            showPolicyDialog();
            int mask = MaskKey.value();
            clearKey(getString(mask ^ 0xe4920af6));
        }
    }

    @Override
    public void showLoading() {
        showProgressBar(false);
    }

    @Override
    public void dismissLoading() {
        dismissProgressBar();
    }

    /**
     * Cancelling the previous toast keeps repeated calls from queueing several messages.
     */
    @Override
    public void hideLoading() {
        if (toast != null) toast.cancel();
        int pad = PadKey.value();
        toast = Toast.makeText(this, pad ^ 0x8509f21f, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Detaching and reattaching around setChecked keeps server-driven updates from reaching
     * switchListener, which handles only user taps.
     */
    @Override
    public void setSystemEnabled(boolean isEnabled) {
        transactionRow.toggle.setOnCheckedChangeListener(null);
        transactionRow.toggle.setChecked(isEnabled);
        transactionRow.toggle.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void setSmsEnabled(boolean isEnabled) {
        officialRow.toggle.setOnCheckedChangeListener(null);
        officialRow.toggle.setChecked(isEnabled);
        officialRow.toggle.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The lock on TouchMonitor.class serializes the two reflective reads and the forwarding
        // call across threads.
        synchronized (TouchMonitor.class) {
            // The touch is forwarded only while both reflectively read static flags are unset.
            int offsetKey = OffsetKey.value();
            short base = (short) (0x42e2 ^ offsetKey);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int point = reader.next();
                GlyphCodec codec = GlyphCodec.of(point);
                int code = codec.toCode(point);
                short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
                // The class name is built from code points, with each code reduced by (key ^ (base
                // + index)).
                codes[index] = codec.fromCode(code - (key ^ (base + index)));
                index++;
            }
            String className = new String(codes, 0, index);
            int offsetKey2 = OffsetKey.value();
            String fieldName = WrapDecoder.decode("", (short) (offsetKey2 ^ 0x2f0a));
            Object flag = null;
            try {
                Class<?> type = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = type.getField(fieldName);
                } else {
                    // getDeclaredField can return a non-public field, so setAccessible is called
                    // before reading it. A null receiver reads a static field.
                    field = type.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                flag = field.get(null);
            } catch (Throwable e) {
            }
            if (!((AtomicBoolean) flag).get()) {
                int tweak = TweakKey.value();
                short seed = (short) (tweak ^ 0x2ac5);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int point = reader2.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.toCode(point);
                    // The second class name uses a simpler shift, reducing each code by 2 * seed +
                    // index.
                    codes2[index2] = codec.fromCode(code - (seed + seed + index2));
                    index2++;
                }
                String className2 = new String(codes2, 0, index2);
                int mask = MaskKey.value();
                String fieldName2 = FlipDecoder.decode("", (short) (mask ^ 0x7e99));
                Object flag2 = null;
                try {
                    Class<?> type = Class.forName(className2);
                    Field field;
                    if (0 != 0) {
                        field = type.getField(fieldName2);
                    } else {
                        field = type.getDeclaredField(fieldName2);
                    }
                    field.setAccessible(true);
                    flag2 = field.get(null);
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) flag2).get()) {
                    TouchMonitor.onMotionEvent(ev);
                }
            }
        }
        // super is called in every case, so normal touch handling does not depend on the flags.
        return super.dispatchTouchEvent(ev);
    }

}
