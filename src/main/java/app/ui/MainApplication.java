/*
 * Sets up the process-wide application. onCreate runs reflective startup hooks and background
 * tasks, then sets up logging, Firebase, preferences, a default cookie handler backed by a
 * persistent store, the device id and notification channels. Once onCreate registers this object
 * for activity lifecycle callbacks, those callbacks track the last resumed activity through a weak
 * reference and count started activities, and that count drives popup handling and lifecycle log
 * lines. Static fields hold the token, device id, locale and headers for the whole process, and
 * getInstance returns this object only after onCreate passes super.onCreate. Most methods do their
 * work only while TamperGuard.isCompromised() returns false, and otherwise return null, false or
 * nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.garvario.mymobione.data.DataInjection;
import com.garvario.mymobione.data.response.vip.VipStatus;
import com.garvario.mymobione.data.user.User;
import com.garvario.mymobione.network.PersistentCookieStore;
import com.garvario.mymobione.utils.GarvarioCrashlyticsException;
import com.garvario.mymobione.utils.GarvarioLogger;
import com.google.firebase.FirebaseApp;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned only in onCreate, after super.onCreate. getInstance reads it under the class lock
     * and returns null until then.
     */
    private static MainApplication instance;
    public static String token = "";
    /**
     * Filled by initDeviceId from Settings.Secure. When that lookup returns null, it falls back to
     * the stored email or a random UUID.
     */
    public static String deviceId = "";
    public static String locale = "";
    public static HashMap<String, String> headers;
    private AppPrefs sessionManager;
    /**
     * Held weakly so that keeping the last resumed activity here does not stop it from being
     * garbage collected after it is destroyed.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Keeps insertion order, so getFirstListener hands out the earliest entry added.
     */
    private ArrayList<ProtectionInfo> listeners;
    /**
     * onActivityStarted increments it and onActivityStopped decrements it, so it counts activities
     * between start and stop. Zero means none is started.
     */
    private int startedActivityCount;
    /**
     * Written only through setVipStatus. clearVipStatus resets it to null.
     */
    private VipStatus vipStatus;

    // Resolves a class and a no-argument static method by decoded names and runs it.
    static {
        try {
            if (!TamperGuard.isCompromised()) {
                // Every expression of the form (a | b) & (~a | ~b) or ~a & b | ~b & a in this
                // class equals a ^ b. With a = 6 and b = 3: 7 & ~(6 & 3) = 7 & ~2 = 5, which is 6
                // ^ 3. The shift and offset below are such XORs of a seed and a mask, narrowed to
                // short.
                int base = (0x7250e200 | 0x725080ba) & (~1917903360 | ~1917878458);
                int mixed = ~1591589301 & 0x455bc275 | ~1163641461 & 0x5eddb9b5;
                int offsetMask = ~461781536 & mixed | ~mixed & 0x1b863a20;
                int shiftSeed = MersenneTwister.nextInt();
                short shift = (short) (~base & shiftSeed | ~shiftSeed & base);
                int offsetSeed = MersenneTwister.nextInt();
                short offset = (short) ((offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask));
                // The buffer takes one code point per source character, and index counts how many
                // were written, so the class name below uses exactly that many.
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(ch);
                    // (shift & index) + (shift | index) equals shift + index. Each character
                    // therefore moves back by shift plus its position and then forward by offset.
                    // With shift 5 and index 2: (5 & 2) + (5 | 2) = 0 + 7 = 7.
                    codePoints[index] = op.unmask(op.mask(ch) - ((shift & index) + (shift | index)) + offset);
                    // This carry loop adds one to index without using +. For index 3 the passes
                    // leave index at 2, then 0, and finally 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
                // Empty parameter and argument arrays select, and then call, a method that takes
                // no arguments.
                Class[] paramTypes = new Class[0];
                Object[] args = new Object[0];
                int hashSeed = HashIntSource.nextInt();
                int nameMask = ~-2045585348 & 0x7c09419b | ~2080981403 & 0x8612d83c;
                int nameKey = (hashSeed | nameMask) & (~hashSeed | ~nameMask);
                int nameSeed = MersenneTwister.nextInt();
                Method initMethod = targetClass.getDeclaredMethod(TextDecoder.decode("", (short) ((nameSeed | nameKey) & (~nameSeed | ~nameKey)),
                        (short) (MersenneTwister.nextInt() ^ (~1833456813 & 0x6d486e46 | ~1833463366 & 0x6d4854ad))), paramTypes);
                try {
                    // setAccessible permits the call even when the resolved method is not public.
                    initMethod.setAccessible(true);
                    // The receiver is null because the method is invoked as a static method.
                    initMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping InvocationTargetException lets the method's own exception reach
                    // the outer catch, not the reflection wrapper.
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown here leaves the static initializer, so the first use of the class
            // fails, with non-Error throwables wrapped in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    public MainApplication() {
        super();
        if (!TamperGuard.isCompromised()) {
            // Created here, before onCreate, so the lifecycle callbacks registered later find the
            // list and counter ready.
            listeners = new ArrayList<>();
            startedActivityCount = 0;
        }
    }

    public static MainApplication getInstance() {
        if (!TamperGuard.isCompromised()) {
            MainApplication current;
            // Locks on the class object only for the read, and returns whatever onCreate last
            // stored, which is null before assignment.
            synchronized (MainApplication.class) {
                current = MainApplication.instance;
            }
            return current;
        }
        return null;
    }

    @Override
    public void onCreate() {
        try {
            // Assigned before the guard check, so the shared context holder is filled on both
            // branches.
            AppContextHolder.appContext = this;
            if (!TamperGuard.isCompromised()) {
                int classMask = 0x42764ec3 ^ 0x50a6afbe;
                int classKey = (classMask | 0xed2f6ca7) & (~classMask | ~-315659097);
                int classStep = ~-1090560309 & 0x4100cc10 | ~1090571280 & 0xbeff5ecb;
                int classSeed = RandomSource4.nextInt();
                int classStepSeed = RandomSource4.nextInt();
                // Resolves a class by a decoded name, using two short keys that are each a seed
                // XORed with a derived mask.
                Class<?> startupClass = Class.forName(NameDecoder.decode("", (short) ((classSeed | classKey) & (~classSeed | ~classKey)),
                        (short) ((classStepSeed | classStep) & (~classStepSeed | ~classStep))));
                Class[] startupParams = new Class[0];
                Object[] startupArgs = new Object[0];
                int shiftMask = MersenneTwister.nextInt() ^ (0x62bc81d0 ^ 0xe57d0297);
                int offsetMask = InitStrategy.intSeed() ^ (~-769174499 & 0x6741f888 | ~1732376712 & 0xd227541d);
                int shiftSeed = NativeSeedHolder.intSeed();
                short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
                short offset = (short) (NativeSeedHolder.intSeed() ^ offsetMask);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(ch);
                    int masked = op.mask(ch);
                    // The carry loop sets sum to shift + index. With shift 3 and index 1 the
                    // passes leave (sum, carry) at (2, 2), then (0, 4), then (4, 0).
                    int sum = shift;
                    int carry = index;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int diff = masked - sum;
                    // (diff & offset) + (diff | offset) equals diff + offset, so each code point
                    // is the masked value minus (shift + index) plus offset, before unmasking.
                    codePoints[index] = op.unmask((diff & offset) + (diff | offset));
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                Method startupMethod = startupClass.getDeclaredMethod(new String(codePoints, 0, index), startupParams);
                try {
                    startupMethod.setAccessible(true);
                    // Runs before all later setup, so a failure here aborts onCreate through the
                    // outer catch.
                    startupMethod.invoke(null, startupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // These task calls run before super.onCreate and before instance is assigned, so
                // any synchronous getInstance call made during them gets null.
                RefreshTask.execute();
                ScheduledWorker.execute();
                BackgroundTask2.execute();
                BackgroundTask.execute();
                ScheduledTask3.runTask();
                WorkerTask.runPayload();
                ScheduledTask.runStartup();
                RefreshTask3.scheduleTask();
                ScheduledTask2.performCycle();
                // super.onCreate appears on this branch and on the compromised branch below. The
                // early return further down keeps it from running twice.
                super.onCreate();
                // From here on, getInstance returns this object.
                instance = this;
                int tagMask = ~2040651427 & 0x1a3e73b | ~27518779 & 0x79a1dea3;
                int tagKey = (tagMask | 0x78023b64) & (~tagMask | ~2013412196);
                int tagStepMask = (0x69ff4f20 | 0x3db5591) & (~1778339616 | ~64705937);
                int tagStep = ~1780773133 & tagStepMask | ~tagStepMask & 0x6a24710d;
                int tagSeed = RandomSource2.nextInt();
                int tagStepSeed = RandomSource2.nextInt();
                // The appended startedActivityCount is still zero here, because lifecycle
                // callbacks are registered further down.
                String str = TextDecoder.decode("",
                        (short) (~tagKey & tagSeed | ~tagSeed & tagKey), (short) (~tagStep & tagStepSeed | ~tagStepSeed & tagStep)) + this.startedActivityCount;
                int labelMask = (0x3ee42e11 | 0xf953deb) & (~1055141393 | ~261438955);
                int labelKey = ~-829511223 & labelMask | ~labelMask & 0xce8ea9c9;
                int labelStep = 0x5d18f756 ^ 0x2c11d671;
                int labelSeed = RandomSource4.nextInt();
                GarvarioLogger.lifeCycle(LabelDecoder.decode("",
                        (short) ((labelSeed | labelKey) & (~labelSeed | ~labelKey)),
                        (short) (RandomSource4.nextInt() ^ (labelStep | 0x8ef6955a) & (~labelStep | ~-1896442534))), str);
                // Registers the Android log adapter for the Logger library, so the Logger.e call
                // in initDeviceId reaches logcat.
                Logger.addLogAdapter(new AndroidLogAdapter());
                BranchHelper.INSTANCE.initRemoteInterface();
                // init(this) runs before getDelegate() is used on the next line.
                BroadcastListener.init(this);
                BroadcastListener.getDelegate().initializeSdk(this);
                int helperMask = ~1358988492 & 0x3563fa61 | ~895744609 & 0x510084cc;
                int helperKey = (helperMask | 0x9b9c862a) & (~helperMask | ~-1684240854);
                int helperStep = 0x449dd59d ^ 0xbb621a02;
                int helperSeed = HashIntSource.nextInt();
                int helperStepSeed = HashIntSource.nextInt();
                // Resolves a helper class and a static method with one parameter, whose type is
                // also resolved by decoded name, then calls it with this application as the
                // argument.
                Class<?> helperClass = Class.forName(ViewBindingFactory7.decodeString("", (short) ((helperSeed | helperKey) & (~helperSeed | ~helperKey)),
                        (short) ((helperStepSeed | helperStep) & (~helperStepSeed | ~helperStep))));
                Class[] helperParams = new Class[1];
                int paramKey = (0x4e7b67d2 | 0x48148224) & (~1316710354 | ~1209303588) ^ 0xf99054b8;
                int paramSeed = NativeSeedHolder.intSeed();
                helperParams[0] = Class.forName(ViewBinders2.decodeString("",
                        (short) ((paramSeed | paramKey) & (~paramSeed | ~paramKey))));
                Object[] helperArgs = {this};
                int methodMask = (0x7267271b | 0x726745dc) & (~1919362843 | ~1919370716);
                int methodStep = 0x7c0454f3 ^ 0x7c0427c0;
                int methodSeed = NativeSeedHolder.intSeed();
                int methodStepSeed = NativeSeedHolder.intSeed();
                Method helperMethod = helperClass.getDeclaredMethod(SymbolDecoder.decode("", (short) (~methodMask & methodSeed | ~methodSeed & methodMask),
                        (short) (~methodStep & methodStepSeed | ~methodStepSeed & methodStep)), helperParams);
                try {
                    helperMethod.setAccessible(true);
                    helperMethod.invoke(null, helperArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Sets up the default Firebase app ahead of the remote config fetch and the rest
                // of startup.
                FirebaseApp.initializeApp(this);
                RemoteConfigManager.getInstance().fetchRemoteConfig();
                this.sessionManager = AppPrefs.fromContext(this);
                // Turns off Volley's debug logging.
                VolleyLog.DEBUG = false;
                // From this point the activity callbacks in this class start firing for each
                // activity.
                registerActivityLifecycleCallbacks(this);
                // Attaches an observer, built with this application, to the process-wide
                // lifecycle.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(new NotifyLifecycleObserver(this));
                int storeMask = 0x75c765c4 ^ 0x3292eff0;
                short storeShift = (short) (NativeSeedHolder.intSeed() ^ (~1196815498 & storeMask | ~storeMask & 0x4755f48a));
                int[] storeName = new int["".length()];
                StringCursor storeCursor = new StringCursor("");
                int storeIndex = 0;
                while (storeCursor.hasNext()) {
                    int ch = storeCursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(ch);
                    int masked = op.mask(ch);
                    short[] table = ShortLookup.values;
                    // The modulo wraps the index over the lookup table. With 4 entries, index 5
                    // reads entry 1.
                    short tableValue = table[storeIndex % table.length];
                    int shifted = storeShift + storeIndex;
                    // Each code point is the masked value minus (tableValue ^ (storeShift +
                    // storeIndex)).
                    storeName[storeIndex] = op.unmask(masked - ((tableValue | shifted) & (~tableValue | ~shifted)));
                    storeIndex++;
                }
                Class<?> storeClass = Class.forName(new String(storeName, 0, storeIndex));
                Class[] storeParams = new Class[1];
                int contextMask = (0x2dc5f0f0 | 0x471c5dc2) & (~767946992 | ~1193041346);
                int contextKey = (contextMask | 0x6ad9f51d) & (~contextMask | ~1792668957);
                int contextSeed = RandomSource2.nextInt2();
                storeParams[0] = Class.forName(TokenDecoder.decode("", (short) ((contextSeed | contextKey) & (~contextSeed | ~contextKey))));
                Object[] storeArgs = {this};
                // getConstructor finds only a public constructor whose single parameter has
                // exactly the resolved type.
                Constructor<?> constructor = storeClass.getConstructor(storeParams);
                Object created;
                try {
                    constructor.setAccessible(true);
                    created = constructor.newInstance(storeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The cast throws ClassCastException if the created object is not a
                // PersistentCookieStore, and the outer catch rethrows it.
                PersistentCookieStore store = (PersistentCookieStore) created;
                // ACCEPT_ORIGINAL_SERVER keeps a cookie only when its domain matches the host that
                // sent it.
                CookiePolicy cookiePolicy = CookiePolicy.ACCEPT_ORIGINAL_SERVER;
                // Installs the store-backed manager as the JVM-wide default CookieHandler, which
                // HttpURLConnection consults when sending and receiving cookies.
                CookieHandler.setDefault(new CookieManager(store, cookiePolicy));
                AppPrefs.clearTimeZone();
                // Reads AppPrefs.getEmail in its fallback and calls AppPrefs.setRegion, so it runs
                // after the preferences are set up above.
                initDeviceId();
                DataInjection.onApplicationCreate();
                // A failure while creating notification channels is logged and swallowed, so
                // startup still finishes.
                try {
                    NotificationHelper.INSTANCE.createNotificationChannels(this);
                } catch (Exception e) {
                    GarvarioLogger.loge(e);
                }
                // Returns early to skip the super.onCreate call below, which already ran on this
                // branch.
                return;
            }
            // Reached only on the compromised branch, which calls super and skips all other setup.
            super.onCreate();
        } catch (Throwable thrown) {
            // Every throwable from the startup steps, including causes unwrapped from reflection,
            // leaves onCreate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (!TamperGuard.isCompromised()) {
            super.onTrimMemory(level);
            // Glide trims its caches according to the same level the system passed in.
            Glide.get(this).trimMemory(level);
        } else {
            super.onTrimMemory(level);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!TamperGuard.isCompromised()) {
            boolean loggedIn = AppPrefs.isLoggedIn();
            // flags is a window-flag mask made from a seed XORed with a constant. Each new
            // activity window has the mask cleared for a logged-in user and set for a logged-out
            // user.
            int flags = NativeSeedHolder.intSeed() ^ (0x4047c95a | 0xdbc7e705) & (~1078446426 | ~-607656187);
            if (loggedIn) {
                activity.getWindow().clearFlags(flags);
            } else {
                // setFlags(flags, flags) turns on exactly the bits in the mask and leaves the
                // other window flags as they were.
                activity.getWindow().setFlags(flags, flags);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!TamperGuard.isCompromised()) {
            StringBuilder sb2 = new StringBuilder();
            int shiftMask = (0xc4d7789 | 0x3726deb8) & (~206403465 | ~925294264);
            int shiftKey = ~996918145 & shiftMask | ~shiftMask & 0x3b6bc381;
            int stepMask = (0xb6e862c | 0x6205c570) & (~191792684 | ~1644545392);
            int stepKey = (stepMask | 0x696b135f) & (~stepMask | ~1768624991);
            int shiftSeed = RandomSource2.nextInt2();
            short shift = (short) ((shiftSeed | shiftKey) & (~shiftSeed | ~shiftKey));
            int stepSeed = RandomSource2.nextInt2();
            short step = (short) (~stepKey & stepSeed | ~stepSeed & stepKey);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int masked = op.mask(ch);
                short[] table = ShortLookup.values;
                short tableValue = table[index % table.length];
                // key is 2 * shift + index * step. With shift 2, step 3 and index 1 it is 7, and
                // the code point becomes (tableValue ^ 7) + masked, because (mixed & masked) +
                // (mixed | masked) equals their sum.
                int key = shift + shift + index * step;
                int mixed = (tableValue | key) & (~tableValue | ~key);
                codePoints[index] = op.unmask((mixed & masked) + (mixed | masked));
                // (index & 1) + (index | 1) equals index + 1. For index 4 it is 0 + 5.
                index = (index & 1) + (index | 1);
            }
            // The log value is the decoded prefix followed by the count before this start is
            // added.
            String sb3 = sb2.append(new String(codePoints, 0, index)).append(this.startedActivityCount).toString();
            int tagSeed = NativeSeedHolder.intSeed();
            short tagShift = (short) (RandomSource2.nextInt() ^ (tagSeed | 0xcb3cf5f4) & (~tagSeed | ~-885197324));
            int[] tagPoints = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int masked = op.mask(ch);
                int sum = tagShift + tagIndex;
                // Adds masked to tagShift + tagIndex with carry passes, stopping once no carry
                // bits remain.
                while (masked != 0) {
                    int next = sum ^ masked;
                    masked = (sum & masked) << 1;
                    sum = next;
                }
                tagPoints[tagIndex] = op.unmask(sum);
                tagIndex++;
            }
            GarvarioLogger.lifeCycle(new String(tagPoints, 0, tagIndex), sb3);
            // A zero count means no other activity is started, so the popup manager is told about
            // the first activity of a visible session.
            if (this.startedActivityCount == 0) {
                PopupManager.INSTANCE.onActivityShown(activity);
            }
            // The same add-one identity, applied to the started-activity count.
            this.startedActivityCount = (this.startedActivityCount & 1) + (this.startedActivityCount | 1);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!TamperGuard.isCompromised()) {
            // Replaced on every resume, so getCurrentActivity reports the most recently resumed
            // activity.
            this.currentActivity = new WeakReference<>(activity);
            OverlayHost.INSTANCE.attach(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!TamperGuard.isCompromised()) {
            int base = ~406899795 & 0x59936ab3 | ~1502833331 & 0x1840cc53;
            int key = (base | 0x41d3cf6e) & (~base | ~1104400238);
            int keySeed = NativeSeedHolder.intSeed();
            // Builds a log value from decoded text followed by the current started-activity count.
            String str = PhraseDecoder.decode("",
                    (short) ((keySeed | key) & (~keySeed | ~key))) + this.startedActivityCount;
            int shiftMask = NativeSeedHolder.intSeed() ^ 0xcb3c8741;
            short shift = (short) (MersenneTwister.nextInt() ^ shiftMask);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                // Each character moves back by shift ^ index, written here in its (a | b) & (~a |
                // ~b) form.
                codePoints[index] = op.unmask(op.mask(ch) - ((shift | index) & (~shift | ~index)));
                index = (index & 1) + (index | 1);
            }
            GarvarioLogger.lifeCycle(new String(codePoints, 0, index), str);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!TamperGuard.isCompromised()) {
            StringBuilder sb2 = new StringBuilder();
            int base = 0x211f2286 ^ 0x2b43e4ab;
            short shift = (short) (RandomSource2.nextInt() ^ (base | 0xa5cae89) & (~base | ~173846153));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int masked = op.mask(ch);
                short[] table = ShortLookup.values;
                short tableValue = table[index % table.length];
                // Starting both sum and carry at shift makes the loop add shift to itself, leaving
                // sum = 2 * shift.
                int sum = shift;
                int carry = shift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // + binds tighter than ^, so this is (tableValue ^ (2 * shift + index)) + masked.
                codePoints[index] = op.unmask((tableValue ^ (sum & index) + (sum | index)) + masked);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            String sb3 = sb2.append(new String(codePoints, 0, index)).append(this.startedActivityCount).toString();
            int tagKey = (0x65161f57 | 0x27b43a9b) & (~1695948631 | ~666122907) ^ 0x42a268ad;
            int stepBase = ~1655863793 & 0x3030dbad | ~808508333 & 0x62b279f1;
            int stepKey = (stepBase | 0x5282aaec) & (~stepBase | ~1384295148);
            int tagSeed = NativeSeedHolder.intSeed();
            int stepSeed = NativeSeedHolder.intSeed();
            GarvarioLogger.lifeCycle(MessageDecoder.decode("", (short) (~tagKey & tagSeed | ~tagSeed & tagKey),
                    (short) ((stepSeed | stepKey) & (~stepSeed | ~stepKey))), sb3);
            // Adding -1 through the carry loop decrements the count. From 1, the carry bit climbs
            // until it shifts out and leaves 0.
            int count = this.startedActivityCount;
            int carry = -1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
            this.startedActivityCount = count;
            // The overlay is detached before the zero check below.
            OverlayHost.INSTANCE.detach(activity);
            // Reaching zero means the last started activity has stopped, which ends the popup
            // session that onActivityStarted began at zero.
            if (this.startedActivityCount == 0) {
                PopupManager.INSTANCE.clearSession();
            }
        }
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        if (!TamperGuard.isCompromised()) {
            // Calls the interface's default implementation before the extra cleanup.
            Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
            // Destroying a BankWebActivity drops any pending deep link that SessionManager2 holds.
            if (activity instanceof BankWebActivity) {
                SessionManager2.INSTANCE.setPendingDeepLink(null);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!TamperGuard.isCompromised()) {
            int base = ~250273019 & 0x2fc9673 | ~50108019 & 0xeeadcfb;
            int key = (base | 0xc1613cd) & (~base | ~202773453);
            int keySeed = MersenneTwister.nextInt();
            // Only logs two decoded strings and changes no state.
            String str = CaptionDecoder.decode("", (short) (~key & keySeed | ~keySeed & key));
            int valueSeed = NativeSeedHolder.intSeed();
            int valueKey = (0x5e773252 | 0x954b8ebc) & (~1584869970 | ~-1790210372);
            GarvarioLogger.lifeCycle(str, ValueDecoder.decode("", (short) (MersenneTwister.nextInt() ^ (~valueKey & valueSeed | ~valueSeed & valueKey))));
        }
    }

    public Activity getCurrentActivity() {
        if (!TamperGuard.isCompromised()) {
            WeakReference<Activity> weakReference = this.currentActivity;
            // Null when no activity has resumed yet. get() also returns null once the referenced
            // activity has been collected.
            if (weakReference == null) {
                return null;
            }
            return weakReference.get();
        }
        return null;
    }

    private void initDeviceId() {
        if (!TamperGuard.isCompromised()) {
            ContentResolver contentResolver = getContentResolver();
            int nameSeed = NativeSeedHolder.intSeed();
            int nameMask = (0x55ec4a64 | 0x9ed0e542) & (~1441548900 | ~-1630476990);
            int nameKey = ~nameMask & nameSeed | ~nameSeed & nameMask;
            int nameStep = 0x78b33f66 ^ 0x78b35326;
            int keySeed = NativeSeedHolder.intSeed();
            int stepSeed = NativeSeedHolder.intSeed();
            // Stores the Settings.Secure value for a decoded key straight into the static
            // deviceId. The fallback below runs only when that lookup returns null.
            if ((deviceId = Settings.Secure.getString(contentResolver,
                    LabelDecoder.decode("", (short) ((keySeed | nameKey) & (~keySeed | ~nameKey)), (short) ((stepSeed | nameStep) & (~stepSeed | ~nameStep)))))
                    == null) {
                int titleKey = InitStrategy.intSeed() ^ (0x5b1f1447 | 0x11865e54) & (~1528763463 | ~294018644);
                int titleStepSeed = RandomSource2.nextInt2();
                int titleStep = (titleStepSeed | 0x34241d70) & (~titleStepSeed | ~874782064);
                int titleSeed = RandomSource2.nextInt();
                int titleMixSeed = RandomSource2.nextInt();
                // The exception message joins two decoded pieces and the detail comes from a
                // third. The exception is logged for crash reporting, not thrown.
                String title = ViewBindingFactory7.decodeString("", (short) ((titleSeed | titleKey) & (~titleSeed | ~titleKey)),
                        (short) (~titleStep & titleMixSeed | ~titleMixSeed & titleStep));
                int suffixKey = ~1013768192 & 0x3c6ce945 | ~1013770565 & 0x3c6ce000;
                int suffixSeed = RandomSource2.nextInt();
                String str = title + ViewBinders2.decodeString("",
                        (short) ((suffixSeed | suffixKey) & (~suffixSeed | ~suffixKey)));
                int shiftSeed = RandomSource4.nextInt();
                int shiftMask = 0x12445051 ^ 0x4821818d;
                int shiftKey = (shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask);
                int stepKey = RandomSource2.nextInt2() ^ 0x34240903;
                int shiftMixSeed = InitStrategy.intSeed();
                short shift = (short) ((shiftMixSeed | shiftKey) & (~shiftMixSeed | ~shiftKey));
                int stepMixSeed = InitStrategy.intSeed();
                short step = (short) (~stepKey & stepMixSeed | ~stepMixSeed & stepKey);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(ch);
                    int masked = op.mask(ch);
                    short[] table = ShortLookup.values;
                    short tableValue = table[index % table.length];
                    // key = index * step + shift, and each code point is the masked value minus
                    // (tableValue ^ key).
                    int key = index * step + shift;
                    codePoints[index] = op.unmask(masked - ((tableValue | key) & (~tableValue | ~key)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                String detail = new String(codePoints, 0, index);
                GarvarioLogger.loge(new GarvarioCrashlyticsException(str, detail));
                String email = AppPrefs.getEmail();
                // TextUtils.isEmpty treats null and "" alike, so a missing email leads to a fresh
                // random UUID, which differs on every launch that takes this path.
                if (TextUtils.isEmpty(email)) {
                    deviceId = UUID.randomUUID().toString();
                } else {
                    deviceId = email;
                }
            }
            StringBuilder sb2 = new StringBuilder();
            int prefixKey = HashIntSource.nextInt() ^ (~1766165603 & 0x6ca1d470 | ~1822545008 & 0x69458c63);
            int prefixSeed = NativeSeedHolder.intSeed();
            short prefixShift = (short) (~prefixKey & prefixSeed | ~prefixSeed & prefixKey);
            int[] prefixPoints = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int masked = op.mask(ch);
                short[] table = ShortLookup.values;
                short tableValue = table[prefixIndex % table.length];
                int sum = prefixShift;
                int carry = prefixIndex;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                prefixPoints[prefixIndex] = op.unmask(masked - (tableValue ^ sum));
                int step = 1;
                while (step != 0) {
                    int next = prefixIndex ^ step;
                    step = (prefixIndex & step) << 1;
                    prefixIndex = next;
                }
            }
            // Logs the decoded prefix followed by the final device id at error level.
            Logger.e(sb2.append(new String(prefixPoints, 0, prefixIndex)).append(deviceId).toString());
            // The device id, whichever way it was obtained, is also passed to AppPrefs.setRegion.
            AppPrefs.setRegion(deviceId);
        }
    }

    public User getUser() {
        if (!TamperGuard.isCompromised()) {
            User currentUser = SessionManager2.INSTANCE.getCurrentUser();
            // With no current user, a non-fatal error is logged, a User is built from the stored
            // locale, and restartApp is called. restartApp ends the process unless its own guard
            // check skips its body, so this built User is returned only in that case.
            if (currentUser == null) {
                int titleKey = RandomSource2.nextInt2() ^ 0xcbdbc297;
                int titleSeed = NativeSeedHolder.intSeed();
                String title = TokenDecoder.decode("",
                        (short) (~titleKey & titleSeed | ~titleSeed & titleKey));
                short shift = (short) (InitStrategy.intSeed() ^ (0x4a9e79cd ^ 0x4a9e64b7));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(ch);
                    // Each character moves back by twice shift plus its position.
                    codePoints[index] = op.unmask(op.mask(ch) - (shift + shift + index));
                    index = (index & 1) + (index | 1);
                }
                GarvarioLogger.logeNonFatal(title, new String(codePoints, 0, index));
                currentUser = new User(AppPrefs.getLocale());
                restartApp();
            }
            return currentUser;
        }
        return null;
    }

    public void setVipStatus(VipStatus status) {
        if (!TamperGuard.isCompromised()) {
            // String concatenation turns a null status into the text "null", so clearing is logged
            // too.
            GarvarioLogger.logi(PrefixDecoder.decode("",
                    (short) (RandomSource4.nextInt() ^ (~-1916882515 & 0x72414cec | ~1916882156 & 0x8dbeb1ad))) + status);
            this.vipStatus = status;
            // Only a non-null status opens the notice board and reports VIP status to analytics.
            // clearVipStatus passes null, so it only logs and stores.
            if (status != null) {
                BroadcastListener.getDelegate().openNoticeBoard();
                Analytics.getInstance().logVipStatus();
            }
        }
    }

    public VipStatus getVipStatus() {
        if (!TamperGuard.isCompromised()) {
            return this.vipStatus;
        }
        return null;
    }

    public void clearVipStatus() {
        if (!TamperGuard.isCompromised()) {
            setVipStatus(null);
        }
    }

    public static void restartApp() {
        if (!TamperGuard.isCompromised()) {
            // The session is cleared and the timeout timer marked before the restart is requested.
            SessionManager2.INSTANCE.clearSession();
            TimeoutTimer.Instance.markActive();
            // Uses getInstance as the context, so this depends on onCreate having assigned
            // instance.
            ComponentName component = new Intent(getInstance(), ExemptActivity.class).getComponent();
            MainApplication mainApplication = getInstance();
            // makeRestartActivityTask builds a launcher intent with FLAG_ACTIVITY_NEW_TASK and
            // FLAG_ACTIVITY_CLEAR_TASK, which allows starting it from the application context.
            Intent makeRestartActivityTask = Intent.makeRestartActivityTask(component);
            try {
                // Any exception from cleanExpired is ignored so it cannot block the restart.
                TaskRegistry.cleanExpired();
            } catch (Exception ignored) {
            }
            mainApplication.startActivity(makeRestartActivityTask);
            // Ends the process right after the restart request, so no code after a restartApp call
            // runs on this path.
            System.exit(0);
        }
    }

    public void addListener(ProtectionInfo protectionInfo) {
        if (!TamperGuard.isCompromised()) {
            // Appends without checking, so duplicates are kept and order follows insertion.
            this.listeners.add(protectionInfo);
        }
    }

    public boolean hasListeners() {
        if (!TamperGuard.isCompromised()) {
            boolean isEmpty = this.listeners.isEmpty();
            // The condition reduces to isEmpty, so this returns false for an empty list and true
            // otherwise.
            if ((isEmpty && 1 != 0) || (!isEmpty && 1 == 0)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public ProtectionInfo getFirstListener() {
        if (!TamperGuard.isCompromised()) {
            // Checks for an entry first, so get(0) is never called on an empty list.
            if (hasListeners()) {
                return this.listeners.get(0);
            }
            return null;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and checked
        // exceptions pass out undeclared. The RuntimeException return type lets callers write
        // throw sneakyThrow(...), even though the method never returns.
        throw (T) thrown;
    }
}
