/*
 * Hosts a forgot-password step where the user enters an uppercase ID of up to ten characters and
 * submits it for a one-time-password request. The static factory methods build launch Intents that
 * carry a ForgetPasswordPageSource and, depending on the variant, an extra string, each under an
 * extra name derived at runtime by shifting characters. onCreate reads the page source back, wires
 * the views and input listeners, and onResume reports the screen using that page source.
 * submitForm validates the input, then loads the provider, the client and the request method by
 * reflection and hands them a parameter map and an OtpCallback2. dispatchTouchEvent checks two
 * static AtomicBoolean flags before passing each touch to TouchMonitor.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garvario.ToolbarStyle;
import com.garvario.mymobione.R;
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the click listener for its own submit button, so onClick sees clicks from every view
 * registered with this instance.
 */
public class ForgetPasswordActivity3 extends AppBaseActivity implements View.OnClickListener {

    /**
     * Assigned once in the static initializer when the class is first loaded and never reassigned
     * afterwards.
     */
    private static final String DECODED_NAME;
    private static final String DECODED_KEY;

    static {
        // Each derived string in this class follows the same pattern: a key provider value XORed
        // with a constant mask, cut to a short, then used to shift every code point of a source
        // string by a position-dependent amount.
        int mask = 0x24de4928 ^ 0x24de34c9;
        int baseKey = BaseKey.get();
        // The cast to short keeps only the low 16 bits of the XOR result, so any higher bits of
        // BaseKey.get() have no effect on the shift.
        short key = (short) (mask ^ baseKey);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            // The table index wraps around, so with a four-entry table position 5 reuses entry 1,
            // and any length of input can be handled.
            short tableKey = table[index % table.length];
            int offset = key + index;
            // The shift is (key + index) XOR the table entry, subtracted in CharMapper's index
            // space; for example, key 10 at index 2 with table entry 3 gives (12 ^ 3) = 15.
            codes[index] = mapper.fromIndex(value - (offset ^ tableKey));
            index++;
        }
        DECODED_NAME = new String(codes, 0, index);
        int keyMask = 0x1397e2bf ^ 0x6843425a ^ 0x842b47c3;
        int shiftKey = ShiftKey.get();
        // The second constant is built by ShortKeyDecoder from a key formed the same way, but the
        // mask comes from ShiftKey instead of BaseKey.
        DECODED_KEY = ShortKeyDecoder.decode("", (short) (shiftKey ^ keyMask));
    }

    /**
     * Puts the page source and the caller's comeFromPage text into the Intent, each under its own
     * derived extra name.
     */
    public static Intent createIntentWithMessage(Context context, ForgetPasswordPageSource pageSource, String comeFromPage){
        Intent result=new Intent(context, ForgetPasswordActivity3.class);
        int sourceMask = CipherKey.get() ^ (0x3e8a07ae | 0x46b46204) & (~1049233326 | ~1186226692);
        // The page source is stored as a Serializable extra, which is how onCreate reads it back
        // with getSerializableExtra.
        result.putExtra(ExtraNameDecoder.decode("", (short) (IdKey.get() ^ sourceMask)), pageSource);
        short key = (short) (IdKey.get() ^ (~28331327 & 0x1b02431 | ~28320817 & 0x1b04d3f));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Here the shift is index XOR key, so adjacent positions can differ by more than one:
            // with key 4, index 0 shifts by 4 and index 1 by 5.
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index ^ key));
            index++;
        }
        result.putExtra(new String(codes, 0, index),comeFromPage);
        return result;
    }

    /**
     * Stores the page source plus a base tag from TrackingStrings, both under derived extra names.
     */
    public static Intent createIntent(Context context, ForgetPasswordPageSource pageSource) {
        Intent result = new Intent(context, ForgetPasswordActivity3.class);
        int seed = ~1308402796 & 0x186235c2 | ~409089474 & 0x4dfca46c;
        int keyMask = (seed | 0xaa6101f3) & (~seed | ~-1436483085);
        int cipherKey = CipherKey.get();
        int offsetKey = OffsetKey.get();
        short key = (short) (offsetKey ^ keyMask);
        // The multiplier scales the position, so each character's shift grows with its index
        // rather than by a fixed step.
        short multiplier = (short) (OffsetKey.get() ^ (~-2017358122 & cipherKey | ~cipherKey & 0x87c18ed6));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = KeyTable.VALUES;
            short tableKey = table[index % table.length];
            int doubled = key + key;
            int step = index * multiplier;
            // The offset is the table entry XOR (2·key + index·multiplier), and it is added rather
            // than subtracted; with key 3, multiplier 2 and index 1 the inner sum is 8 before the
            // XOR.
            int offset = tableKey ^ (doubled + step);
            codes[index] = mapper.fromIndex(offset + value);
            index++;
        }
        result.putExtra(new String(codes, 0, index), pageSource);
        String baseTag = TrackingStrings.getBaseTag();
        int baseKey = BaseKey.get();
        int tagSeed = (0x27713243 | 0x13555090) & (~661729859 | ~324358288);
        int tagMask = baseKey ^ tagSeed;
        int baseKey2 = BaseKey.get();
        // The base tag's extra name is keyed from BaseKey twice, once through tagMask and once
        // directly, so both reads must return the same value for the key to match its mask.
        result.putExtra(FieldNameDecoder.decode("", (short) (baseKey2 ^ tagMask)), baseTag);
        return result;
    }

    /**
     * Adds the page source and always writes one more extra under the same name, whose value
     * depends on whether optionalText has content.
     */
    public static Intent createIntentWithOptionalText(Context context, ForgetPasswordPageSource pageSource,String optionalText) {
        Intent result = new Intent(context, ForgetPasswordActivity3.class);
        int sourceMask = ShiftKey.get() ^ (0x2d70bce | 0xc9eb9acb) & (~47647694 | ~-907306293);
        result.putExtra(SourceKeyDecoder.decode("", (short) (PivotKey.get() ^ sourceMask)), pageSource);
        // TextUtils.isEmpty is true for both null and "", so either input takes the else branch.
        boolean isOptionalTextNullOrEmpty=TextUtils.isEmpty(optionalText);
        int firstSeed = 0x4852d331 ^ 0x6c814ab3;
        int firstMask = ~617870539 & firstSeed | ~firstSeed & 0x24d3f4cb;
        int blendKey = BlendKey.get();
        int secondSeed = ~-1565047420 & 0x58ac8a16 | ~1487702550 & 0xa2b74584;
        int secondMask = secondSeed ^ blendKey;
        int baseKey = BaseKey.get();
        int baseKey2 = BaseKey.get();
        // The shared extra name needs two keys, each built from a different mask combined with a
        // BaseKey read.
        String extraName = DualKeyDecoder.decode("", (short) (firstMask ^ baseKey), (short) (baseKey2 ^ secondMask));
        if(!isOptionalTextNullOrEmpty){
            // With text present, the stored value is the path that TrackingStrings builds from
            // that text.
            result.putExtra(extraName, TrackingStrings.buildPathFor(optionalText));
        }else{
            int offsetKey = OffsetKey.get();
            int firstValueMask = (offsetKey | 0xa59a2d67) & (~offsetKey | ~-1516622489);
            int secondValueMask = ShiftKey.get() ^ 0x34c32573;
            int offsetKey2 = OffsetKey.get();
            int offsetKey3 = OffsetKey.get();
            // With no text, a fixed value produced by PairedKeyDecoder is stored instead, so the
            // receiver never finds this extra missing.
            result.putExtra(extraName, PairedKeyDecoder.decode("", (short) (firstValueMask ^ offsetKey2),
                    (short) (offsetKey3 ^ secondValueMask)));
        }
        return result;
    }

    /**
     * The smallest factory: it carries only the page source.
     */
    public static Intent createBasicIntent(Context context, ForgetPasswordPageSource pageSource) {
        Intent result = new Intent(context, ForgetPasswordActivity3.class);
        // The key mixes a SplitMixRandom value with a constant and the IdKey value, so the derived
        // name depends on what SplitMixRandom.nextInt() returns at this call.
        int keyMask = SplitMixRandom.nextInt() ^ 0x4a9937b6;
        int idKey = IdKey.get();
        short key = (short) (keyMask ^ idKey);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // Offset is 2·key + index; with key 5, index 0 shifts by 10 and index 3 by 13.
            int offset = key + key + index;
            codes[index] = mapper.fromIndex(value - offset);
            index++;
        }
        result.putExtra(new String(codes, 0, index), pageSource);
        return result;
    }

    /**
     * Carries the page source and one caller-supplied string under separately derived names.
     */
    public static Intent createIntentWithValue(Context context, ForgetPasswordPageSource pageSource, String value) {
        Intent result = new Intent(context, ForgetPasswordActivity3.class);
        int sourceMask = (0x254dd670 | 0x67f6f6fa) & (~625858160 | ~1744238330) ^ 0x42bb0183;
        int idKey = IdKey.get();
        result.putExtra(PlainKeyDecoder.decode("", (short) (sourceMask ^ idKey)), pageSource);
        int blendKey = BlendKey.get();
        int keyMask = ~-98840168 & blendKey | ~blendKey & 0xfa1bd198;
        int pivotKey = PivotKey.get();
        short key = (short) (keyMask ^ pivotKey);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charValue = mapper.toIndex(codePoint);
            // Triple key plus position: key 2 at index 4 gives 2+2+2+4 = 10, subtracted from the
            // character's index.
            int offset = key + key + key + index;
            codes[index] = mapper.fromIndex(charValue - offset);
            index++;
        }
        String extraKey = new String(codes, 0, index);
        // value is stored as given, so a null value is put into the Intent as null.
        result.putExtra(extraKey, value);
        return result;
    }

    /**
     * Left package-visible and typed as the binding class, so listeners built with this activity
     * can reach these views.
     */
    Button submitButton;
    private TextView helperText;
    private TextView messageView;
    private StyledTextView descriptionView;
    CardHeaderBinding inputField;
    /**
     * Set in onCreate from the launching Intent and read in onResume for the analytics page
     * category.
     */
    ForgetPasswordPageSource pageSource;
    /**
     * Gate checked at the start of submitForm; while it is false, submitting does nothing.
     */
    Boolean isSubmitted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout resource id is not a literal: it is IdKey.get() XORed with a constant, so it
        // only resolves if that key returns the value the mask was built for.
        setContentView(IdKey.get() ^ (0x6e07283d | 0x269f71c0) & (~1845962813 | ~647983552));
        Intent i = getIntent();
        int keyMask = 0xe7feeb6 ^ 0x53279b58 ^ 0x5d586962;
        int seedKey = SplitMixRandom.nextInt();
        short key = (short) (seedKey ^ keyMask);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index));
            index++;
        }
        // The extra name derived just above must equal the name the factory method used, or the
        // cast gets null and onResume fails when it calls getGaPageCategory.
        pageSource = (ForgetPasswordPageSource) i.getSerializableExtra(new String(codes, 0, index));

        inputField = findViewById(R.id.userid_cardview);
        int idKey = IdKey.get();
        int messageMask = 0x37c484b4 ^ 0x7f59da32;
        // Like the layout, the message view id comes from XORing a key with a mask; findViewById
        // returns null if the result names no view in this layout.
        messageView = findViewById(idKey ^ messageMask);
        int offsetKey = OffsetKey.get();
        int descriptionMask = ~861972650 & 0x160c7f87 | ~369917831 & 0x3360a8aa;
        descriptionView = findViewById(offsetKey ^ descriptionMask);
        helperText = findViewById(R.id.input_helpful);
        int cipherKey = CipherKey.get();
        int buttonMask = ~665921221 & 0x20865108 | ~545673480 & 0x27b126c5;
        // The submit button's id is derived the same way, and onClick compares against a
        // separately derived value, so both must resolve to the same id for a click to submit.
        submitButton = findViewById(buttonMask ^ cipherKey);
        submitButton.setOnClickListener(this);

        Toolbar mToolBar = findViewById(R.id.toolbar);
        setToolbar(mToolBar, Integer.valueOf(R.string.pwd_retrieval_id), ToolbarStyle.V2);

        // Filters apply in order: AllCaps uppercases, InputCharFilter screens characters, and
        // LengthFilter caps input at 10, which keeps entries in the form submitForm's uppercase
        // check expects.
        inputField.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputCharFilter(), new InputFilter.LengthFilter(10)});
        // Each listener receives this activity, so focus changes, editor actions and text edits
        // can call back into its fields and methods.
        inputField.setOnFocusChangeListener(new MaskFocusListener(this));
        inputField.setFocusHider(new FocusHider2(this));
        inputField.setOnEditorActionListener(new SearchEditorActionListener(this));
        inputField.addTextChangedListener(new InputWatcher(this));
        // Runs last so helperText and descriptionView are already bound before their styling is
        // set.
        initTextColor();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Reports the screen on every resume, not only on first creation, using the page source
        // read in onCreate.
        Analytics.getInstance().trackScreen(this, null, pageSource.getGaPageCategory(), null);
    }

    private void initTextColor() {
        int cipherKey = CipherKey.get();
        int colorMask = 0x4d899821 ^ 0x4ab1ef56;
        // The color resource id is a mask XORed with CipherKey.get(), and ContextCompat.getColor
        // resolves it against this activity's theme.
        helperText.setTextColor(ContextCompat.getColor(this, colorMask ^ cipherKey));
        descriptionView.setHighlighted(true);
    }


    /**
     * Validates the ID, builds a two-entry parameter map, and sends it through a client reached
     * only by reflection; every failure is rethrown unchanged.
     */
    protected void submitForm() {
        try {
            if (isSubmitted) {
                // Rejects empty text and text that fails ViewHelper's uppercase match, showing an
                // error string, changing the field background and logging the same message.
                if (inputField.getText().toString().equals("") || !ViewHelper.INSTANCE.matchesUpperCase(inputField.getText().toString())) {
                    int shiftKey = ShiftKey.get();
                    String errorMessage = getString((shiftKey | 0xb42ee9aa) & (~shiftKey | ~-1271993942));
                    messageView.setText(errorMessage);
                    ViewHelper.INSTANCE.setViewBackground(inputField, ViewHelper.INSTANCE.getThemeDrawable());
                    Analytics.getInstance().trackEvent(errorMessage);
                    return;
                }
                // The progress bar is shown only after validation passes, so the error path never
                // leaves a spinner running.
                showProgressBar(false);


                HashMap<String, String> extraParamsMap = new HashMap<>();
                int idKey = IdKey.get();
                int nameSeed = (0x51a56f79 | 0x99cec244) & (~1369796473 | ~-1714503100);
                int nameMask = nameSeed ^ idKey;
                int stepSeed = (0x7157c1be | 0x66acb7c2) & (~1901576638 | ~1722595266);
                int stepMask = ~-402335263 & stepSeed | ~stepSeed & 0xe804d9e1;
                int shiftKey = ShiftKey.get();
                short nameKey = (short) (shiftKey ^ nameMask);
                int shiftKey2 = ShiftKey.get();
                short multiplier = (short) (stepMask ^ shiftKey2);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.VALUES;
                    // Operator precedence gives table[i] ^ (i·multiplier + nameKey): the multiply
                    // and add happen before the XOR, and the result is subtracted.
                    nameCodes[nameIndex] = mapper.fromIndex(value - (table[nameIndex % table.length] ^ nameIndex * multiplier + nameKey));
                    nameIndex++;
                }
                String idPropertyName = new String(nameCodes, 0, nameIndex);
                int valueSeed = (0x661f7e35 | 0x79983f7e) & (~1713339957 | ~2040020862);
                int valueMask = ~528958883 & valueSeed | ~valueSeed & 0x1f8745a3;
                int seedKey = SplitMixRandom.nextInt();
                // The first map entry has a fixed value from ValueDecoder, not from user input.
                extraParamsMap.put(idPropertyName, ValueDecoder.decode("", (short) (seedKey ^ valueMask)));
                // The second entry is the raw text the user entered, already uppercased and
                // limited to 10 characters by the input filters.
                String registerId = inputField.getText().toString();
                int idSeed = ~705720614 & 0x7abfa544 | ~2059380036 & 0x2a107126;
                int idMask = (idSeed | 0x50afd929) & (~idSeed | ~1353701673);
                int baseKey = BaseKey.get();
                // Keys are strings, so if both derived names came out equal, the second put would
                // replace the first entry.
                extraParamsMap.put(ShortKeyDecoder.decode("", (short) (baseKey ^ idMask)), registerId);

                // Obtain the provider instance through its static accessor
                Class<?> providerClass = Class.forName(ClassNameDecoder.decode("",
                        (short) (BlendKey.get() ^ (0x4665b574 | 0xb99a447f) & (~1181070708 | ~-1181072257))));
                Class[] accessorTypes = new Class[0];
                Object[] accessorArgs = new Object[0];
                int accessorSeed = ~1280745466 & 0x4c56cc26 | ~1280756774 & 0x4c569ffa;
                int baseKey2 = BaseKey.get();
                short accessorKey = (short) (baseKey2 ^ accessorSeed);
                int[] accessorCodes = new int["".length()];
                CharReader accessorReader = new CharReader("");
                int accessorIndex = 0;
                while (accessorReader.hasNext()) {
                    int codePoint = accessorReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    int offset = accessorKey + accessorKey + accessorKey + accessorIndex;
                    accessorCodes[accessorIndex] = mapper.fromIndex(offset + value);
                    accessorIndex++;
                }
                Method accessorMethod = providerClass.getDeclaredMethod(new String(accessorCodes, 0, accessorIndex), accessorTypes);
                Object providerResult;
                try {
                    accessorMethod.setAccessible(true);
                    providerResult = accessorMethod.invoke(null, accessorArgs);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                ApiProvider provider = (ApiProvider) providerResult;

                // Obtain the client from the provider
                short providerKey = (short) (PivotKey.get() ^ (0x76b8923e ^ 0x76b8f012));
                int[] providerCodes = new int["".length()];
                CharReader providerReader = new CharReader("");
                int providerIndex = 0;
                while (providerReader.hasNext()) {
                    int codePoint = providerReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    int offset = providerKey + providerKey + providerKey + providerIndex;
                    providerCodes[providerIndex] = mapper.fromIndex(value - offset);
                    providerIndex++;
                }
                Class<?> providerType = Class.forName(new String(providerCodes, 0, providerIndex));
                Class[] clientTypes = new Class[0];
                Object[] clientArgs = new Object[0];
                int clientSeed = 0x2cdb9885 ^ 0x773299b9;
                short clientKey = (short) (BlendKey.get() ^ (clientSeed | 0xa416aa14) & (~clientSeed | ~-1542018540));
                int[] clientCodes = new int["".length()];
                CharReader clientReader = new CharReader("");
                int clientIndex = 0;
                while (clientReader.hasNext()) {
                    int codePoint = clientReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    int doubled = clientKey + clientKey;
                    clientCodes[clientIndex] = mapper.fromIndex(doubled + clientIndex + value);
                    clientIndex++;
                }
                Method clientMethod = providerType.getMethod(new String(clientCodes, 0, clientIndex), clientTypes);
                Object clientResult;
                try {
                    clientMethod.setAccessible(true);
                    clientResult = clientMethod.invoke(provider, clientArgs);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                ApiClient client = (ApiClient) clientResult;

                // Send the request with the parameters, the callback and a flag value of 1
                OtpCallback2 callback = new OtpCallback2(this, new OtpResponseTypeToken(this));
                // The client's class is loaded by name so the request method can be found with
                // getMethod, which only sees public methods, including inherited ones.
                Class<?> clientType = Class.forName(TypeNameDecoder.decode("",
                        (short) (CipherKey.get() ^ (0x4af3daf4 | 0x4af3acda) & (~1257495284 | ~1257483482))));
                // The request method is matched on three parameter types, two classes loaded by
                // name and a primitive int, so it resolves only if all three match exactly.
                Class[] requestTypes = new Class[3];
                int typeSeed = (0x2792b20f | 0xd86d7f23) & (~663925263 | ~-663912669);
                short typeKey = (short) (BlendKey.get() ^ (0x7df62179 | 0x8209c077) & (~2113282425 | ~-2113290121));
                int blendKey = BlendKey.get();
                requestTypes[0] = Class.forName(MixedKeyDecoder.decode("", typeKey,
                        (short) (typeSeed ^ blendKey)));
                requestTypes[1] = Class.forName(FieldNameDecoder.decode("",
                        (short) (PivotKey.get() ^ (0x529ddbe | 0x529b6e2) & (~86629822 | ~86619874))));
                requestTypes[2] = int.class;
                Object[] requestArgs = new Object[3];
                requestArgs[0] = extraParamsMap;
                requestArgs[1] = callback;
                // The int argument is autoboxed to Integer here and unboxed by Method.invoke to
                // fit the int parameter.
                requestArgs[2] = 1;
                int requestSeed = (0x1281c5ba | 0x278eccd) & (~310494650 | ~41479373);
                short requestKey = (short) (IdKey.get() ^ (~284763732 & requestSeed | ~requestSeed & 0x10f92654));
                int[] requestCodes = new int["".length()];
                CharReader requestReader = new CharReader("");
                int requestIndex = 0;
                while (requestReader.hasNext()) {
                    int codePoint = requestReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] table = KeyTable.VALUES;
                    short tableKey = table[requestIndex % table.length];
                    int offset = requestKey + requestKey + requestIndex;
                    // The offset is (2·requestKey + index) XOR the table entry, then added; with
                    // key 1, index 2 and entry 0 the shift is 4.
                    requestCodes[requestIndex] = mapper.fromIndex((offset ^ tableKey) + value);
                    requestIndex++;
                }
                Method requestMethod = clientType.getMethod(new String(requestCodes, 0, requestIndex), requestTypes);
                try {
                    requestMethod.setAccessible(true);
                    // The request's return value is ignored; the outcome arrives only through the
                    // OtpCallback2 passed in requestArgs.
                    requestMethod.invoke(client, requestArgs);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            }
        } catch (Throwable thrown) {
            // The Throwable passes through rethrow, so checked reflection exceptions such as
            // ClassNotFoundException propagate as they are, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the server's message in a popup with a single acknowledge button whose listener
     * returns true.
     */
    final void showErrorPopup(String serverError) {
        showPopup(null, serverError, getString(R.string.button_it_know), view -> true, null, null);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        int idKey = IdKey.get();
        // The clicked id is compared with a value built from IdKey.get(), so only a view whose id
        // equals that result triggers submission.
        if (viewId == (~1218271596 & idKey | ~idKey & 0x489d596c)) {
            submitForm();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Locking on TouchMonitor.class serialises the flag checks and recording with any other
        // code that synchronises on the same class object.
        synchronized (TouchMonitor.class) {
            int seed = (0x63de2284 | 0x1b9cb1aa) & (~1675502212 | ~463253930);
            int firstMask = (seed | 0x7842fffd) & (~seed | ~2017656829);
            int secondMask = 0x3a260ed2 ^ 0x3a26720c;
            int cipherKey = CipherKey.get();
            short firstKey = (short) (firstMask ^ cipherKey);
            int cipherKey2 = CipherKey.get();
            short secondKey = (short) (secondMask ^ cipherKey2);
            int[] classCodes = new int["".length()];
            CharReader classReader = new CharReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toIndex(codePoint);
                int shifted = value - (firstKey + classIndex);
                // Each character shift subtracts firstKey + index and then adds secondKey, so the
                // net shift is secondKey − firstKey − index.
                classCodes[classIndex] = mapper.fromIndex(shifted + secondKey);
                classIndex++;
            }
            String className = new String(classCodes, 0, classIndex);
            int fieldSeed = 0x51399f4f ^ 0xaec67aed;
            int offsetKey = OffsetKey.get();
            short fieldKey = (short) (fieldSeed ^ offsetKey);
            short fieldMultiplier = (short) (OffsetKey.get() ^ (~-436745861 & 0x1a0837ea | ~436746218 & 0xe5f7c97b));
            int[] fieldCodes = new int["".length()];
            CharReader fieldReader = new CharReader("");
            int fieldIndex = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toIndex(codePoint);
                int step = fieldIndex * fieldMultiplier;
                fieldCodes[fieldIndex] = mapper.fromIndex(value - (fieldKey ^ step));
                fieldIndex++;
            }
            // The field name uses an index-scaled XOR: shift = fieldKey ^ (index·fieldMultiplier),
            // subtracted from the character.
            String fieldName = new String(fieldCodes, 0, fieldIndex);
            // Read the first static flag by reflection
            Object firstFlag = null;
            try {
                Class<?> flagClass = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = flagClass.getField(fieldName);
                } else {
                    field = flagClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Passing null to Field.get reads a static field, so the target must be declared
                // static or the call throws.
                firstFlag = field.get(null);
            } catch (Throwable e) {}
            // Only when the first flag is false does the code go on to derive and check the second
            // flag.
            if (!((AtomicBoolean) firstFlag).get()) {
                int nextSeed = (0x6e8858ca | 0x6e88508d) & (~1854429386 | ~1854427277);
                int nextMask = (0x21da9d9b | 0x21daf37a) & (~567975323 | ~567997306);
                int idKey = IdKey.get();
                short nextKey = (short) (idKey ^ nextSeed);
                int idKey2 = IdKey.get();
                short nextOffset = (short) (nextMask ^ idKey2);
                int[] nextClassCodes = new int["".length()];
                CharReader nextClassReader = new CharReader("");
                int nextClassIndex = 0;
                while (nextClassReader.hasNext()) {
                    int codePoint = nextClassReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    int offset = nextKey + nextClassIndex;
                    // Net shift is nextKey + index − nextOffset, added to the character's index.
                    nextClassCodes[nextClassIndex] = mapper.fromIndex(offset + value - nextOffset);
                    nextClassIndex++;
                }
                String nextClassName = new String(nextClassCodes, 0, nextClassIndex);
                int nextFieldSeed = 0xca0ca08 ^ 0xca0b29f;
                short nextFieldKey = (short) (BaseKey.get() ^ (0x335dff96 ^ 0x335d897c));
                int baseKey = BaseKey.get();
                short nextFieldMultiplier = (short) (baseKey ^ nextFieldSeed);
                int[] nextFieldCodes = new int["".length()];
                CharReader nextFieldReader = new CharReader("");
                int nextFieldIndex = 0;
                while (nextFieldReader.hasNext()) {
                    int codePoint = nextFieldReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Precedence gives (index·multiplier) ^ nextFieldKey, which is then added to
                    // the character index.
                    nextFieldCodes[nextFieldIndex] = mapper.fromIndex((nextFieldIndex * nextFieldMultiplier ^ nextFieldKey) + mapper.toIndex(codePoint));
                    nextFieldIndex++;
                }
                String nextFieldName = new String(nextFieldCodes, 0, nextFieldIndex);
                // Read the second static flag by reflection
                Object secondFlag = null;
                try {
                    Class<?> flagClass = Class.forName(nextClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(nextFieldName);
                    } else {
                        field = flagClass.getDeclaredField(nextFieldName);
                    }
                    field.setAccessible(true);
                    secondFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) secondFlag).get()) {
                    // The event is recorded only when both flags read false.
                    TouchMonitor.record(event);
                }
            }
        }
        // Recording never consumes the touch; every event still reaches the normal dispatch and
        // its result is returned.
        return super.dispatchTouchEvent(event);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged,
        // and since the method never returns, callers can write "throw rethrow(x)" to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
