/*
 * Shows the result screen for a finished exchange, reading transaction data and item detail from
 * the fragment arguments and choosing a layout by exchange type. newInstance packs four values
 * into a Bundle. onCreateView binds the views. onActivityCreated reads the arguments, refreshes
 * point balances, reports the purchase, shows either product or point controls, then binds the
 * shared content. Analytics work that must follow the screen event waits in pendingActions until
 * onResume tracks the screen, sets ready and runs the queue.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvario.mymobione.data.PointType;
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail;
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItemCurrency;
import com.garvario.mymobione.home.exchange.ExchangeType;
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionDoneData;
import com.garvario.mymobione.utils.GarvarioLogger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailFragment extends Fragment {

    private View productView;
    private ImageView productImage;
    private TextView nameText;
    private TextView priceText;
    private TextView quantityText;
    private TextView totalText;
    private RecyclerView currencyList;
    private TextView obtainedPointsText;
    private TextView pointsLabel;
    private TextView pointsActionText;
    private Button primaryButton;
    private Button actionButton;
    /**
     * Package-private, unlike the other views, so classes in app.ui can reach it.
     */
    Button pointsButton;

    /**
     * Formats the quantity shown by showQuantityControls; the pattern is built once per fragment
     * instance.
     */
    private DecimalFormat decimalFormat = new DecimalFormat(PatternDecoder.decode("", (short) ((0xd7db1f6 ^ 0xd7d9ee1) ^ CipherShift.shift())));
    /**
     * Set in onActivityCreated from the arguments; read later by onResume, trackPurchase and
     * runOrQueue, so those need onActivityCreated to have run first.
     */
    BaseExchangeItemDetail detail;
    /**
     * Holds the transaction read from the arguments; for products, onActivityCreated replaces its
     * currency list before bindContent hands it to the adapter.
     */
    ExchangeTransactionDoneData transactionData;

    /**
     * May stay null; dispatchResult checks it before calling.
     */
    Listener2 listener;
    /**
     * False until onResume has tracked the screen; it decides whether runOrQueue runs a task at
     * once or queues it. The shown code only ever sets it to true.
     */
    private boolean ready = false;
    /**
     * Analytics tasks created before the screen is tracked, run in insertion order by
     * flushPending.
     */
    private final ArrayList<Runnable> pendingActions = new ArrayList<>();
    private static final String keyA, keyB, keyC, keyD;

    // The keys are decoded from obfuscated text at class load.
    static {
        int seedA = CipherSeed.seed() ^ (0x28486f3d ^ 0xe023af54);
        keyA = ConstantDecoder.decode("", (short) (CipherMask.mask() ^ seedA));

        // Each code point of the source is decoded by its CharMapper, raised by three times shiftB
        // plus its index, then encoded again.
        int seedB = CipherSeed.seed();
        int maskB = ~932470325 & seedB | ~seedB & 0x37945e35;
        int shiftValueB = CipherShift.shift();
        short shiftB = (short) (~maskB & shiftValueB | ~shiftValueB & maskB);
        // Sized by the source's char count, which is never less than its code point count, so each
        // decoded code point has a slot.
        int[] codesB = new int["".length()];
        CodePointReader readerB = new CodePointReader("");
        int lengthB = 0;
        while (readerB.hasNext()) {
            int codePoint = readerB.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            codesB[lengthB] = mapper.encode(value + shiftB + shiftB + shiftB + lengthB);
            lengthB++;
        }
        keyB = new String(codesB, 0, lengthB);

        // keyC subtracts three times shiftC plus the index, the reverse direction of keyB's loop.
        int maskC = (0x12f20fad | 0x29e4e14e) & (~317853613 | ~702865742);
        int keyMaskC = ~991337898 & maskC | ~maskC & 0x3b169daa;
        int offsetC = CipherOffset.offset();
        short shiftC = (short) ((offsetC | keyMaskC) & (~offsetC | ~keyMaskC));
        int[] codesC = new int["".length()];
        CodePointReader readerC = new CodePointReader("");
        int lengthC = 0;
        while (readerC.hasNext()) {
            int codePoint = readerC.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            codesC[lengthC] = mapper.encode(value - (shiftC + shiftC + shiftC + lengthC));
            lengthC++;
        }
        keyC = new String(codesC, 0, lengthC);

        // keyD adds twice shiftD plus the index to each decoded value.
        int offsetD = CipherOffset.offset();
        short shiftD = (short) (CipherShift.shift() ^ (~1251558613 & offsetD | ~offsetD & 0x4a9944d5));
        int[] codesD = new int["".length()];
        CodePointReader readerD = new CodePointReader("");
        int lengthD = 0;
        while (readerD.hasNext()) {
            int codePoint = readerD.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            codesD[lengthD] = mapper.encode(shiftD + shiftD + lengthD + value);
            lengthD++;
        }
        keyD = new String(codesD, 0, lengthD);
    }

    public ExchangeDetailFragment() {
    }

    /**
     * Builds the fragment with its four arguments. Each Bundle key is computed at call time, so
     * onActivityCreated, trackPurchase and getArgumentString must compute the same keys to read
     * the values back.
     */
    public static ExchangeDetailFragment newInstance(String orderName, ExchangeTransactionDoneData data, BaseExchangeItemDetail detail, String orderId) {
        ExchangeDetailFragment fragment = new ExchangeDetailFragment();
        Bundle args = new Bundle();
        int shiftKey = CipherShift.shift() ^ 0x3424496f;
        args.putString(ArgKeyDecoder.decode("", (short) (CipherOffset.offset() ^ shiftKey)), orderName);
        int dataMask = 0x2ace278e ^ 0x31c4e5e0;
        args.putParcelable(ParcelKeyDecoder.decode("", (short) (CipherPivot.pivot() ^ (~453675443 & dataMask | ~dataMask & 0x1b0a89b3))), data);
        int saltKey = CipherSalt.salt() ^ (~349503319 & 0x4eb13400 | ~1320236032 & 0x14d4ff57);
        int shiftValue = CipherShift.shift();
        int shiftMask = (shiftValue | 0x34244cd3) & (~shiftValue | ~874794195);
        int firstShift = CipherShift.shift();
        int secondShift = CipherShift.shift();
        // The detail key is decoded with two shorts, each an XOR of a CipherShift value with a
        // mask.
        args.putParcelable(PairKeyDecoder.decode("", (short) ((firstShift | saltKey) & (~firstShift | ~saltKey)),
                (short) (~shiftMask & secondShift | ~secondShift & shiftMask)), detail);
        int pivot = CipherPivot.pivot();
        int pivotMask = (pivot | 0x87c1b6cf) & (~pivot | ~-2017347889);
        int base = CipherBase.base();
        int baseMask = (base | 0x647fb739) & (~base | ~1686091577);
        int tweak = CipherTweak.tweak();
        short firstKey = (short) ((tweak | pivotMask) & (~tweak | ~pivotMask));
        int secondTweak = CipherTweak.tweak();
        short secondKey = (short) ((secondTweak | baseMask) & (~secondTweak | ~baseMask));
        // Builds the orderId key: each decoded code point gets firstKey plus secondKey plus its
        // index added before being encoded again.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            codes[length] = mapper.encode(firstKey + length + value + secondKey);
            length++;
        }
        args.putString(new String(codes, 0, length), orderId);
        // Arguments must be set before the fragment is attached; later steps read them through
        // getArguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment manager, not by the inflater.
        View view = inflater.inflate(~905969192 & 0x4af3fe9e | ~1257504414 & 0x35fffe28, container, false);
        int base = CipherBase.base();
        int primaryMask = ~-1526294238 & 0x418f97da | ~1099929562 & 0xa5069922;
        // Each view id is computed at run time from a helper value and a mask; findViewById
        // returns null if the result names no view in this layout.
        primaryButton = view.findViewById((base | primaryMask) & (~base | ~primaryMask));
        int tweak = CipherTweak.tweak();
        int actionMask = (0x1b36cc65 | 0x9e243bd3) & (~456576101 | ~-1641792557);
        actionButton = view.findViewById((tweak | actionMask) & (~tweak | ~actionMask));
        pointsButton = view.findViewById(0x677fb728 ^ 0x3cef8277 ^ 0x249935fb);
        int offset = CipherOffset.offset();
        int productMask = (0x49f62bdb | 0x7c662161) & (~1240869851 | ~2087068001);
        productView = view.findViewById(~productMask & offset | ~offset & productMask);
        int mask = CipherMask.mask();
        int imageMask = ~-847451757 & 0x794901e1 | ~2034827745 & 0xcd7ce993;
        productImage = view.findViewById(~imageMask & mask | ~mask & imageMask);
        int nameMask = (0x4d9d962a | 0x4a8d9984) & (~1302173226 | ~1250793860);
        nameText = view.findViewById((nameMask | 0x781908de) & (~nameMask | ~2014906590));
        int shift = CipherShift.shift();
        priceText = view.findViewById((shift | 0x4b2d02aa) & (~shift | ~1261241002));
        int quantityMask = CipherMask.mask();
        quantityText = view.findViewById(~-1271534133 & quantityMask | ~quantityMask & 0xb435edcb);
        totalText = view.findViewById(CipherBase.base() ^ (0x7179d436 | 0x95f0dd1b) & (~1903809590 | ~-1779376869));
        currencyList = view.findViewById((0x206ab0db | 0x5f63b458) & (~543863003 | ~1600369752));
        obtainedPointsText = view.findViewById(CipherMask.mask() ^ (~-1638948185 & 0x2a7a4f41 | ~712658753 & 0x9e4fa2a7));
        pointsLabel = view.findViewById((0x48cc2211 | 0x37c5254e) & (~1221337617 | ~935667022));
        int actionTextMask = (0x478518a3 | 0x208b3446) & (~1199904931 | ~545993798);
        pointsActionText = view.findViewById(~403123135 & actionTextMask | ~actionTextMask & 0x18072bbf);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        int dataMask = ~1965947850 & 0x578e91a8 | ~1468961192 & 0x752dfbca;
        int maskKey = CipherMask.mask() ^ 0xcb3cefb9;
        short shift = (short) (CipherBase.base() ^ (~581126539 & dataMask | ~dataMask & 0x22a3498b));
        int base = CipherBase.base();
        short offset = (short) (~maskKey & base | ~base & maskKey);
        // Rebuilds the transaction-data key: shift plus the index plus the decoded value, minus
        // offset, for each code point.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            int mixed = shift + length + value;
            codes[length] = mapper.encode(mixed - offset);
            length++;
        }
        transactionData = args.getParcelable(new String(codes, 0, length));
        Bundle detailArgs = getArguments();
        int detailMask = CipherMask.mask() ^ 0xcb3cf20e;
        int salt = CipherSalt.salt();
        detail = detailArgs.getParcelable(DetailKeyDecoder.decode("",
                (short) (CipherOffset.offset() ^ detailMask), (short) (CipherOffset.offset() ^ (~1516618710 & salt | ~salt & 0x5a65c3d6))));
        ExchangeType type = transactionData.getExchangeType();
        // Only PRODUCT and CONVERSION have cases; any other type skips straight to bindContent.
        switch (type) {
            case PRODUCT:
                BankBonusPointStore.instance.forceRefreshGetExpireTreePoints();
                // Stays 0 if either parse fails. Example: quantity "2" and point "150" give 300
                // and a single currency entry of -300 of the GROUP point type. When parsing fails
                // the currency list is left unchanged.
                int pointsUsed = 0;
                try {
                    int quantity = Integer.parseInt(transactionData.getQuantity());
                    pointsUsed = Integer.parseInt(detail.getPoint()) * quantity;
                    List<TransactionItemCurrency> currencyList = new ArrayList<>();
                    currencyList.add(new TransactionItemCurrency(-1 * pointsUsed, PointType.GROUP.getPointType()));
                    transactionData.setCurrency(currencyList);
                } catch (Exception e) {
                    GarvarioLogger.loge(e);
                }
                // Runs even when parsing failed, and then reports 0 points.
                trackPurchase(pointsUsed);
                showQuantityControls();
                break;
            case CONVERSION:
                BankBonusPointStore.instance.forceRefreshGetBankPoint();
                showPointControls();
                // Queued rather than run so the conversion event is sent only after onResume has
                // tracked the screen.
                pendingActions.add(() -> Analytics.getInstance().trackConversionDone(transactionData.getDisplayName(), transactionData.getSumPoints(), transactionData.getQuantity()));
                break;
        }
        // Runs after the switch so the currency adapter receives the list replaced in the product
        // case.
        bindContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only PRODUCT and CONVERSION track a screen and set ready; for any other type queued
        // tasks are never run.
        ExchangeType type = transactionData.getExchangeType();
        if (type == ExchangeType.PRODUCT) {
            StringBuilder builder = new StringBuilder();
            int mask = 0x28f99160 ^ 0x28f99e9e;
            int shiftValue = CipherShift.shift();
            short shift = (short) ((shiftValue | mask) & (~shiftValue | ~mask));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                codes[length] = mapper.encode(value - (shift + length));
                length++;
            }
            // The screen name is a decoded prefix followed by the item's display name.
            String screenName = builder.append(new String(codes, 0, length)).append(detail.getDisplayName()).toString();
            Analytics analytics = Analytics.getInstance();
            int firstMask = (0x10862747 | 0xef798dac) & (~277227335 | ~-277246548);
            int innerMask = (0x2f3290da | 0x67d3fc9a) & (~791843034 | ~1741946010);
            int secondMask = ~-1222735569 & innerMask | ~innerMask & 0xb71e892f;
            int salt = CipherSalt.salt();
            int secondSalt = CipherSalt.salt();
            analytics.trackScreen(this, screenName,
                    ScreenDecoder.decode("", (short) ((salt | firstMask) & (~salt | ~firstMask)),
                    (short) ((secondSalt | secondMask) & (~secondSalt | ~secondMask))));
            // Set after trackScreen so that tasks run by flushPending, and later runOrQueue calls,
            // come after the screen event.
            ready = true;
            flushPending();
        } else if (type == ExchangeType.CONVERSION) {
            Analytics analytics = Analytics.getInstance();
            int offset = CipherOffset.offset();
            int offsetMask = (0x1b3648f5 | 0xae509039) & (~456542453 | ~-1370451911);
            int offsetKey = (offset | offsetMask) & (~offset | ~offsetMask);
            int salt = CipherSalt.salt();
            short shift = (short) ((salt | offsetKey) & (~salt | ~offsetKey));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                // The table is read cyclically: index length % table.length, so a name longer than
                // the table reuses its entries from the start.
                short[] table = KeyTable.VALUES;
                short tableValue = table[length % table.length];
                int mixed = shift + length;
                codes[length] = mapper.encode(value - (~mixed & tableValue | ~tableValue & mixed));
                length++;
            }
            String screenName = new String(codes, 0, length);
            short nameShift = (short) (CipherOffset.offset() ^ (~155286039 & 0x9411332 | ~155259698 & 0x9417a17));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                // Each name code point adds nameShift XOR its index; for example, at index 3 the
                // offset is nameShift ^ 3.
                int mixed = nameShift ^ nameLength;
                nameCodes[nameLength] = mapper.encode(mixed + value);
                nameLength++;
            }
            analytics.trackScreen(this, screenName, new String(nameCodes, 0, nameLength));
            ready = true;
            flushPending();
        }
    }

    /**
     * Reads transactionData, so it can run only after onActivityCreated has loaded it; in the
     * product case it also shows the replaced currency list.
     */
    private void bindContent() {
        nameText.setText(transactionData.getDisplayName());
        ImageLoader.with(this)
                .load(transactionData.getProductPic())
                .into(productImage);
        // The listener receives this fragment, so its click handling can reach this fragment's
        // package-private methods.
        productView.setOnClickListener(new ExchangeClickListener(this));
        TransactionCurrencyAdapter currencyAdapter = new TransactionCurrencyAdapter(transactionData.getCurrency());
        currencyList.setAdapter(currencyAdapter);
    }

    /**
     * Product layout: shows the price, quantity and total views plus two buttons, each given a
     * listener that holds this fragment.
     */
    private void showQuantityControls() {
        priceText.setVisibility(View.VISIBLE);
        quantityText.setVisibility(View.VISIBLE);
        totalText.setVisibility(View.VISIBLE);
        // The quantity string is parsed as a double first so the format's pattern controls how it
        // is shown; "3" becomes 3.0 before formatting.
        String quantity = decimalFormat.format(Double.valueOf(transactionData.getQuantity()));
        quantityText.setText(quantity);
        primaryButton.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        primaryButton.setOnClickListener(new ProductStoreClickListener(this));
        actionButton.setOnClickListener(new LogoutClickListener(this));
    }

    /**
     * Conversion layout: reports the purchase with the summed points, then shows the
     * obtained-points views and their two click targets.
     */
    private void showPointControls() {
        int points = 0;
        try {
            // An unparseable sum stays 0; "500" gives 500.
            points = Integer.parseInt(transactionData.getSumPoints());
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }
        trackPurchase(points);
        obtainedPointsText.setVisibility(View.VISIBLE);
        pointsLabel.setVisibility(View.VISIBLE);
        obtainedPointsText.setText(transactionData.getObtainedPoints());
        pointsButton.setVisibility(View.VISIBLE);
        pointsActionText.setVisibility(View.VISIBLE);
        pointsButton.setOnClickListener(new ExchangeClickListener2(this));
        pointsActionText.setOnClickListener(new ConversionClickListener(this));
    }

    /**
     * resId must be a string resource. The child fragment manager ties the dialog to this
     * fragment, and the tag is decoded from two shorts on each call.
     */
    final void showMessageDialog(int resId) {
        ExchangeDetailDialog dialog = ExchangeDetailDialog.newInstance(getString(resId));
        FragmentManager fragmentManager = getChildFragmentManager();
        int salt = CipherSalt.salt();
        int saltKey = ~1516604847 & salt | ~salt & 0x5a658daf;
        int offset = CipherOffset.offset();
        int offsetKey = ~1251551853 & offset | ~offset & 0x4a992a6d;
        int base = CipherBase.base();
        int secondBase = CipherBase.base();
        dialog.show(fragmentManager,
                DialogTagDecoder.decode("", (short) ((base | saltKey) & (~base | ~saltKey)),
                (short) ((secondBase | offsetKey) & (~secondBase | ~offsetKey))));
    }

    /**
     * Sends the order to the BroadcastListener delegate. A store value missing from the arguments
     * becomes an empty string, and points are passed as text, so 300 is sent as "300".
     */
    private void trackPurchase(int points) {
        Bundle args = getArguments();
        int mask = 0x1c5aa54e ^ 0x1c5ae2fb;
        int baseKey = CipherBase.base() ^ (~-108803946 & 0x62038a2b | ~1644399147 & 0xf983c896);
        int pivot = CipherPivot.pivot();
        short shift = (short) ((pivot | mask) & (~pivot | ~mask));
        int secondPivot = CipherPivot.pivot();
        short offset = (short) (~baseKey & secondPivot | ~secondPivot & baseKey);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            // Each decoded value has shift plus its index subtracted and offset added.
            codes[length] = mapper.encode(value - (shift + length) + offset);
            length++;
        }
        String storeValue = args.getString(new String(codes, 0, length), "");
        BroadcastListener.delegate().submitOrder(detail.getProductName(), detail.getValidStoreName(), storeValue, getArgumentString(), transactionData.getQuantity(), String.valueOf(points),
                null);
    }

    /**
     * Returns the argument under a computed key, or an empty string when getArguments or the
     * lookup throws. With no arguments the null args makes getString throw, which is caught, so
     * the result is still empty.
     */
    final String getArgumentString() {
        Bundle args;
        try {
            args = getArguments();
        } catch (Exception e) {
            GarvarioLogger.loge(e);
            return "";
        }
        int mask = 0x60cd3542 ^ 0x76cf6905;
        short shift = (short) (CipherMask.mask() ^ (0x17e77c16 ^ 0x6963eff4 ^ 0x817b3f35));
        short step = (short) (CipherMask.mask() ^ (mask | 0xe9fdb91e) & (~mask | ~-369247970));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            short[] table = KeyTable.VALUES;
            short tableValue = table[length % table.length];
            // Example at index 2: mixed is 2 × shift + 2 × step, which is XORed with the table
            // entry at 2 % table.length and then added to the decoded value.
            int mixed = shift + shift + length * step;
            int keyed = ~mixed & tableValue | ~tableValue & mixed;
            codes[length] = mapper.encode(keyed + value);
            length++;
        }
        String key = new String(codes, 0, length);
        try {
            return args.getString(key, "");
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }
        return "";
    }

    /**
     * Does nothing when no listener has been set.
     */
    final void dispatchResult(boolean success) {
        if (listener != null) {
            listener.onToggle(success);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns dispatchResult into a no-op.
     */
    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    /**
     * Any parse failure, or a null transaction, is logged and the event is skipped rather than
     * sent with partial values.
     */
    final void logEvent(String eventName) {
        try {
            String name = transactionData.getDisplayName();
            int quantity = Integer.parseInt(transactionData.getQuantity());
            int points = Integer.parseInt(transactionData.getSumPoints());
            Analytics.getInstance().trackConversionEvent(eventName, name, quantity, points);
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }
    }

    /**
     * Quantity parsing and the message lookup happen when the task runs, not when it is queued.
     * Before onResume marks the fragment ready, the task waits in pendingActions.
     */
    final void runOrQueue(int messageRes) {
        Runnable task = () -> Analytics.getInstance().trackProductEvent(detail, Integer.parseInt(transactionData.getQuantity()), getString(messageRes), null);
        if (ready) {
            task.run();
        } else {
            pendingActions.add(task);
        }
    }

    /**
     * Runs the queued tasks in insertion order and then clears the list, so each task runs once
     * per flush.
     */
    private void flushPending() {
        for (Runnable action : pendingActions) {
            action.run();
        }
        pendingActions.clear();
    }
}
