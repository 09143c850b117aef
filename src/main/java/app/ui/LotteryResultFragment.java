/*
 * Shows the outcome of a lottery draw for one reward serial and handles what the user does next.
 * newInstance packs a reward list and a serial into the fragment arguments, and onCreate reads
 * them back or marks them missing. onActivityCreated then either shows the no-prize state at once
 * or asks the presenter to run the draw, which answers through onSuccess or onError. Result texts,
 * colours, GIFs and the animation methods all work on the views bound in onCreateView, and
 * onResume and onPause add and remove the accelerometer listener. Bundle keys, service names,
 * property names and analytics labels are rebuilt at run time from seeded values rather than
 * written as literals.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.garvario.mymobione.coupon.CouponActivity;
import com.garvario.mymobione.data.Reward;
import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.lottery.data.LotteryResult;

import java.util.ArrayList;
import java.util.List;

import shared.NoiseSource;
import shared.PadSource;

/**
 * Serves as the presenter's callback, so the draw result arrives through onSuccess or onError and
 * setPresenter can swap the presenter after construction.
 */
public class LotteryResultFragment extends Fragment implements LotteryCallback {

    /**
     * Assigned once in the static initializer below, and public so other classes can read the same
     * derived key.
     */
    public static final String ARGS_KEY;
    private static final int SHAKE_THRESHOLD = 70;

    /**
     * Created in onCreate as an ExchangePresenter3 and replaced if setPresenter is called later;
     * onActivityCreated uses it only when the arguments were found.
     */
    private DeepLinkLauncher2 presenter;
    private List<Reward> rewards;
    private SensorManager sensorManager;
    /**
     * Left package-private, like shakeCount and lastShakeTime, so that code in the same package
     * can read and update them.
     */
    float shakeX;
    float shakeY;
    float shakeZ;
    long lastShakeTime;
    private static final int SHAKE_DELAY_MS = 3000;
    private final boolean hasPendingAnim = false;
    int shakeCount = 0;
    /**
     * Final and built once per instance, so the very object registered in onResume is the one
     * onPause unregisters.
     */
    private final SensorEventListener shakeListener;

    private ImageView backgroundImage;
    /**
     * The serial read from the arguments and handed to presenter.launch in onActivityCreated.
     */
    private String rewardSerial;
    private ImageView pictureImage;
    private ImageView rewardImage;
    private ImageView celebrateImage;
    private TextView companyText;
    private TextView descriptionText;
    TextView messageText;
    private TextView hintText;
    private StatusView errorView;
    private Button confirmButton;
    Button closeButton;
    Vibrator vibrator;
    private RelativeLayout containerLayout;
    RelativeLayout panelLayout;
    private RelativeLayout errorLayout;
    RelativeLayout resultLayout;
    private RelativeLayout winLayout;
    private RelativeLayout noPrizeLayout;
    /**
     * Set only at the end of onCreate, when there are no arguments or either key is absent; it
     * sends the screen straight to the no-prize state.
     */
    private boolean argsMissing = false;
    /**
     * Set by onSuccess; together with won it decides which call onDestroyView makes.
     */
    boolean resultReceived = false;
    boolean won = false;
    /**
     * Read by the confirm button: when true, CouponActivity is started before the host activity
     * finishes.
     */
    boolean showCoupons = false;
    /**
     * Set at the start of onDestroyView and checked before each animation set is started.
     */
    boolean destroyed = false;
    private Sensor accelerometer;

    // The key is decoded at class load time
    static {
        // XORs the salt with a constant built from two masked literals.
        int saltKey = SaltSource.salt() ^ (~526739494 & 0x2b410c11 | ~725683217 & 0x1f656826);
        int mask = MaskSource.mask();
        // The form (a | b) & (~a | ~b) equals a ^ b, and the same form recurs through this class
        // as a plain exclusive-or.
        int maskKey = (mask | 0x783e4e04) & (~mask | ~2017349124);
        int seed = SplitMixRandom.nextInt();
        int seed2 = SplitMixRandom.nextInt();
        // Each cast to short keeps only the low 16 bits of a random seed XORed with its key.
        ARGS_KEY = PairCodec.decode("", (short) ((seed | saltKey) & (~seed | ~saltKey)), (short) ((seed2 | maskKey) & (~seed2 | ~maskKey)));
    }

    public LotteryResultFragment() {
        // The listener is given this fragment, so it can reach the fragment's package-visible
        // fields.
        this.shakeListener = new ShakeDetector(this);
    }

    /**
     * Builds the fragment with a reward list and a serial; onCreate only accepts them if it
     * derives the same two key strings that are used here.
     */
    public static LotteryResultFragment newInstance(List<Reward> rewards, String serial) {
        LotteryResultFragment fragment = new LotteryResultFragment();
        Bundle args = new Bundle();
        // Bundle.putSerializable needs a Serializable value, and ArrayList is one; a null rewards
        // list throws NullPointerException in this copy.
        ArrayList<Reward> rewardList = new ArrayList<>(rewards);
        int salt = SaltSource.salt();
        int rewardsKey = ~874790524 & salt | ~salt & 0x34243e7c;
        int mask = MaskSource.mask();
        // The key comes from the salt XORed with a constant, then XORed with the mask.
        args.putSerializable(KeyCodec.decode("", (short) (~rewardsKey & mask | ~mask & rewardsKey)), rewardList);
        int mask2 = MaskSource.mask();
        int serialMask = 0x7db80210 ^ 0xfa79a88a;
        int serialKey = (mask2 | serialMask) & (~mask2 | ~serialMask);
        int bias = BiasSource.bias();
        args.putString(NameCodec.decode("", (short) ((bias | serialKey) & (~bias | ~serialKey))), serial);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments set, onCreate sets argsMissing, so the screen shows the no-prize state and
     * the presenter is never launched.
     */
    public static LotteryResultFragment newEmptyInstance() {
        return new LotteryResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the arguments are checked, so presenter is never null even when argsMissing
        // ends up true.
        presenter = new ExchangePresenter3(this);
        Bundle args = getArguments();

        if (args != null) {
            int offset = OffsetSource.offset();
            int offsetMix = (0x4645eb9a | 0x1c204187) & (~1178987418 | ~471875975);
            int offsetKey = (offset | offsetMix) & (~offset | ~offsetMix);
            int salt = SaltSource.salt();
            short shift = (short) ((salt | offsetKey) & (~salt | ~offsetKey));
            // The array is sized to the source length, and index counts the code points written,
            // so new String takes only the filled part.
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.codeOf(codePoint);
                int doubled = shift + shift;
                // Since (a & b) + (a | b) equals a + b, each code is lowered by 2 * shift + index;
                // with shift 3 at index 2 the code drops by 8.
                decoded[index] = mapper.charOf(value - ((doubled & index) + (doubled | index)));
                index++;
            }
            String rewardsKey = new String(decoded, 0, index);
            // Both the rewards key and the serial key must be present; if either is absent,
            // control falls through to set argsMissing.
            if (args.containsKey(rewardsKey)) {
                int serialMask = 0x46f9dc72 ^ 0x46f98d1b;
                int salt2 = SaltSource.salt();
                String serialKey = LabelCodec.decode("", (short) ((salt2 | serialMask) & (~salt2 | ~serialMask)));
                if (args.containsKey(serialKey)) {
                    String serial;
                    if (getArguments() != null) {
                        serial = getArguments().getString(serialKey);
                    } else {
                        // Fallback value when the arguments are gone
                        int bias = BiasSource.bias();
                        int biasMix = (0x560b82a1 | 0xac106a35) & (~1443594913 | ~-1408210379);
                        short fallbackShift = (short) (NoiseSource.noise() ^ (~biasMix & bias | ~bias & biasMix));
                        int[] fallback = new int["".length()];
                        CodePointReader fallbackReader = new CodePointReader("");
                        int fallbackIndex = 0;
                        while (fallbackReader.hasNext()) {
                            int codePoint = fallbackReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.codeOf(codePoint);
                            int doubled = (fallbackShift & fallbackShift) + (fallbackShift | fallbackShift);
                            // doubled is 2 * fallbackShift, and adding fallbackShift again gives 3
                            // * fallbackShift, so each code is lowered by 3 * fallbackShift +
                            // fallbackIndex.
                            fallback[fallbackIndex] = mapper.charOf(value - ((doubled & fallbackShift) + (doubled | fallbackShift) + fallbackIndex));
                            // (i & 1) + (i | 1) equals i + 1, so this simply advances the index.
                            fallbackIndex = (fallbackIndex & 1) + (fallbackIndex | 1);
                        }
                        serial = new String(fallback, 0, fallbackIndex);
                    }
                    rewardSerial = serial;
                    // Unchecked cast of the serialized list, with an empty list when the arguments
                    // are null.
                    rewards = getArguments() != null ? (ArrayList<Reward>) getArguments().getSerializable(rewardsKey) : new ArrayList<>();

                    BroadcastListener broadcastListener = BroadcastListener.getDelegate();
                    broadcastListener.openTutorial();
                    // Returning here is what keeps argsMissing false on the success path.
                    return;
                }
            }
        }
        argsMissing = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutMask = 0x72a1673f ^ 0x59de4efa;
        // The layout id and each view id below are exclusive-ors of constants and source values,
        // and findViewById returns null for an id the layout does not hold, so the listener setup
        // below depends on every derived id matching.
        View view = inflater.inflate((layoutMask | 0x54732904) & (~layoutMask | ~1416833284), container, false);
        int pad = PadSource.pad();
        int errorMask = 0x38760498 ^ 0x8c43ea7d;
        errorLayout = view.findViewById((pad | errorMask) & (~pad | ~errorMask));
        errorView = view.findViewById(ShiftSource.shift() ^ 0xe4890d89);
        backgroundImage = view.findViewById(SaltSource.salt() ^ 0x4b2d016f);
        int salt = SaltSource.salt();
        int descriptionMask = 0x1f7eae25 ^ 0x5453ac85;
        descriptionText = view.findViewById((salt | descriptionMask) & (~salt | ~descriptionMask));
        int salt2 = SaltSource.salt();
        celebrateImage = view.findViewById(~1261242138 & salt2 | ~salt2 & 0x4b2d071a);
        int noise = NoiseSource.noise();
        panelLayout = view.findViewById(~1218272017 & noise | ~noise & 0x489d5b11);
        int offset = OffsetSource.offset();
        resultLayout = view.findViewById(~627888352 & offset | ~offset & 0x256cd0e0);
        int bias = BiasSource.bias();
        int containerMask = (0x5a24f9a9 | 0xdf360c68) & (~1512372649 | ~-550106008);
        containerLayout = view.findViewById((bias | containerMask) & (~bias | ~containerMask));
        companyText = view.findViewById((0xfa30cfb | 0x70aa0bd7) & (~262343931 | ~1890192343));
        int mask = MaskSource.mask();
        rewardImage = view.findViewById(~121075111 & mask | ~mask & 0x73775a7);
        int offset2 = OffsetSource.offset();
        confirmButton = view.findViewById((offset2 | 0x256cd2a5) & (~offset2 | ~627888805));
        winLayout = view.findViewById(~1512641544 & 0x252016d5 | ~622859989 & 0x5a291408);
        int pad2 = PadSource.pad();
        int noPrizeMask = ~-1189929437 & 0xd26f640 | ~220657216 & 0xb9131e23;
        noPrizeLayout = view.findViewById((pad2 | noPrizeMask) & (~pad2 | ~noPrizeMask));
        int closeMask = (0x48999b4 | 0x4d420f2c) & (~76126644 | ~1296174892);
        closeButton = view.findViewById(~918722104 & closeMask | ~closeMask & 0x36c29638);
        pictureImage = view.findViewById(~842394694 & 0x4d3ced8b | ~1295838603 & 0x3235ec46);
        messageText = view.findViewById((~2021183108 & 0x54a80893 | ~1420298387 & 0x7878ce84) ^ 0x53d9c139);
        hintText = view.findViewById(0x1aa453b3 ^ 0x65ad5432);

        // Confirm reports to the delegate and to analytics, optionally opens the coupon list, and
        // always closes the host activity.
        confirmButton.setOnClickListener(v -> {
            Context ctx = getContext();
            // Returns when the fragment is detached, since both the Intent and startActivity need
            // a context.
            if (ctx == null) return;
            BroadcastListener broadcastListener = BroadcastListener.getDelegate();
            broadcastListener.openTravelInsurance();
            Analytics.getInstance().trackButtonClick(confirmButton.getText().toString());
            if (showCoupons) {
                Intent intent = new Intent(ctx, CouponActivity.class);
                // Any exception from cleanExpired is swallowed so that it cannot stop the coupon
                // screen from opening.
                try {
                    TaskRegistry.cleanExpired();
                } catch (Exception unused) {
                }
                startActivity(intent);
            }
            // Runs for both values of showCoupons, so the result screen always closes after
            // confirm.
            requireActivity().finish();
        });

        // Close only logs the button text and finishes the host activity.
        closeButton.setOnClickListener(v -> {
            Analytics.getInstance().trackButtonClick(closeButton.getText().toString());
            requireActivity().finish();
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no arguments, the failure views are shown right away and the method returns before
        // the presenter, sensor manager and vibrator are set up.
        if (argsMissing) {
            updateResultViews(false);
            resultLayout.setVisibility(View.VISIBLE);
            panelLayout.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            return;
        }

        Context ctx = getContext();
        // Needed because getSystemService and presenter.launch both require an attached context.
        if (ctx == null) return;

        int bias = BiasSource.bias();
        int backgroundMask = (0x5b200bc | 0x80a1f486) & (~95551676 | ~-2136869754);
        // Loads the background GIF using a resource id derived from the bias and a mask.
        loadGif(~backgroundMask & bias | ~bias & backgroundMask, backgroundImage);
        // Starts the draw for rewardSerial; the outcome comes back through onSuccess or onError.
        presenter.launch(ctx, rewardSerial);
        FragmentActivity activity = getActivity();
        int serviceMask = (0x2a7ae13b | 0x2a7af2ed) & (~712696123 | ~712700653);
        int mask = MaskSource.mask();
        // The result is cast to SensorManager, so the derived service name has to select that
        // service.
        sensorManager = (SensorManager) activity.getSystemService(TokenCodec.decode("", (short) (~serviceMask & mask | ~mask & serviceMask)));
        // Sensor type 1 is Sensor.TYPE_ACCELEROMETER.
        accelerometer = sensorManager.getDefaultSensor(1);
        FragmentActivity vibratorActivity = getActivity();
        short shift = (short) (PadSource.pad() ^ (0x34f475c6 | 0xcb0bf224) & (~888436166 | ~-888409564));
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.codeOf(codePoint);
            // Starts from index XOR shift, and the carry loop below then adds value to it, so each
            // output code is value + (index ^ shift).
            int sum = ~index & shift | ~shift & index;
            // Carry-based addition of value to sum
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            decoded[index] = mapper.charOf(sum);
            // Adds 1 to index using carry propagation.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        // The vibrator is looked up with a second derived service name, in the same way as the
        // sensor manager.
        vibrator = (Vibrator) vibratorActivity.getSystemService(new String(decoded, 0, index));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensor manager stays null on the argsMissing path, so no shake detection runs there.
        if (sensorManager != null) {
            // Rate 1 is SensorManager.SENSOR_DELAY_GAME.
            sensorManager.registerListener(shakeListener, accelerometer, 1);
        }
        if (!argsMissing) {
            // Chooses between two derived screen labels for analytics, depending on whether the
            // panel is already showing.
            if (panelLayout.getVisibility() == View.VISIBLE) {
                Analytics analytics = Analytics.getInstance();
                int noise = NoiseSource.noise();
                int noiseKey = ~-932470403 & noise | ~noise & 0xc86ba17d;
                int offset = OffsetSource.offset();
                short shift = (short) ((offset | noiseKey) & (~offset | ~noiseKey));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.codeOf(codePoint);
                    int doubled = shift + shift;
                    // Each output code is value + 2 * shift + index, using the same (a & b) + (a |
                    // b) = a + b form.
                    decoded[index] = mapper.charOf((doubled & index) + (doubled | index) + value);
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                analytics.trackScreen(this, new String(decoded, 0, index));
            } else {
                Analytics analytics = Analytics.getInstance();
                int mask = MaskSource.mask();
                int maskKey = ~2017361348 & mask | ~mask & 0x783e7dc4;
                int seed = SplitMixRandom.nextInt();
                short shift = (short) ((seed | maskKey) & (~seed | ~maskKey));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each output code is the input code minus (shift ^ index).
                    decoded[index] = mapper.charOf(mapper.codeOf(codePoint) - (shift ^ index));
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                analytics.trackScreen(this, new String(decoded, 0, index));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // Removes the same listener object that was added in onResume.
            sensorManager.unregisterListener(shakeListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Set first, so any animation method called after this point skips start().
        destroyed = true;
        // When argsMissing is true, won is still false, so that path makes the openVisaCard call;
        // after onError alone, with no success and arguments present, neither call is made.
        if (resultReceived || argsMissing) {
            BroadcastListener broadcastListener = BroadcastListener.getDelegate();
            if (won) {
                broadcastListener.openAccountLinking();
            } else {
                broadcastListener.openVisaCard();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void setPresenter(DeepLinkLauncher2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LotteryResult result) {
        // resultReceived and won are saved here so onDestroyView can act on them later.
        resultReceived = true;
        won = result.getWon();
        BroadcastListener broadcastListener = BroadcastListener.getDelegate();
        broadcastListener.setGeoTracking(won);
        Analytics.getInstance().trackResult(won);

        if (result.getWon()) {
            companyText.setText(result.getCompany());
            // A null Boolean from the result counts as false.
            showCoupons = result.getShowCoupons() != null ? result.getShowCoupons() : false;
            // With no coupons, the confirm button gets another label and the hint appears, and
            // confirm then only finishes the activity.
            if (!showCoupons) {
                int mask = MaskSource.mask();
                int confirmMask = ~370998199 & 0x11308e65 | ~288394853 & 0x161cfbb7;
                confirmButton.setText(getString(~confirmMask & mask | ~mask & confirmMask));
                hintText.setVisibility(View.VISIBLE);
            }
            Context ctx = getContext();
            String resultSerial = result.getSerialId();
            // Finds the first reward whose serial equals the result's serial and loads its
            // picture, but only when the name is non-empty and a context is available.
            if (resultSerial != null) {
                for (int i = 0; i < rewards.size(); i++) {
                    Reward rewardItem = rewards.get(i);
                    if (!rewardItem.getSerialId().equals(resultSerial)) continue;
                    if (rewardItem.getPicName() != null && !rewardItem.getPicName().isEmpty() && ctx != null) {
                        Glide.with(ctx).load(rewardItem.getPicName()).into(rewardImage);
                    }
                    break;
                }
            }
        }
        // Runs for both outcomes, so the result views are always refreshed after a success
        // callback.
        updateResultViews(result.getWon());
    }

    @Override
    public void onError(MMOStatusCode code) {
        // Shows only the error views; the result views stay as they were.
        errorView.showValidationError(code);
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the description text, its colour, the celebrate image and the picture GIF, then shows
     * either the win layout or the no-prize layout.
     */
    private void updateResultViews(boolean won) {
        if (won) {
            descriptionText.setText(getString(0x30ddc5af ^ 0x4fcfc71b));
            int colorMask = 0x71644cd5 ^ 0x71643180;
            int noise = NoiseSource.noise();
            // Color.parseColor throws IllegalArgumentException when the derived string is not a
            // colour it can parse.
            descriptionText.setTextColor(Color.parseColor(WordCodec.decode("", (short) (~colorMask & noise | ~noise & colorMask))));
            int salt = SaltSource.salt();
            int visibilityMask = 0x373c738a ^ 0x3187659;
            // The visibility value is computed from the salt rather than taken from a View
            // constant.
            celebrateImage.setVisibility(~visibilityMask & salt | ~salt & visibilityMask);
            int bias = BiasSource.bias();
            int gifMask = (0xb1ae1c | 0x85a25a76) & (~11644444 | ~-2052957578);
            loadGif((bias | gifMask) & (~bias | ~gifMask), pictureImage);
            winLayout.setVisibility(View.VISIBLE);
        } else {
            descriptionText.setText(getString(0x37ea161b ^ 0x48f814a4));
            int colorMask = (~1156846952 & 0x33751856 | ~863311958 & 0x44f41568) ^ 0x778103ac;
            int shiftValue = ShiftSource.shift();
            int shiftMask = ~-226747929 & 0x69fc24eb | ~1778132203 & 0xf27c19e7;
            int mask = MaskSource.mask();
            short base = (short) (~colorMask & mask | ~mask & colorMask);
            short step = (short) (MaskSource.mask() ^ (~shiftMask & shiftValue | ~shiftValue & shiftMask));
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.codeOf(codePoint);
                short[] offsets = KeyTable.OFFSETS;
                // Takes table entries in turn, wrapping with the modulo once the index passes the
                // table length.
                short tableOffset = offsets[index % offsets.length];
                int scaled = index * step;
                int combined = (scaled & base) + (scaled | base);
                // Each code is lowered by (index * step + base) XOR the table entry.
                decoded[index] = mapper.charOf(value - (~combined & tableOffset | ~tableOffset & combined));
                index = (index & 1) + (index | 1);
            }
            descriptionText.setTextColor(Color.parseColor(new String(decoded, 0, index)));
            celebrateImage.setVisibility(View.VISIBLE);
            loadGif(OffsetSource.offset() ^ (0x1178242b | 0x3415f553) & (~293086251 | ~873854291), pictureImage);
            noPrizeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads an animated GIF resource into the target, with Glide tied to this fragment's
     * lifecycle.
     */
    private void loadGif(int resId, ImageView target) {
        Glide.with(this)
            .asGif()
            .load(resId)
            .into(target);
    }

    /**
     * Moves the panel along a derived property from the container height to 0 over a fixed time,
     * then reports to a PanelAnimationListener built with this fragment.
     */
    final void slideOutPanel() {
        AnimatorSet set = new AnimatorSet();
        Animator[] animators = new Animator[1];
        RelativeLayout panel = panelLayout;
        // The length comes from the offset XORed with a constant, and the next two lines need it
        // to be at least 2.
        float[] values = new float[OffsetSource.offset() ^ (0x20aa1700 ^ 0x7acfc538)];
        values[0] = containerLayout.getHeight();
        values[1] = 0.0F;
        int propertyMask = ~404625081 & 0x181e2789 | ~404629385 & 0x181e16b9;
        int seedMask = SplitMixRandom.nextInt() ^ 0x4a9947e5;
        int shiftValue = ShiftSource.shift();
        short base = (short) ((shiftValue | propertyMask) & (~shiftValue | ~propertyMask));
        short step = (short) (ShiftSource.shift() ^ seedMask);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.codeOf(codePoint);
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code is lowered by base + index and then by step.
            decoded[index] = mapper.charOf(value - sum - step);
            index = (index & 1) + (index | 1);
        }
        animators[0] = ObjectAnimator.ofFloat(panel, new String(decoded, 0, index), values);
        set.playTogether(animators);
        set.addListener(new PanelAnimationListener(this));
        set.setInterpolator(new LinearInterpolator());
        // Skips starting once the view has been destroyed, since the animated views belong to it.
        if (!destroyed) {
            set.setDuration(0x3d710f2d61356c9aL ^ 0x3d710f2d61356d6eL).start();
        }
    }

    /**
     * Runs two animators on resultLayout together: one from the container height to -400, the
     * other from 0.5 to 0.8.
     */
    final void animateWinReveal() {
        AnimatorSet set = new AnimatorSet();
        Animator[] animators = new Animator[2];
        RelativeLayout layout = resultLayout;
        float[] translation = new float[2];
        translation[0] = containerLayout.getHeight();
        translation[1] = -400.0F;
        int salt = SaltSource.salt();
        int shiftValue = ShiftSource.shift();
        int shiftMask = ~-1728228837 & 0x37d2bd1 | ~58534865 & 0x98fd521b;
        animators[0] = ObjectAnimator.ofFloat(layout,
                SymbolCodec.decode("", (short) (NoiseSource.noise() ^ (salt | 0x34242157) & (~salt | ~874783063)),
                (short) (NoiseSource.noise() ^ (~shiftMask & shiftValue | ~shiftValue & shiftMask))), translation);
        RelativeLayout scaledLayout = resultLayout;
        float[] scale = new float[2];
        scale[0] = 0.5F;
        scale[1] = 0.8F;
        int pad = PadSource.pad();
        int padKey = ~-885203865 & pad | ~pad & 0xcb3cdc67;
        int scaleMask = (0xe1d11f3 | 0xe1d464d) & (~236786163 | ~236799565);
        int noise = NoiseSource.noise();
        short base = (short) (~padKey & noise | ~noise & padKey);
        int noise2 = NoiseSource.noise();
        short step = (short) (~scaleMask & noise2 | ~noise2 & scaleMask);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.codeOf(codePoint);
            int sum = base + index;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The carry loop adds value to base + index, and step is subtracted at the end.
            decoded[index] = mapper.charOf(sum - step);
            index = (index & 1) + (index | 1);
        }
        animators[1] = ObjectAnimator.ofFloat(scaledLayout, new String(decoded, 0, index), scale);
        set.playTogether(animators);
        set.addListener(new PanelAnimationListener2(this));
        set.setInterpolator(new LinearInterpolator());
        if (!destroyed) {
            set.setDuration((0x174bd4ca2b7959dfL | 0x174bd4ca2b7958f3L)
                    & (0xffffffffffffffffL ^ 0x174bd4ca2b7958f3L | ~1678669250903497183L)).start();
        }
    }

    /**
     * Starts at -400 and 0.8, the end values of animateWinReveal, so running it right after that
     * method continues the motion with no jump, out to 50 and 1.2.
     */
    final void animateShrinkBounce() {
        AnimatorSet set = new AnimatorSet();
        Animator[] animators = new Animator[2];
        RelativeLayout layout = resultLayout;
        float[] translation = new float[2];
        translation[0] = -400.0F;
        translation[1] = 50.0F;
        int saltMask = (~172060625 & 0x40a08a47 | ~1084262983 & 0xa416fd1) ^ 0x4ae1f2f7;
        int mix = ~525920383 & 0x360f723e | ~906981950 & 0x1f58e87f;
        int secondSaltMask = (mix | 0x2957ba38) & (~mix | ~693615160);
        int salt = SaltSource.salt();
        int salt2 = SaltSource.salt();
        animators[0] = ObjectAnimator.ofFloat(layout,
                PhraseCodec.decode("", (short) ((salt | saltMask) & (~salt | ~saltMask)),
                (short) ((salt2 | secondSaltMask) & (~salt2 | ~secondSaltMask))), translation);
        RelativeLayout scaledLayout = resultLayout;
        float[] scale = new float[2];
        scale[0] = 0.8F;
        scale[1] = 1.2F;
        int mix2 = ~1173768834 & 0x5c2b980 | ~96647552 & 0x45f64a82;
        int offsetMask = (mix2 | 0xbfcb1378) & (~mix2 | ~-1077210248);
        int secondOffsetMask = ~-1770823474 & 0x698cb52d | ~1770829101 & 0x967360ce;
        int offset = OffsetSource.offset();
        int offset2 = OffsetSource.offset();
        animators[1] = ObjectAnimator.ofFloat(scaledLayout,
                TermCodec.decode("", (short) (~offsetMask & offset | ~offset & offsetMask),
                (short) ((offset2 | secondOffsetMask) & (~offset2 | ~secondOffsetMask))), scale);
        set.playTogether(animators);
        set.addListener(new EntranceAnimationListener(this));
        set.setInterpolator(new LinearInterpolator());
        if (!destroyed) {
            long noise = NoiseSource.longNoise();
            // The duration depends on a long noise value masked with a constant, so it changes
            // with that source.
            set.setDuration((0xffffffffffffffffL ^ noise) & 0x49a3238379458e3L | ~331632739597179107L & noise).start();
        }
    }

    /**
     * Animates messageText's derived property from 0 to 1 and then notifies a FadeAnimListener
     * built with this fragment.
     */
    final void fadeInMessage() {
        AnimatorSet set = new AnimatorSet();
        Animator[] animators = new Animator[1];
        TextView view = messageText;
        int shiftValue = ShiftSource.shift();
        // The array length is the shift XORed with a constant, and it must be at least 2 for the
        // two writes below.
        float[] values = new float[~-1686106531 & shiftValue | ~shiftValue & 0x9b800e5d];
        values[0] = 0.0F;
        values[1] = 1.0F;
        int mix = (0x414d8c6 | 0x7995e6fa) & (~68475078 | ~2039867130);
        int shiftMask = ~2105633333 & mix | ~mix & 0x7d816a35;
        short base = (short) (ShiftSource.shift() ^ (0x3c77df98 | 0x3c77bfd5) & (~1014488984 | ~1014480853));
        int shiftValue2 = ShiftSource.shift();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                GlyphCodec.decode("", base, (short) (~shiftMask & shiftValue2 | ~shiftValue2 & shiftMask)), values);
        long durationMask = 0x1950187efd5451f0L ^ 0x4b63c88494a3c58aL;
        animators[0] = animator.setDuration((0xffffffffffffffffL ^ durationMask) & 0x5233d0fa69f7958eL | ~5923307708860568974L & durationMask);
        set.playTogether(animators);
        set.addListener(new FadeAnimListener(this));
        set.setInterpolator(new LinearInterpolator());
        // AnimatorSet.setDuration applies to every child animation, so the duration set here
        // replaces the one given to the animator above.
        if (!destroyed) {
            long seed = SplitMixRandom.nextLong();
            set.setDuration((seed | 0x506ba4ab4a990815L) & (0xffffffffffffffffL ^ 0x506ba4ab4a990815L | ~seed)).start();
        }
    }
}
