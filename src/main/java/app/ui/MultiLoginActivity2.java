/*
 * Hosts the multi-login screen. createIntent puts a MultiLoginEntry into the launching Intent, and
 * onCreate reads it back through getEntry to choose the toolbar title and to build the
 * MultiLoginFragment placed in the container. Extra keys, view and layout ids and the fragment tag
 * are computed at run time by XORing seeds from helper generators with fixed masks, often before
 * passing the results to text-decoding helpers. Because of that, createIntent and getEntry must
 * arrive at the same extra key, or the entry falls back to SETTINGS. dispatchTouchEvent may pass
 * each touch to TouchMonitor and then hands it to the normal Activity dispatch.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.garvario.ToolbarStyle;
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public class MultiLoginActivity2 extends AppBaseActivity {
    public static final String encodedKey;

    static {
        // mask and key are built only from constants; the run-time part comes in through seed.
        int mask = (0xf3eb7eb | 0x1e1c6c11) & (~255768555 | ~505179153);
        int key = ~287483315 & mask | ~mask & 0x1122a5b3;
        int seed = MersenneTwister.nextInt();
        // (seed | key) & (~seed | ~key) equals seed ^ key, and the short cast keeps only the low
        // 16 bits as the decode key.
        encodedKey = ViewBindingFactory5.decodeText("", (short) ((seed | key) & (~seed | ~key)));
    }

    /**
     * 建立開啟 MultiLoginActivity2 的 Intent
     * @param context 啟動用的 Context
     * @param entry 從哪個入口頁面進入多重登入
     * @return 帶有入口設定的 Intent
     */
    public static Intent createIntent(Context context, MultiLoginEntry entry) {
        // Targets this class explicitly, so the Intent always opens this activity.
        Intent intent = new Intent(context, MultiLoginActivity2.class);
        int seed = RandomSource.getSeedInt();
        int mask = (0x4bc08608 | 0xb1db34c3) & (~1270908424 | ~-1311034173);
        // firstKey is seed ^ mask, using the same OR-and-NAND form of XOR seen throughout this
        // class.
        int firstKey = (seed | mask) & (~seed | ~mask);
        int secondKey = ~229016510 & 0xda6ff41 | ~229048129 & 0xda683be;
        int firstSeed = RandomSource3.nextInt3();
        int secondSeed = RandomSource3.nextInt3();
        // Each short argument is a seed XOR a key, written as (~a & b) | (~b & a). The decoded
        // text becomes the extra key, which getEntry has to reproduce to find the entry.
        String extraKey = ViewBinders3.decodeText("", (short) (~firstKey & firstSeed | ~firstSeed & firstKey),
                (short) (~secondKey & secondSeed | ~secondSeed & secondKey));
        // The entry travels as a Serializable extra, which getEntry reads back with
        // getSerializable.
        intent.putExtra(extraKey, entry);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutSeed = MersenneTwister.nextInt();
        // The layout id is layoutSeed XORed with a fixed mask, so it names a real layout only if
        // MersenneTwister.nextInt returns the value this expression expects.
        setContentView(~120747781 & layoutSeed | ~layoutSeed & 0x7327705);

        int toolbarMask = (0x947d6b9 | 0x34c07198) & (~155702969 | ~885027224);
        // findViewById can find the toolbar only because setContentView has already run.
        Toolbar toolbar = findViewById((toolbarMask | 0x428ea76a) & (~toolbarMask | ~1116645226));
        // The title comes from getEntry, so an Intent without the extra still gets the SETTINGS
        // title.
        setToolbar(toolbar, getEntry().getPatternTitleResId(), ToolbarStyle.V2);
        // getSupportActionBar is non-null here only if setToolbar installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Clicks on the navigation arrow go to MultiLoginCancelListener, which is given this
        // activity.
        toolbar.setNavigationOnClickListener(new MultiLoginCancelListener(this));

        // 把 MultiLoginFragment 放到對應容器裡
        MultiLoginFragment fragment = MultiLoginFragment.newInstance(getEntry());
        FragmentManager fragmentManager = getSupportFragmentManager();
        // & binds tighter than ^, so the container id is the generator value XORed with the whole
        // constant expression.
        int containerId = SplitMixRandom.nextInt() ^ (0xef968cc | 0x3b6961bc) & (~251226316 | ~996762044);
        int tagSeed = SplitMixRandom.nextInt();
        // Each short argument keeps the low 16 bits of an intSeed value XORed with a mask; the
        // decoded text becomes the fragment's tag.
        ViewBinders3.addFragment(fragmentManager, fragment, containerId,
                ViewBinders19.decodeString("", (short) (NativeSeedHolder.intSeed() ^ (~-1251568745 & tagSeed | ~tagSeed & 0xb5669397)),
                (short) (NativeSeedHolder.intSeed() ^ (0x701a9b02 | 0x8fe522d0) & (~1880791810 | ~-1880808752))));
    }

    /**
     * The toolbar is looked up again by a computed id, so call this only after onCreate has set
     * the content view.
     */
    public void setToolbarTitle(int stringId) {
        int seed = NativeSeedHolder.intSeed();
        int mask = ~-161803009 & 0x426efe0c | ~1114570252 & 0xf65b14ff;
        // The view id is mask ^ seed, written as (~mask & seed) | (~seed & mask).
        Toolbar toolbar = findViewById(~mask & seed | ~seed & mask);
        toolbar.setTitle(stringId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 從 Intent data 拿出哪個入口設定多重登入的值
     * @return 多重登入入口設定
     */
    @NonNull
    private MultiLoginEntry getEntry() {
        Serializable extra = null;
        Bundle extras = getIntent().getExtras();
        // A launch with no extras at all gets SETTINGS without any key being computed.
        if (extras == null) {
            return MultiLoginEntry.SETTINGS;
        }
        int mask = 0x5fea1eb3 ^ 0x796762f7;
        int key = ~646798509 & mask | ~mask & 0x268d5cad;
        int seed = RandomSource3.nextInt3();
        // A fresh nextInt3 value is drawn on each call, and onCreate calls getEntry twice, so both
        // calls resolve the same key only if that value repeats.
        String extraKey = BindingFactory6.decryptText("", (short) ((seed | key) & (~seed | ~key)));
        // The instanceof test is false both for a missing key, where getSerializable returns null,
        // and for a value of another type; both cases end in SETTINGS.
        if (extras.getSerializable(extraKey) instanceof MultiLoginEntry) {
            extra = extras.getSerializable(extraKey);
        }
        // Example: an Intent from createIntent carrying an entry returns that entry, while an
        // Intent whose extra is missing or mistyped returns SETTINGS.
        return (MultiLoginEntry) (extra != null ? extra : MultiLoginEntry.SETTINGS);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Two static AtomicBoolean flags are read by reflection; the event goes to TouchMonitor only while both are false.
        synchronized (TouchMonitor.class) {
            // Each code point from StringCursor goes through GlyphMapper to a code, is shifted by
            // offset and mapped back, which builds the class name one character at a time.
            int classMask = (0x4f959703 | 0x71f71ceb) & (~1335203587 | ~1912020203);
            short classKey = (short) (RandomSource.getSeedInt() ^ (classMask | 0xc19d0281) & (~classMask | ~-1046674815));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // (a & b) + (a | b) equals a + b, so offset is classKey + classLength; for
                // example, key 3 at index 2 gives (3 & 2) + (3 | 2) = 2 + 3 = 5.
                int offset = (classKey & classLength) + (classKey | classLength);
                classChars[classLength] = mapper.fromCode((offset & code) + (offset | code));
                // This carry loop adds one to classLength without using +; for example, 1 becomes
                // 2 after two passes (sum 0 with carry 2, then sum 2 with carry 0).
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            // Only the first classLength code points of the array become the name.
            String className = new String(classChars, 0, classLength);
            short fieldKey = (short) (RandomSource4.nextInt() ^ (0x473ba9ef ^ 0xb8c42fae));
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] table = KeyTable.VALUES;
                // The modulo wraps the index, so once fieldLength passes the table's length,
                // entries are reused from the start; with a four-entry table, index 5 reads entry
                // 1.
                short tableKey = table[fieldLength % table.length];
                int doubled = fieldKey;
                int addend = fieldKey;
                // Adds fieldKey to itself through XOR and carry, so doubled ends as twice
                // fieldKey; for example, 5 becomes 10.
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                // + binds tighter than ^, so mixed is tableKey ^ (doubled + fieldLength).
                int mixed = tableKey ^ doubled + fieldLength;
                fieldChars[fieldLength] = mapper.fromCode((mixed & code) + (mixed | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = fieldLength ^ carry;
                    carry = (fieldLength & carry) << 1;
                    fieldLength = sum;
                }
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            // value stays null if any reflective step throws, because the catch below swallows
            // every Throwable.
            Object value = null;
            try {
                Class<?> clazz = Class.forName(className);
                Field f;
                if (0 == 0) {
                    // getDeclaredField finds fields declared on that class itself, including
                    // private ones, but not inherited ones.
                    f = clazz.getDeclaredField(fieldName);
                } else {
                    f = clazz.getField(fieldName);
                }
                f.setAccessible(true);
                // get(null) reads a static field; setAccessible just before it allows reading a
                // private one.
                value = f.get(null);
            } catch (Throwable ignored) {}

            // The second lookup runs only when the first flag reads false, so a true first flag
            // skips both the second flag and TouchMonitor.
            if (!((AtomicBoolean) value).get()) {
                int firstMask = (0x4f399f23 | 0x565cf1c3) & (~1329176355 | ~1448931779) ^ 0xe69a9320;
                int secondMask = 0xe9a4cbe ^ 0x701c0c53;
                int seed = NativeSeedHolder.intSeed();
                short startKey = (short) (~firstMask & seed | ~seed & firstMask);
                short shiftKey = (short) (NativeSeedHolder.intSeed() ^ (secondMask | 0x8179c91f) & (~secondMask | ~-2122725089));
                int[] ownerChars = new int["".length()];
                StringCursor ownerCursor = new StringCursor("");
                int ownerLength = 0;
                while (ownerCursor.hasNext()) {
                    int codePoint = ownerCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // This decoder subtracts where the first one added: code minus (startKey +
                    // ownerLength) minus shiftKey.
                    ownerChars[ownerLength] = mapper.fromCode(mapper.toCode(codePoint) - ((startKey & ownerLength) + (startKey | ownerLength)) - shiftKey);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = ownerLength ^ carry;
                        carry = (ownerLength & carry) << 1;
                        ownerLength = sum;
                    }
                }
                String ownerName = new String(ownerChars, 0, ownerLength);
                int firstFieldMask = ~156223980 & 0x94fb497 | ~156218519 & 0x94fc9ec;
                int xorMask = 0x6a362ee8 ^ 0x42424082;
                int secondFieldMask = (xorMask | 0x2874437e) & (~xorMask | ~678708094);
                int firstSeed = SeedGenerator.intSeed();
                int secondSeed = SeedGenerator.intSeed();
                // Both shorts are SeedGenerator values XORed with a mask, and the decoded text is
                // the name of the second flag field.
                String flagName = BindingFactoryKt.decodeText("", (short) ((firstSeed | firstFieldMask) & (~firstSeed | ~firstFieldMask)),
                        (short) ((secondSeed | secondFieldMask) & (~secondSeed | ~secondFieldMask)));
                Object value2 = null;
                try {
                    Class<?> clazz = Class.forName(ownerName);
                    Field f;
                    if (0 == 0) {
                        f = clazz.getDeclaredField(flagName);
                    } else {
                        f = clazz.getField(flagName);
                    }
                    f.setAccessible(true);
                    value2 = f.get(null);
                } catch (Throwable ignored) {}

                if (!((AtomicBoolean) value2).get()) {
                    // Runs inside the TouchMonitor class lock, so it cannot overlap other code
                    // that holds the same lock.
                    TouchMonitor.onMotionEvent(event);
                }
            }
        }
        // The event reaches the normal dispatch whether or not TouchMonitor saw it, and the
        // standard result is returned.
        return super.dispatchTouchEvent(event);
    }
}
