/*
 * Shows the finished-exchange screen. newIntent packs a title, transaction data, item detail and
 * an order number into extras under keys built at run time, and onCreate rebuilds matching keys to
 * read them back. onCreate then colours the toolbar by exchange type and hosts an
 * ExchangeDetailFragment built from those values. onAttachFragment makes this activity the
 * fragment's listener, so onShow, onToggle and onDismiss set the result and leave.
 * dispatchTouchEvent forwards each touch to TouchMonitor only while two static flags, read by
 * reflection, are both false.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvario.ToolbarStyle;
import com.garvario.mymobione.R;
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail;
import com.garvario.mymobione.home.exchange.ExchangeType;
import com.garvario.mymobione.home.exchange.detail.ExchangeDetailActivity;
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionDoneData;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements ExchangeResultsListener so the detail fragment can report the user's choice back to
 * this activity.
 */
public class ExchangeDoneActivity extends AppBaseActivity implements ExchangeResultsListener {

    /**
     * Four static strings are built once in the static initializer, each with its own key mix and
     * per-character rule.
     */
    private static final String KEY_PRIMARY;
    private static final String KEY_SECONDARY;

    private static final String KEY_TERTIARY;

    private static final String KEY_QUATERNARY;

    // The keys are decoded from obfuscated literals when the class is loaded.
    static {
        // The masked pair of literals is a constant, so primaryMix varies only with
        // SeedSource.seed().
        int primaryMix = SeedSource.seed() ^ (0x4fdba57 | 0x833c1b1e) & (~83737175 | ~-2093212898);
        int primaryOffset = OffsetSource.offset();
        // (a | b) & (~a | ~b) equals a ^ b; for example 6 and 3 give 7 & ~2 = 5 = 6 ^ 3. The cast
        // keeps only the low 16 bits.
        short primaryKey = (short) ((primaryOffset | primaryMix) & (~primaryOffset | ~primaryMix));
        // The array is sized to the literal's char count, and primaryLength counts the codes
        // written, which becomes the String's length at the end.
        int[] primaryCodes = new int["".length()];
        CodePointReader primaryReader = new CodePointReader("");
        int primaryLength = 0;
        // Each pass reads one code point, picks a CharCodec for it, shifts its ordinal and writes
        // the re-encoded value at index primaryLength.
        while (primaryReader.hasNext()) {
            int codePoint = primaryReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            int sum = primaryKey;
            int carry = primaryKey;
            // This carry loop adds carry into sum without using '+'. Starting from key k in both,
            // it ends with 2k; for example k = 3 gives sum 0 and carry 6, then sum 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b (5 and 3 give 1 + 7 = 8), so each ordinal is raised
            // by 2k plus its index.
            primaryCodes[primaryLength] = codec.fromOrdinal((sum & primaryLength) + (sum | primaryLength) + ordinal);
            int step = 1;
            // The same carry loop with a step of 1 simply increments primaryLength.
            while (step != 0) {
                int partial = primaryLength ^ step;
                step = (primaryLength & step) << 1;
                primaryLength = partial;
            }
        }
        // Only the first primaryLength entries form the string.
        KEY_PRIMARY = new String(primaryCodes, 0, primaryLength);

        // Both operands are constants, so secondaryMix is fixed and secondaryKey depends only on
        // ShiftSource.shift().
        int secondaryBase = 0x479861af ^ 0x57feb738;
        int secondaryMix = (secondaryBase | 0x1066bad0) & (~secondaryBase | ~275167952);
        int secondaryShift = ShiftSource.shift();
        short secondaryKey = (short) (~secondaryMix & secondaryShift | ~secondaryShift & secondaryMix);
        int[] secondaryCodes = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryLength = 0;
        while (secondaryReader.hasNext()) {
            int codePoint = secondaryReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            secondaryCodes[secondaryLength] = codec.fromOrdinal(codec.toOrdinal(codePoint)
                    - (~secondaryLength & secondaryKey | ~secondaryKey & secondaryLength));
            // (i & 1) + (i | 1) is i + 1; for example 4 gives 0 + 5 = 5.
            secondaryLength = (secondaryLength & 1) + (secondaryLength | 1);
        }
        KEY_SECONDARY = new String(secondaryCodes, 0, secondaryLength);

        // tertiaryShift is read before the key line calls ShiftSource.shift() again, so the key
        // mixes two separate reads; whether those reads differ depends on ShiftSource.
        int tertiaryShift = ShiftSource.shift();
        int tertiaryMix = ~1176509171 & 0x46203b79 | ~1176517497 & 0x46201af3;
        short tertiaryKey = (short) (ShiftSource.shift() ^ (~1251547302 & tertiaryShift | ~tertiaryShift & 0x4a9918a6));
        int tertiaryStepShift = ShiftSource.shift();
        short tertiaryStep = (short) ((tertiaryStepShift | tertiaryMix) & (~tertiaryStepShift | ~tertiaryMix));
        int[] tertiaryCodes = new int["".length()];
        CodePointReader tertiaryReader = new CodePointReader("");
        int tertiaryLength = 0;
        while (tertiaryReader.hasNext()) {
            int codePoint = tertiaryReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            short[] keys = ShortKeyTable.KEYS;
            // Taking the index modulo the table length cycles through ShortKeyTable.KEYS, so
            // strings longer than the table reuse its entries from the start.
            short tableKey = keys[tertiaryLength % keys.length];
            int sum = tertiaryKey;
            int carry = tertiaryKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // '+' binds tighter than '^', so this is tableKey ^ (2k + index * tertiaryStep); for
            // example 2k = 10, index 2 and step 3 give tableKey ^ 16.
            int mask = tableKey ^ sum + tertiaryLength * tertiaryStep;
            // The ordinal is raised by mask using the (a & b) + (a | b) = a + b identity.
            tertiaryCodes[tertiaryLength] = codec.fromOrdinal((mask & ordinal) + (mask | ordinal));
            tertiaryLength = (tertiaryLength & 1) + (tertiaryLength | 1);
        }
        KEY_TERTIARY = new String(tertiaryCodes, 0, tertiaryLength);

        // Both sides use the same two literals, so quaternaryMix is their XOR, a constant.
        int quaternaryMix = (0x491a1412 | 0x491a28aa) & (~1226445842 | ~1226451114);
        int quaternaryMask = MaskSource.mask();
        short quaternaryKey = (short) ((quaternaryMask | quaternaryMix) & (~quaternaryMask | ~quaternaryMix));
        int[] quaternaryCodes = new int["".length()];
        CodePointReader quaternaryReader = new CodePointReader("");
        int quaternaryLength = 0;
        while (quaternaryReader.hasNext()) {
            int codePoint = quaternaryReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            // Starts from key + index, then the carry loop adds the ordinal, consuming it until no
            // carry is left.
            int sum = (quaternaryKey & quaternaryLength) + (quaternaryKey | quaternaryLength);
            while (ordinal != 0) {
                int partial = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = partial;
            }
            quaternaryCodes[quaternaryLength] = codec.fromOrdinal(sum);
            quaternaryLength = (quaternaryLength & 1) + (quaternaryLength | 1);
        }
        KEY_QUATERNARY = new String(quaternaryCodes, 0, quaternaryLength);
    }

    /**
     * Builds the launch Intent for this screen. onCreate reads all four values back, so every key
     * built here must come out equal to the one built there, or that extra is not found.
     */
    public static Intent newIntent(Context context,
                                   String transactionDoneTitle,
                                   ExchangeTransactionDoneData data,
                                   BaseExchangeItemDetail itemDetail,
                                   String externalOrderNo) {
        Intent intent = new Intent(context, ExchangeDoneActivity.class);
        // The title key is a seed mix XORed with KeySource.key().
        int titleMix = SeedSource.seed() ^ (0x5f44bce1 ^ 0xd8852793);
        int titleKeySource = KeySource.key();
        short titleKey = (short) ((titleKeySource | titleMix) & (~titleKeySource | ~titleMix));
        int[] titleCodes = new int["".length()];
        CodePointReader titleReader = new CodePointReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            short[] keys = ShortKeyTable.KEYS;
            short tableKey = keys[titleLength % keys.length];
            int doubled = titleKey + titleKey;
            // Operator precedence gives tableKey ^ (2k + index), which is then added to the
            // ordinal; for example 2k = 4 at index 1 gives tableKey ^ 5.
            titleCodes[titleLength] = codec.fromOrdinal((tableKey ^ (doubled & titleLength) + (doubled | titleLength)) + ordinal);
            int step = 1;
            while (step != 0) {
                int partial = titleLength ^ step;
                step = (titleLength & step) << 1;
                titleLength = partial;
            }
        }
        // onCreate reads the title back with getString.
        intent.putExtra(new String(titleCodes, 0, titleLength), transactionDoneTitle);
        int dataMix = (0x4f17c3f | 0x43ae75a5) & (~82934847 | ~1135506853) ^ 0x475f053a;
        int dataBias = BiasSource.bias();
        // PairShiftDecoder builds the data key from a literal and two 16-bit keys, both mixed with
        // BiasSource.bias(). onCreate reads the value back as a Parcelable.
        intent.putExtra(PairShiftDecoder.decode("", (short) (~dataMix & dataBias | ~dataBias & dataMix),
                (short) (BiasSource.bias() ^ (0x30de88c7 ^ 0xf277335 ^ 0x3ff9e6af))), data);
        int detailMix = 0x1e9d61bd ^ 0x1e9d50b5;
        int detailKeySource = KeySource.key();
        int detailSalt = 0x7d7e3ac2 ^ 0x271bef39;
        int detailMask = MaskSource.mask();
        short detailKey = (short) (~detailMix & detailMask | ~detailMask & detailMix);
        // detailOffset XORs KeySource.key() with a salt, and then with a second MaskSource.mask()
        // call.
        short detailOffset = (short) (MaskSource.mask() ^ (detailKeySource | detailSalt) & (~detailKeySource | ~detailSalt));
        int[] detailCodes = new int["".length()];
        CodePointReader detailReader = new CodePointReader("");
        int detailLength = 0;
        while (detailReader.hasNext()) {
            int codePoint = detailReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each ordinal is raised by key + index and then by detailOffset, both through the a +
            // b identity.
            int shifted = (detailKey & detailLength) + (detailKey | detailLength) + codec.toOrdinal(codePoint);
            detailCodes[detailLength] = codec.fromOrdinal((shifted & detailOffset) + (shifted | detailOffset));
            detailLength = (detailLength & 1) + (detailLength | 1);
        }
        intent.putExtra(new String(detailCodes, 0, detailLength), itemDetail);
        // The order number is stored under a key from PairMaskDecoder; onCreate falls back to an
        // empty string when it is absent.
        intent.putExtra(PairMaskDecoder.decode("",
                (short) (RandomSource.getSeedInt() ^ ((0x550714a3 | 0xea8b376) & (~1426527395 | ~245937014) ^ 0xa4504c68)),
                (short) (RandomSource.getSeedInt() ^ (0x135b53bd ^ 0xeca4babd))), externalOrderNo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can locate the toolbar container.
        setContentView(R.layout.activity_exchange_transaction_done);

        // Every extra below is looked up under a rebuilt key that has to match one written by
        // newIntent.
        Bundle bundle = getIntent().getExtras();
        int toolbarBias = BiasSource.bias();
        // The RelativeLayout id is toolbarBias XOR a constant, so it depends on BiasSource.bias();
        // the toolbar is then looked up inside that container.
        Toolbar toolbar = ((RelativeLayout) findViewById((toolbarBias | 0x489d5cad) & (~toolbarBias | ~1218272429)))
                .findViewById(R.id.layout_toolbar_general);
        int dataMask = MaskSource.mask();
        int dataMix = SeedSource.seed() ^ (~-594728236 & 0x5b4cf6a8 | ~1531770536 & 0xdc8d2ad4);
        short dataKey = (short) (OffsetSource.offset() ^ (~-874801792 & dataMask | ~dataMask & 0xcbdb9580));
        int dataOffset = OffsetSource.offset();
        short dataStep = (short) (~dataMix & dataOffset | ~dataOffset & dataMix);
        int[] dataCodes = new int["".length()];
        CodePointReader dataReader = new CodePointReader("");
        int dataLength = 0;
        while (dataReader.hasNext()) {
            int codePoint = dataReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            short[] keys = ShortKeyTable.KEYS;
            short tableKey = keys[dataLength % keys.length];
            int scaled = dataLength * dataStep;
            // Each ordinal drops by tableKey ^ (index * dataStep + dataKey), because '+' binds
            // before '^'.
            dataCodes[dataLength] = codec.fromOrdinal(ordinal - (tableKey ^ (scaled & dataKey) + (scaled | dataKey)));
            dataLength = (dataLength & 1) + (dataLength | 1);
        }
        // The transaction data must be present, since getExchangeType() is called on it straight
        // away.
        ExchangeTransactionDoneData data =
            bundle.getParcelable(new String(dataCodes, 0, dataLength));

        int toolbarColor;
        // PRODUCT exchanges get one colour value and every other type gets another, each a
        // constant XORed with a Source helper's value.
        if (data.getExchangeType() == ExchangeType.PRODUCT) {
            int productSeed = SeedSource.seed();
            toolbarColor = (productSeed | 0x72c7434) & (~productSeed | ~120353844);
        } else {
            int otherPad = PadSource.pad();
            toolbarColor = ~-460189789 & otherPad | ~otherPad & 0xe4920fa3;
        }
        setToolbar(toolbar, toolbarColor, ToolbarStyle.V2);
        // With the navigation icon turned off, leaving this screen goes through the listener
        // callbacks below.
        enableToolbarNavigationIcon(false);

        int titleMix = ~-1682721829 & 0x644c727e | ~1682731646 & 0x9bb3b3db;
        int titleOffset = OffsetSource.offset();
        // ShiftDecoder rebuilds the title key from a single 16-bit key.
        String transactionDoneTitle = bundle.getString(ShiftDecoder.decode("",
            (short) (~titleMix & titleOffset | ~titleOffset & titleMix)));

        int itemSeed = SeedSource.seed();
        int itemSalt = 0x2f914c6c ^ 0xa850ca6c;
        // itemMix is seed ^ salt, and itemKey XORs that with KeySource.key().
        int itemMix = ~itemSalt & itemSeed | ~itemSeed & itemSalt;
        int itemKeySource = KeySource.key();
        short itemKey = (short) (~itemMix & itemKeySource | ~itemKeySource & itemMix);
        int[] itemCodes = new int["".length()];
        CodePointReader itemReader = new CodePointReader("");
        int itemLength = 0;
        while (itemReader.hasNext()) {
            int codePoint = itemReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            // mask is index ^ itemKey, and it is added to each ordinal.
            int mask = ~itemLength & itemKey | ~itemKey & itemLength;
            itemCodes[itemLength] = codec.fromOrdinal((mask & ordinal) + (mask | ordinal));
            itemLength = (itemLength & 1) + (itemLength | 1);
        }
        BaseExchangeItemDetail item =
            bundle.getParcelable(new String(itemCodes, 0, itemLength));

        int orderMix = RandomSource.getSeedInt() ^ (0x2401a396 ^ 0x21e5fcdd);
        short orderKey = (short) (RandomSource.getSeedInt() ^ orderMix);
        int[] orderCodes = new int["".length()];
        CodePointReader orderReader = new CodePointReader("");
        int orderLength = 0;
        while (orderReader.hasNext()) {
            int codePoint = orderReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            // (k & k) + (k | k) is 2k, so each ordinal drops by 2k + index.
            int doubled = (orderKey & orderKey) + (orderKey | orderKey);
            orderCodes[orderLength] = codec.fromOrdinal(ordinal - ((doubled & orderLength) + (doubled | orderLength)));
            orderLength = (orderLength & 1) + (orderLength | 1);
        }
        // A missing order number becomes an empty string rather than null before it reaches the
        // fragment as key0.
        String key0 = bundle.getString(new String(orderCodes, 0, orderLength), "");
        ExchangeDetailFragment fragment = ExchangeDetailFragment.newInstance(
                transactionDoneTitle, data, item, key0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The container id is a constant built from two literals; the fragment tag comes from the
        // loop below.
        int containerId = (0x1e6e7eb9 | 0x61677f7a) & (~510557881 | ~1634172794);
        int tagBias = BiasSource.bias() ^ 0x37943fbb;
        short tagKey = (short) (MaskSource.mask() ^ tagBias);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int ordinal = codec.toOrdinal(codePoint);
            int doubled = tagKey + tagKey;
            // shifted is 2k + k + index, that is 3k + index (k = 2 at index 1 gives 7), and it is
            // then added to the ordinal.
            int shifted = (doubled & tagKey) + (doubled | tagKey) + tagLength;
            tagCodes[tagLength] = codec.fromOrdinal((shifted & ordinal) + (shifted | ordinal));
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        ViewBinders3.addFragment(fragmentManager, fragment, containerId, new String(tagCodes, 0, tagLength));
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof ExchangeDetailFragment) {
            ((ExchangeDetailFragment) fragment).setListener(this);
        }
    }

    @Override
    public void onShow() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onToggle(boolean isExchangeMode) {
        Intent intent = new Intent()
            .putExtras(ExchangeDetailActivity.Companion.createResultExtras(isExchangeMode));
        int resultSeed = SeedSource.seed();
        int resultMix = 0x48774ed6 ^ 0xcfb6c647;
        setResult((resultSeed | resultMix) & (~resultSeed | ~resultMix), intent);
        finish();
    }

    @Override
    public void onDismiss() {
        setResult(RESULT_OK, null);
        NavigationHelper.INSTANCE.openDefaultPage(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Locking on TouchMonitor.class serializes the flag reads and the forward with any other
        // code that locks on the same class.
        synchronized (TouchMonitor.class) {
            int classBase = 0x6026cc04 ^ 0x66020627;
            int classMix = (classBase | 0x624d0ef) & (~classBase | ~103076079);
            int classSalt = 0x21c6646f ^ 0x5f860a62;
            int classPad = PadSource.pad();
            short classKey = (short) ((classPad | classMix) & (~classPad | ~classMix));
            short classStep = (short) (PadSource.pad() ^ (~2118139069 & classSalt | ~classSalt & 0x7e403cbd));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                int scaled = classLength * classStep;
                // Each ordinal drops by classKey ^ (index * classStep).
                classCodes[classLength] = codec.fromOrdinal(ordinal - (~classKey & scaled | ~scaled & classKey));
                classLength = (classLength & 1) + (classLength | 1);
            }
            String className = new String(classCodes, 0, classLength);
            int fieldMix = ~1171522623 & 0x70a53ea6 | ~1889877670 & 0x45d4043f;
            int fieldSalt = (0x2e0961d5 | 0x22cc5765) & (~772366805 | ~583817061) ^ 0xf33acd9f;
            short fieldKey = (short) (OffsetSource.offset() ^ (~-896605324 & fieldMix | ~fieldMix & 0xca8ee374));
            int fieldOffset = OffsetSource.offset();
            short fieldStep = (short) ((fieldOffset | fieldSalt) & (~fieldOffset | ~fieldSalt));
            int[] fieldCodes = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldLength = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                // The carry loop adds the index to fieldKey; that sum plus the ordinal, minus
                // fieldStep, gives each code.
                int sum = fieldKey;
                int carry = fieldLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                fieldCodes[fieldLength] = codec.fromOrdinal((sum & ordinal) + (sum | ordinal) - fieldStep);
                fieldLength = (fieldLength & 1) + (fieldLength | 1);
            }
            String fieldName = new String(fieldCodes, 0, fieldLength);
            Object touchFlag = null;
            // Any error during lookup or access is swallowed, which leaves touchFlag null.
            try {
                Class<?> clazz = Class.forName(className);

                boolean access = false;
                // access is false, so getDeclaredField is used; it finds a field declared on that
                // class whatever its visibility, but not an inherited one.
                Field field = access
                        ? clazz.getField(fieldName)
                        : clazz.getDeclaredField(fieldName);
                // setAccessible allows a non-public field to be read, and get(null) reads it as a
                // static field.
                field.setAccessible(true);
                touchFlag = field.get(null);
            } catch (Throwable t) { }
            // The second flag is checked only when the first one is false.
            if (!((AtomicBoolean) touchFlag).get()) {
                int clientMix = (0x4491665b | 0x15319349) & (~1150379611 | ~355570505);
                // The second class name and field name come from PairXorDecoder and XorDecoder,
                // keyed with separate BiasSource.bias() reads.
                String className2 = PairXorDecoder.decode("",
                        (short) (BiasSource.bias() ^ (clientMix | 0x51a083c1) & (~clientMix | ~1369473985)),
                        (short) (BiasSource.bias() ^ (0x703daf9f | 0x703d8d12) & (~1883090847 | ~1883082002)));
                int clientFieldBase = ~711928407 & 0x24daf936 | ~618330422 & 0x2a6f2a57;
                int clientFieldMix = (clientFieldBase | 0xeb5b24a) & (~clientFieldBase | ~246788682);
                int clientFieldBias = BiasSource.bias();
                String fieldName2 = XorDecoder.decode("",
                        (short) ((clientFieldBias | clientFieldMix) & (~clientFieldBias | ~clientFieldMix)));
                Object touchFlag2 = null;
                try {
                    Class<?> clazz = Class.forName(className2);

                    boolean access = false;
                    Field field = access
                            ? clazz.getField(fieldName2)
                            : clazz.getDeclaredField(fieldName2);
                    field.setAccessible(true);
                    touchFlag2 = field.get(null);
                } catch (Throwable t) { }
                // TouchMonitor receives the event only when both flags are false.
                if (!((AtomicBoolean) touchFlag2).get()) {
                    TouchMonitor.onMotionEvent(event);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
