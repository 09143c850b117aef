/*
 * Sends app requests through a Volley queue whose HTTP stack is built from certificates supplied
 * by CertificateProvider and a DNS resolver from RemoteConfigManager. Each class, method and
 * constructor it reaches by reflection is found by a name rebuilt at runtime: a literal is decoded
 * with short keys taken from the seed and random helpers. The four ActionDispatcher methods turn
 * their inputs into an action or URL, a JSON body, the handler and an int flag, then invoke a
 * declared method on this object. enqueueRequest prepares the handler, builds a
 * SignedStringRequest, sets its retry policy and tag, and adds it to the queue. The constructor
 * must finish first, because it is the only place requestQueue is assigned. Every reflective call
 * unwraps InvocationTargetException, so callers see the target's own exception rather than the
 * reflection wrapper.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;
import okhttp3.tls.HandshakeCertificates;

import org.json.JSONObject;

public class RequestManager2 implements ActionDispatcher {
    /**
     * Kept so that initCache can pass it to loadMap when MainApplication.headers has not been
     * filled yet.
     */
    private Context context;
    /**
     * Created once in the constructor; enqueueRequest adds every request it builds to this queue.
     */
    private RequestQueue requestQueue;
    /**
     * All three constants are set once in the static block below, when the class is initialized;
     * if any helper throws there, the class fails to initialize.
     */
    public static final String decodedValueA;
    public static final String decodedValueB;
    public static final String decodedValueC;

    static {
        // XORing two constant masks gives a fixed int that is computed at run time instead of
        // being written out.
        int key1 = 0x33992e7e ^ 0x5ac4d89f;
        // (a | b) & (~a | ~b) is a ^ b: the first part keeps bits set in either value, and the
        // second drops bits set in both. For example, a = 6 and b = 3 give 7 & ~2 = 5, which is 6
        // ^ 3.
        int key2 = (key1 | 0x695d917d) & (~key1 | ~0x695d917d);
        int seed = SeedGenerator.intSeed();
        // The key passed to the decoder is seed ^ key2, written in the same OR/AND form, and
        // narrowed to a short.
        decodedValueA = ViewBinders15.decryptString("", (short) ((seed & ~key2) | (~seed & key2)));
        int stateHigh = RandomSource2.nextInt2();
        int key3 = (0x189987ff | 0x2cbde767) & (~0x189987ff | ~0x2cbde767);
        int key4 = (stateHigh | key3) & (~stateHigh | ~key3);
        int nonce = SplitMixRandom.nextInt();
        decodedValueB = LayoutBinder.decryptText("", (short) ((nonce | key4) & (~nonce | ~key4)));
        // Same pattern with one helper call; the constant part again reduces to an XOR of two
        // masks.
        decodedValueC = ViewBinders13.decodeString("", (short) (RandomSource2.nextInt2() ^ ((0x571061e4 | 0x57104763) & (~0x571061e4 | ~0x57104763))));
    }

    /**
     * Builds the HTTP stack in three steps. It asks CertificateProvider for HandshakeCertificates
     * for this context, resolves a stack class whose constructor takes (certificates, DNS), and
     * passes the new instance to Volley as its HTTP stack. Any failure propagates as the original
     * Throwable.
     */
    public RequestManager2(Context context) throws Throwable {
        this.context = context;
        // This shared provider object is the receiver of the reflective call below.
        CertificateProvider instance = CertificateProvider.instance;
        int seedMask = NativeSeedHolder.intSeed() ^ (0x38541ee5 ^ 0xf368a0f4);
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, which
        // aborts the constructor.
        Class<?> providerClass = Class.forName(LayoutBindings2.decodeText("", (short) (seedMask ^ MersenneTwister.nextInt())));
        // The key is drawn from RandomSource2 and narrowed to a short; the loop below uses it
        // three times per character.
        short contextKey = (short) (RandomSource2.nextInt2() ^ (0x32bfed55 ^ 0x32bfcf26));
        // Class and member names are decoded at runtime
        int[] contextChars = new int["".length()];
        CodePointIterator contextReader = new CodePointIterator("");
        int contextLength = 0;
        while (contextReader.hasNext()) {
            int codePoint = contextReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            // Each code point is mapped to a value by its codec, reduced by 3 * contextKey +
            // index, and mapped back. For example, with key 2 at index 1, a value of 10 becomes 10
            // - 7 = 3.
            contextChars[contextLength] = codec.fromValue(decoded - (contextKey + contextKey + contextKey + contextLength));
            contextLength++;
        }
        // Only the first contextLength entries are used, so the String holds exactly the
        // characters decoded.
        Class<?> contextClass = Class.forName(new String(contextChars, 0, contextLength));
        int nameMask = 0x132b6c94 ^ 0x132b0cb1;
        // getMethod finds only public methods, including inherited ones, with a single parameter
        // of contextClass; the context is passed as that argument.
        Method method = providerClass.getMethod(ViewBindingFactory5.decodeText("", (short) (SplitMixRandom.nextInt() ^ nameMask)), contextClass);
        Object result;
        // The result is cast to HandshakeCertificates next, so the method must return that type or
        // a ClassCastException follows.
        try { method.setAccessible(true); result = method.invoke(instance, context); } catch (InvocationTargetException e) { throw e.getCause(); }
        HandshakeCertificates certificates = (HandshakeCertificates) result;
        // Requests made through the stack resolve host names with this resolver rather than the
        // system default.
        Dns dns = RemoteConfigManager.getInstance().getAndroidApiDns();
        int key5 = (0x2f07e257 | 0xb1aa602) & (~789045847 | ~186295810);
        int stackMask = key5 ^ 0x241d0174;
        // This is the class whose constructor takes the certificates and the DNS resolver.
        Class<?> stackClass = Class.forName(BindingFactory6.decryptText("", (short) (MersenneTwister.nextInt() ^ stackMask)));
        Class[] stackParams = new Class[2];
        // Two keys: certKey is the base and certStep is multiplied by the index, so the shift
        // changes with each character.
        short certKey = (short) (RandomSource3.nextInt3() ^ ((0x799b1784 ^ 0x224cef51) ^ 0x5bd7bfb4));
        short certStep = (short) (RandomSource3.nextInt3() ^ ((0xfafc0df ^ 0x9bebb1c) ^ 0x611555a));
        int[] certChars = new int["".length()];
        CodePointIterator certReader = new CodePointIterator("");
        int certLength = 0;
        while (certReader.hasNext()) {
            int codePoint = certReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The key table is read cyclically; with a four-entry table, index 5 uses keys[1]. An
            // empty table would make the modulo throw ArithmeticException.
            short keyValue = keys[certLength % keys.length];
            int mixed = certKey + certKey + certLength * certStep;
            // mixed = 2 * certKey + index * certStep; it is XORed with the table entry and added
            // to the value. For example, certKey 1, step 3 and index 2 give mixed 8; with entry 1
            // that is 9, so a value v becomes v + 9.
            certChars[certLength] = codec.fromValue((mixed ^ keyValue) + decoded);
            certLength++;
        }
        // The constructor parameter types must be in the same order as the arguments passed to
        // newInstance: certificates first, then DNS.
        stackParams[0] = Class.forName(new String(certChars, 0, certLength));
        short dnsKey = (short) (MersenneTwister.nextInt() ^ (0x65371b3c ^ 0x653776a7));
        int[] dnsChars = new int["".length()];
        CodePointIterator dnsReader = new CodePointIterator("");
        int dnsLength = 0;
        while (dnsReader.hasNext()) {
            int codePoint = dnsReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            // Here the shift is added, not subtracted: dnsKey + index + value.
            dnsChars[dnsLength] = codec.fromValue(dnsKey + dnsLength + decoded);
            dnsLength++;
        }
        stackParams[1] = Class.forName(new String(dnsChars, 0, dnsLength));
        // Builds the HTTP stack from the certificates and the DNS resolver
        Constructor<?> constructor = stackClass.getConstructor(stackParams);
        Object clientObj;
        // getConstructor finds public constructors only; the argument order must match
        // stackParams.
        try { constructor.setAccessible(true); clientObj = constructor.newInstance(certificates, dns); } catch (InvocationTargetException e) { throw e.getCause(); }
        // The instance must be an OkHttpStack or the cast fails. Volley.newRequestQueue creates
        // and starts the queue on this stack.
        requestQueue = Volley.newRequestQueue(context, (OkHttpStack) clientObj);
    }

    /**
     * Reads an int from the handler through a no-argument method, then calls a declared
     * four-parameter method on this class with (action, body, handler, that int). Any Throwable,
     * checked or not, leaves through rethrow.
     */
    @Override
    public void notifyWithJson(String action, JSONObject body, JsonResponseHandler handler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The first random value is mixed into the handler key below.
            int key = RandomSource3.nextInt3();
            short handlerKey = (short) (RandomSource3.nextInt3() ^ (key ^ 0x37945e87));
            int[] handlerChars = new int["".length()];
            CodePointIterator handlerReader = new CodePointIterator("");
            int handlerLength = 0;
            while (handlerReader.hasNext()) {
                int codePoint = handlerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                handlerChars[handlerLength] = codec.fromValue(decoded - (handlerKey + handlerLength));
                handlerLength++;
            }
            // This class is used only to look up the getter that is called on the handler, so the
            // handler must be an instance of it.
            Class<?> handlerClass = Class.forName(new String(handlerChars, 0, handlerLength));
            int stateHigh = RandomSource2.nextInt2();
            int offsetMask = stateHigh ^ 0x3424087b;
            int stepMask = 0x55d84c81 ^ 0x55d8365c;
            // offset and step both come from MersenneTwister masked by constants; they feed the
            // per-index shift below.
            short offset = (short) (MersenneTwister.nextInt() ^ offsetMask);
            short step = (short) (MersenneTwister.nextInt() ^ stepMask);
            int[] getterChars = new int["".length()];
            CodePointIterator getterReader = new CodePointIterator("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short keyValue = keys[getterLength % keys.length];
                int mixed = getterLength * step + offset;
                // The value is reduced by keyValue ^ (index * step + offset). For example, offset
                // 4, step 2 and index 1 give 6; with entry 3 that is 5, so v becomes v - 5.
                getterChars[getterLength] = codec.fromValue(decoded - (keyValue ^ mixed));
                getterLength++;
            }
            // An empty parameter array selects the public no-argument overload.
            Method method = handlerClass.getMethod(new String(getterChars, 0, getterLength), new Class[0]);
            Object result;
            try { method.setAccessible(true); result = method.invoke(handler, new Object[0]); } catch (InvocationTargetException e) { throw e.getCause(); }
            // The getter must return an Integer. A null return would throw NullPointerException on
            // unboxing, and another type would throw ClassCastException.
            int intValue = (Integer) result;
            short ownerKey = (short) (MersenneTwister.nextInt() ^ ((0x1572b4cd ^ 0x57dd6953) ^ 0x42afcaf1));
            int[] ownerChars = new int["".length()];
            CodePointIterator ownerReader = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerReader.hasNext()) {
                int codePoint = ownerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short keyValue = keys[ownerLength % keys.length];
                // The shift is keyValue ^ (ownerKey + index), subtracted from the value.
                ownerChars[ownerLength] = codec.fromValue(decoded - (keyValue ^ (ownerKey + ownerLength)));
                ownerLength++;
            }
            // The target method is looked up on this class, and the call below uses this object as
            // the receiver.
            Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLength));
            Class[] paramTypes = new Class[4];
            int stringMask = (0x463cb4c7 ^ 0x36013aab) ^ 0x703df694;
            // paramTypes must list the target's parameter types exactly and in order for
            // getDeclaredMethod to match.
            paramTypes[0] = Class.forName(LayoutBinder.decryptText("", (short) (MersenneTwister.nextInt() ^ stringMask)));
            short jsonKey = (short) (SeedGenerator.intSeed() ^ (0x13ed481 ^ 0x13ea4b7));
            int[] jsonChars = new int["".length()];
            CodePointIterator jsonReader = new CodePointIterator("");
            int jsonLength = 0;
            while (jsonReader.hasNext()) {
                int codePoint = jsonReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                jsonChars[jsonLength] = codec.fromValue(decoded - (jsonKey + jsonKey + jsonLength));
                jsonLength++;
            }
            paramTypes[1] = Class.forName(new String(jsonChars, 0, jsonLength));
            int handlerMask = (0x1fe99e53 ^ 0x3230e101) ^ 0x2dd9154b;
            paramTypes[2] = Class.forName(LayoutBindings2.decodeText("", (short) (SeedGenerator.intSeed() ^ handlerMask)));
            // The fourth parameter is the primitive int, matching the unboxed intValue passed
            // below.
            paramTypes[3] = int.class;
            int nameMask = (0x77607380 ^ 0x2c385a7f) ^ 0x5b581e1d;
            // getDeclaredMethod sees methods declared by ownerClass itself, including private
            // ones, but not inherited ones; setAccessible below allows calling a private one.
            Method method2 = ownerClass.getDeclaredMethod(BindingFactory2.unscrambleText("", (short) (SeedGenerator.intSeed() ^ nameMask)), paramTypes);
            // The int read from the handler is passed as the trailing argument.
            try { method2.setAccessible(true); method2.invoke(this, action, body, handler, intValue); } catch (InvocationTargetException e) { throw e.getCause(); }
        } catch (Throwable error) { throw rethrow(error); }
    }

    /**
     * Takes one entry out of params as the request value and sends the remaining entries as a JSON
     * body, with the handler and mode, to a declared four-parameter method. It removes that entry
     * from the caller's map. If the entry is absent it throws IllegalArgumentException instead.
     */
    @Override
    public void notifyWithMap(HashMap<String, String> params, JsonResponseHandler handler, int mode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // & binds tighter than ^, so this is nextInt() ^ ((a | b) & (~a | ~b)), which is
            // nextInt() ^ (a ^ b).
            int key1 = RandomSource4.nextInt() ^ (0x330859b0 | 0x696d8d50) & (~856185264 | ~1768787280);
            int stateHigh = RandomSource2.nextInt2();
            int key2 = 0x47fa2935 ^ 0x73de40ae;
            int seed = SeedGenerator.intSeed();
            // The offset is seed ^ key1, so it depends on two helper calls made in this method.
            short offset = (short) (seed ^ key1);
            short step = (short) (SeedGenerator.intSeed() ^ (stateHigh ^ key2));
            int[] keyChars = new int["".length()];
            CodePointIterator keyReader = new CodePointIterator("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short keyValue = keys[keyLength % keys.length];
                // mixed = 2 * offset + index * step. For example, offset 3, step 2 and index 1
                // give 8; with table entry 1, (1 ^ 8) + v is 9 + v.
                int mixed = offset + offset + keyLength * step;
                keyChars[keyLength] = codec.fromValue((keyValue ^ mixed) + decoded);
                keyLength++;
            }
            // This decoded key names the params entry that holds the request value.
            String key = new String(keyChars, 0, keyLength);
            // containsKey is true even for a null value, so value can be null here.
            if (params.containsKey(key)) {
                String value = params.get(key);
                // Only mode 0 appends a second entry to the value; other modes use the first entry
                // alone.
                if (mode == 0) {
                    int key4 = 0x610b1ead ^ 0x408403bd;
                    String key5 = LayoutBinders3.decodeString("", (short) (MersenneTwister.nextInt() ^ (key4 ^ 0x218f3846)));
                    if (params.containsKey(key5)) {
                        int key6 = SplitMixRandom.nextInt();
                        int key7 = key6 ^ 0x4a993357;
                        int key8 = RandomSource3.nextInt3();
                        // The value becomes first value + decoded infix + second value. The second
                        // entry stays in params, so it is also sent in the body.
                        value = value + TextDecoder.decode("", (short) (key8 ^ key7)) + params.get(key5);
                    }
                }
                // Removed before the body is built, so the main value is not sent twice. This
                // changes the caller's HashMap.
                params.remove(key);
                // JSONObject(Map) copies each remaining String entry as a JSON string field.
                JSONObject body = new JSONObject(params);
                int classMask1 = 0x18d3d967 ^ 0x18d3ec23;
                int classMask2 = (0x644c12d0 ^ 0x5570387d) ^ 0x313c6f0c;
                int classSeed1 = SplitMixRandom.nextInt();
                int classSeed2 = SplitMixRandom.nextInt();
                Class<?> ownerClass = Class.forName(ViewBindingFactory6.decodeString("", (short) (classSeed1 ^ classMask1), (short) (classSeed2 ^ classMask2)));
                // The length comes from a helper XOR a constant. It must be at least 4, because
                // paramTypes[3] is written below.
                Class[] paramTypes = new Class[RandomSource3.nextInt3() ^ (0x332a0fc6 ^ 0x4be560d)];
                int stringMask1 = 0x1a444c1b ^ 0xa56e107;
                int stringMask2 = 0x4a80f8b4 ^ 0xb57f02db;
                short stringOffset = (short) (RandomSource4.nextInt() ^ (stringMask1 ^ 0xefed6b84));
                short stringShift = (short) (RandomSource4.nextInt() ^ stringMask2);
                int[] stringChars = new int["".length()];
                CodePointIterator stringReader = new CodePointIterator("");
                int stringLength = 0;
                while (stringReader.hasNext()) {
                    int codePoint = stringReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.toValue(codePoint);
                    // The value is shifted by stringOffset + index + stringShift, all added.
                    stringChars[stringLength] = codec.fromValue(stringOffset + stringLength + decoded + stringShift);
                    stringLength++;
                }
                paramTypes[0] = Class.forName(new String(stringChars, 0, stringLength));
                int jsonMask1 = RandomSource2.nextInt2() ^ 0x34240573;
                int jsonMask2 = (0x171ed24c ^ 0x58e82ab8) ^ 0x4ff6ddfe;
                int jsonSeed1 = MersenneTwister.nextInt();
                int jsonSeed2 = MersenneTwister.nextInt();
                // This decoder takes two short keys, each built from a MersenneTwister value and
                // its own mask.
                paramTypes[1] = Class.forName(PairedKeyDecoder.decode("", (short) (jsonSeed1 ^ jsonMask1), (short) (jsonSeed2 ^ jsonMask2)));
                int handlerMask1 = RandomSource.getSeedInt() ^ (0x1ad99715 ^ 0x1f3dfd29);
                int handlerMask2 = SeedGenerator.intSeed() ^ (0x7504ba9f ^ 0x117b0a0b);
                int handlerSeed1 = NativeSeedHolder.intSeed();
                int handlerSeed2 = NativeSeedHolder.intSeed();
                paramTypes[2] = Class.forName(NetworkRequest.getHeaders("", (short) (handlerSeed1 ^ handlerMask1), (short) (handlerSeed2 ^ handlerMask2)));
                paramTypes[3] = int.class;
                Object[] args = new Object[4];
                args[0] = value;
                args[1] = body;
                int handlerIndex = RandomSource.getSeedInt() ^ (0x4e102adc ^ 0xb40bddf5);
                // The handler's slot is computed from a seed helper, so it must fall within the
                // four-slot array.
                args[handlerIndex] = handler;
                int modeIndex = RandomSource2.nextInt2() ^ 0x342405d8;
                // Mode is boxed to Integer; Method.invoke unboxes it for the int parameter.
                args[modeIndex] = mode;
                int nameMask1 = SeedGenerator.intSeed() ^ 0x647ff5c8;
                int nameMask2 = 0x10a3453b ^ 0xef5cf3a9;
                int nameSeed1 = NativeSeedHolder.intSeed();
                int nameSeed2 = NativeSeedHolder.intSeed();
                // The arguments are value, body, handler and mode, matching the four parameter
                // types.
                Method method = ownerClass.getDeclaredMethod(DualShortDecoder.decode("", (short) (nameSeed1 ^ nameMask1), (short) (nameSeed2 ^ nameMask2)), paramTypes);
                // Returning inside the try skips the IllegalArgumentException below; only a
                // missing key reaches it.
                try { method.setAccessible(true); method.invoke(this, args); return; } catch (InvocationTargetException e) { throw e.getCause(); }
            }
            int messageMask1 = RandomSource2.nextInt2() ^ 0x342424de;
            int messageMask2 = NativeSeedHolder.intSeed() ^ 0xcb3cd5d3;
            int messageSeed1 = RandomSource3.nextInt3();
            int messageSeed2 = RandomSource3.nextInt3();
            // Reached only when params had no entry for the decoded key.
            throw new IllegalArgumentException(MainView.isSubscribed("", (short) (messageSeed1 ^ messageMask1), (short) (messageSeed2 ^ messageMask2)));
        } catch (Throwable error) { throw rethrow(error); }
    }

    /**
     * Appends params to url as a query string, then calls a declared four-parameter method on this
     * object with (fullUrl, an empty JSONObject, handler, 0) and returns the SignedStringRequest
     * it produces. Keys and values are Uri-encoded; url itself is not.
     */
    @Override
    public SignedStringRequest invokeWithParams(String url, Map<String, String> params, JsonResponseHandler handler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            StringBuilder builder = new StringBuilder();
            // The copy fixes the order for the indexed loop. For a HashMap that order is not
            // specified, so parameter order in the URL can vary.
            List entries = new ArrayList(params.entrySet());
            int index = 0;
            while (index < entries.size()) {
                // The first pair gets a prefix, and every later pair gets a separator instead, so
                // two entries give prefix k1 pair-separator v1 separator k2 pair-separator v2. An
                // empty map appends nothing.
                if (index == 0) {
                    int seedValue = RandomSource4.nextInt();
                    short prefixKey = (short) (MersenneTwister.nextInt() ^ (seedValue ^ 0x5a65f0c6));
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixReader = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        prefixChars[prefixLength] = codec.fromValue(prefixKey + prefixKey + prefixLength + decoded);
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    builder.append(prefix);
                } else {
                    // The separator is decoded again for each pair after the first; its value does
                    // not depend on the loop index.
                    int separatorMask = RandomSource.getSeedInt() ^ (0x1f478631 ^ 0xe55c1d3f);
                    String separator = BindingFactory6.decryptText("", (short) (SeedGenerator.intSeed() ^ separatorMask));
                    builder.append(separator);
                }
                Map.Entry entry = (Map.Entry) entries.get(index);
                String key = (String) entry.getKey();
                // Uri.encode escapes characters that are not allowed in a URI component. A null
                // key or value would likely fail in Uri.encode.
                builder.append(Uri.encode(key));
                int stateHigh = RandomSource2.nextInt2();
                int pairMask = stateHigh ^ 0xcbdb8a9e;
                short pairKey = (short) (NativeSeedHolder.intSeed() ^ (0x37c27f8a ^ 0xc83d8260));
                // This is the text placed between each key and its value.
                String separator = ViewBinders3.decodeText("", pairKey, (short) (NativeSeedHolder.intSeed() ^ pairMask));
                builder.append(separator);
                String value = (String) entry.getValue();
                builder.append(Uri.encode(value));
                index++;
            }
            // Plain concatenation: the built query is appended to url unchanged.
            String fullUrl = url + builder;
            // The body is empty because the parameters travel in the URL.
            JSONObject body = new JSONObject();
            int classMask = NativeSeedHolder.intSeed() ^ (0x2f72c11c ^ 0xe44e3b83);
            Class<?> ownerClass = Class.forName(LayoutBinders3.decodeString("", (short) (SeedGenerator.intSeed() ^ classMask)));
            // The length again comes from a helper XOR a constant and must be at least 4 for the
            // writes below.
            Class[] paramTypes = new Class[RandomSource3.nextInt3() ^ (0x7a4122fb ^ 0x4dd57b30)];
            int stringMask = (0x582c3515 ^ 0x211e3547) ^ 0x86cd9239;
            short stringKey = (short) (RandomSource4.nextInt() ^ stringMask);
            int[] stringChars = new int["".length()];
            CodePointIterator stringReader = new CodePointIterator("");
            int stringLength = 0;
            while (stringReader.hasNext()) {
                int codePoint = stringReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                short keyValue = keys[stringLength % keys.length];
                int mixed = stringKey + stringKey + stringLength;
                stringChars[stringLength] = codec.fromValue((keyValue ^ mixed) + decoded);
                stringLength++;
            }
            paramTypes[0] = Class.forName(new String(stringChars, 0, stringLength));
            int stateHigh = RandomSource2.nextInt2();
            int jsonMask = (0x388916fc ^ 0x4ee2120d) ^ 0x766b4582;
            short jsonKey = (short) (MersenneTwister.nextInt() ^ (stateHigh ^ 0x3424011d));
            paramTypes[1] = Class.forName(ViewBindingFactory6.decodeString("", jsonKey, (short) (MersenneTwister.nextInt() ^ jsonMask)));
            int handlerMask = 0x2c0499c ^ 0x2c0628d;
            short handlerKey = (short) (SplitMixRandom.nextInt() ^ ((0xcdc024e ^ 0x542971b7) ^ 0x58f50d88));
            paramTypes[2] = Class.forName(StringUnmasker.unmask("", handlerKey, (short) (SplitMixRandom.nextInt() ^ handlerMask)));
            // The index of the int parameter is computed from a seed helper; it must match the
            // slot that args[3] fills, or no method matches.
            paramTypes[SeedGenerator.intSeed() ^ (0xf5471c2 ^ 0x94d47f9e)] = int.class;
            Object[] args = new Object[4];
            args[0] = fullUrl;
            args[1] = body;
            // The handler's argument slot is computed the same way; the target's third parameter
            // is the handler type.
            args[NativeSeedHolder.intSeed() ^ 0xcb3ceaba] = handler;
            // 0 is the trailing int here; invokeWithJson passes 1 in the same position.
            args[3] = 0;
            int nameMask1 = 0xb332be8 ^ 0xf4cc85ae;
            int nameMask2 = RandomSource.getSeedInt() ^ 0x5e47218;
            short nameOffset = (short) (RandomSource4.nextInt() ^ nameMask1);
            short nameShift = (short) (RandomSource4.nextInt() ^ nameMask2);
            int[] nameChars = new int["".length()];
            CodePointIterator nameReader = new CodePointIterator("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The value is reduced by nameOffset + index and then raised by nameShift. For
                // example, offset 5, shift 2 and index 0 map v to v - 3.
                nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameOffset + nameLength) + nameShift);
                nameLength++;
            }
            // The call uses this object as the receiver, so the method must be declared on
            // ownerClass and this must be an instance of it.
            Method method = ownerClass.getDeclaredMethod(new String(nameChars, 0, nameLength), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflective method must return a SignedStringRequest, or this cast throws
            // ClassCastException.
            return (SignedStringRequest) result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Calls a declared four-parameter method on this object with (action, body, handler, 1) and
     * returns the SignedStringRequest it produces. It differs from notifyWithJson in passing the
     * fixed flag 1 instead of reading an int from the handler.
     */
    @Override
    public SignedStringRequest invokeWithJson(String action, JSONObject body, JsonResponseHandler handler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int key1 = (0x74d608f5 ^ 0x47709dbe) ^ 0xcc595d06;
            int key2 = RandomSource2.nextInt2() ^ 0xcbdb97a8;
            int seed1 = RandomSource.getSeedInt();
            int seed2 = RandomSource.getSeedInt();
            Class<?> ownerClass = Class.forName(NetworkRequest.getHeaders("", (short) (seed1 ^ key1), (short) (seed2 ^ key2)));
            int seed = SeedGenerator.intSeed();
            // The array size is a seed helper XOR a constant; the code writes index 3, so it must
            // be at least 4.
            Class[] paramTypes = new Class[seed ^ (0x54f31665 ^ 0xcf73183e)];
            int splitSeed = SplitMixRandom.nextInt();
            int stringMask = (0x5c15c690 ^ 0x39c666af) ^ 0x9a2c51a5;
            short stringOffset = (short) (NativeSeedHolder.intSeed() ^ (splitSeed ^ (0x37e00501 ^ 0x82868c0c)));
            short stringShift = (short) (NativeSeedHolder.intSeed() ^ stringMask);
            int[] stringChars = new int["".length()];
            CodePointIterator stringReader = new CodePointIterator("");
            int stringLength = 0;
            while (stringReader.hasNext()) {
                int codePoint = stringReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                // The value is shifted by stringOffset + index - stringShift.
                stringChars[stringLength] = codec.fromValue(stringOffset + stringLength + decoded - stringShift);
                stringLength++;
            }
            paramTypes[0] = Class.forName(new String(stringChars, 0, stringLength));
            int jsonMask = 0x2f613b04 ^ 0xd09ebcf3;
            short jsonKey = (short) (NativeSeedHolder.intSeed() ^ (0xf197b4d ^ 0xf0e6cf4c));
            short jsonStep = (short) (NativeSeedHolder.intSeed() ^ jsonMask);
            int[] jsonChars = new int["".length()];
            CodePointIterator jsonReader = new CodePointIterator("");
            int jsonLength = 0;
            while (jsonReader.hasNext()) {
                int codePoint = jsonReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                // * binds tighter than ^, so mixed = (index * jsonStep) ^ jsonKey. For example,
                // index 2, step 3 and key 1 give 6 ^ 1 = 7.
                int mixed = jsonLength * jsonStep ^ jsonKey;
                jsonChars[jsonLength] = codec.fromValue(mixed + decoded);
                jsonLength++;
            }
            paramTypes[1] = Class.forName(new String(jsonChars, 0, jsonLength));
            int handlerIndex = RandomSource.getSeedInt() ^ 0xfa1bf729;
            short handlerKey = (short) (MersenneTwister.nextInt() ^ ((0x5f1adc03 ^ 0x6f2cd9a8) ^ 0x303676e3));
            int[] handlerChars = new int["".length()];
            CodePointIterator handlerReader = new CodePointIterator("");
            int handlerLength = 0;
            while (handlerReader.hasNext()) {
                int codePoint = handlerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                handlerChars[handlerLength] = codec.fromValue(codec.toValue(codePoint) - (handlerKey + handlerLength));
                handlerLength++;
            }
            // The handler parameter's slot is computed from RandomSource, and it must match the
            // handler's place in args, which is fixed at 2.
            paramTypes[handlerIndex] = Class.forName(new String(handlerChars, 0, handlerLength));
            paramTypes[3] = int.class;
            // The args length comes from SplitMixRandom XOR a constant and must be at least 4.
            Object[] args = new Object[SplitMixRandom.nextInt() ^ (0x4a1f4a14 ^ 0x864329)];
            args[0] = action;
            args[1] = body;
            args[2] = handler;
            // 1 here, against 0 in invokeWithParams, for the same trailing int.
            args[3] = 1;
            int nameMask = SplitMixRandom.nextInt() ^ (0x67b6f8dd ^ 0x2d2fe1ce);
            int seedValue = RandomSource4.nextInt();
            int nameSeed = RandomSource3.nextInt3();
            // MaskedText.reveal gets two short keys: one from RandomSource3 and a mask, one from
            // RandomSource3 XOR seedValue and a constant.
            Method method = ownerClass.getDeclaredMethod(MaskedText.reveal("", (short) (nameSeed ^ nameMask), (short) (RandomSource3.nextInt3() ^ (seedValue ^ 0x5a65de1a))), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A ClassCastException results if the target returns anything but a
            // SignedStringRequest.
            return (SignedStringRequest) result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Builds, configures and queues one request. It first passes (action, body) and then flag to
     * two handler methods, builds the request from (flag, prefix + action, handler, handler), and
     * for flag 1 runs a no-argument method on this before passing a header-presence boolean and
     * the body to the request. Then it sets a no-retry policy, tags the request with the handler,
     * queues it and returns it.
     */
    private SignedStringRequest enqueueRequest(String action, JSONObject body, JsonResponseHandler handler, int flag) throws Throwable {
        int handlerMask = SplitMixRandom.nextInt() ^ 0x4a997c6a;
        short handlerKey = (short) (SplitMixRandom.nextInt() ^ handlerMask);
        int[] handlerChars = new int["".length()];
        CodePointIterator handlerReader = new CodePointIterator("");
        int handlerLength = 0;
        while (handlerReader.hasNext()) {
            int codePoint = handlerReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // The key table is reused cyclically, as in the constructor's loops.
            short keyValue = keys[handlerLength % keys.length];
            int mixed = handlerKey + handlerKey + handlerLength;
            handlerChars[handlerLength] = codec.fromValue((mixed ^ keyValue) + decoded);
            handlerLength++;
        }
        // The handler must be an instance of this class for the two calls on it below.
        Class<?> handlerClass = Class.forName(new String(handlerChars, 0, handlerLength));
        Class[] paramTypes = new Class[2];
        int stringMask = SplitMixRandom.nextInt() ^ (0x5260df31 ^ 0xe7061515);
        int stringSeed = RandomSource3.nextInt3();
        int nativeSeed = NativeSeedHolder.intSeed();
        paramTypes[0] = Class.forName(ViewBindingFactory6.decodeString("", (short) (nativeSeed ^ stringMask), (short) (NativeSeedHolder.intSeed() ^ (stringSeed ^ 0xc86bf5ea))));
        int jsonMask = RandomSource3.nextInt3() ^ (0x26c94812 ^ 0x115d4599);
        int nativeSeed2 = NativeSeedHolder.intSeed();
        int jsonSeed = SplitMixRandom.nextInt();
        paramTypes[1] = Class.forName(StringUnmasker.unmask("", (short) (jsonSeed ^ jsonMask), (short) (SplitMixRandom.nextInt() ^ (nativeSeed2 ^ (0xdad7a7d ^ 0xc691fb8c)))));
        // The action and body go to the handler before the request exists, so the handler gets
        // them even if building the request fails later.
        Object[] args = {action, body};
        short nameOffset = (short) (RandomSource.getSeedInt() ^ (0x3c988c5b ^ 0xc3677397));
        short nameShift = (short) (RandomSource.getSeedInt() ^ (0x1083dfbe ^ 0xef7c1a36));
        int[] nameChars = new int["".length()];
        CodePointIterator nameReader = new CodePointIterator("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // This uses the same offset-and-shift formula as the method name in invokeWithParams,
            // with different keys.
            nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameOffset + nameLength) + nameShift);
            nameLength++;
        }
        String methodName = new String(nameChars, 0, nameLength);
        Method method = handlerClass.getMethod(methodName, paramTypes);
        try {
            method.setAccessible(true);
            // If this handler method throws, its own exception propagates and nothing is queued.
            method.invoke(handler, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        short flagKey = (short) (RandomSource4.nextInt() ^ (0x48725207 ^ 0xb78df48e));
        short flagStep = (short) (RandomSource4.nextInt() ^ (0x33e1269 ^ 0xfcc1f5d1));
        int[] flagChars = new int["".length()];
        CodePointIterator flagReader = new CodePointIterator("");
        int flagLength = 0;
        while (flagReader.hasNext()) {
            int codePoint = flagReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            int mixed = flagLength * flagStep;
            // The value is reduced by flagKey ^ (index * flagStep); at index 0 that is flagKey
            // alone.
            flagChars[flagLength] = codec.fromValue(decoded - (flagKey ^ mixed));
            flagLength++;
        }
        Class<?> flagClass = Class.forName(new String(flagChars, 0, flagLength));
        int flagMask1 = (0x159fa231 ^ 0x7583f26b) ^ 0x601c57d4;
        int flagMask2 = (0x3bf9772c ^ 0x7ab3ad56) ^ 0x414ad48b;
        int stateHigh = RandomSource2.nextInt2();
        int stateLow = RandomSource2.nextInt2();
        // getMethod needs a public method with a single int parameter; flag is passed to it.
        Method methodInfo = flagClass.getMethod(DualShortDecoder.decode("", (short) (stateHigh ^ flagMask1), (short) (stateLow ^ flagMask2)), int.class);
        try {
            methodInfo.setAccessible(true);
            // The handler gets the same flag that becomes the request constructor's first
            // argument.
            methodInfo.invoke(handler, flag);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (RandomSource4.nextInt() ^ ((0x525e5164 ^ 0x7fbedd6f) ^ 0xd21f6fd9));
        short prefixStep = (short) (RandomSource4.nextInt() ^ ((0x27134a6a ^ 0x34aa4ec) ^ 0xdba61b09));
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            int mixed = prefixLength * prefixStep;
            // Here the shift is added: (prefixKey ^ index * prefixStep) + value.
            prefixChars[prefixLength] = codec.fromValue((prefixKey ^ mixed) + decoded);
            prefixLength++;
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        builder.append(prefix);
        // The action is appended as is, with no encoding, so any URL built by invokeWithParams
        // reaches this point whole.
        builder.append(action);
        // This prefix-plus-action string is the request constructor's second argument.
        String messageKey = builder.toString();
        int requestMask = 0x672eddca ^ 0x98d11976;
        Class<?> requestClass = Class.forName(StringRevealer.reveal("", (short) (NativeSeedHolder.intSeed() ^ requestMask)));
        // Parameter types in order: int, a decoded class, and two decoded listener classes,
        // matching (flag, messageKey, handler, handler).
        Class[] requestParams = new Class[4];
        requestParams[0] = int.class;
        int urlMask = (0x6b3dff9 ^ 0x55a9e242) ^ 0xace59d0d;
        int urlSeed = RandomSource.getSeedInt();
        requestParams[1] = Class.forName(MaskedText.reveal("", (short) (urlSeed ^ urlMask), (short) (RandomSource.getSeedInt() ^ (0x64f81ad ^ 0xf9b0059b))));
        short listenerKey = (short) (RandomSource3.nextInt3() ^ (0x69f928b7 ^ 0x69f91f6d));
        int[] listenerChars = new int["".length()];
        CodePointIterator listenerReader = new CodePointIterator("");
        int listenerLength = 0;
        while (listenerReader.hasNext()) {
            int codePoint = listenerReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short keyValue = keys[listenerLength % keys.length];
            // The shift is keyValue ^ (listenerKey + index), subtracted from the value.
            listenerChars[listenerLength] = codec.fromValue(decoded - (keyValue ^ (listenerKey + listenerLength)));
            listenerLength++;
        }
        requestParams[2] = Class.forName(new String(listenerChars, 0, listenerLength));
        int errorMask = (0x30c706b2 ^ 0x1c3f9399) ^ 0x2cf88e85;
        // The fourth type must also be one the handler implements, since the handler fills both
        // listener slots.
        requestParams[3] = Class.forName(LayoutBinder.decryptText("", (short) (RandomSource3.nextInt3() ^ errorMask)));
        // The handler serves as both the response and the error listener
        Constructor<?> requestConstructor = requestClass.getConstructor(requestParams);
        Object requestObj;
        try {
            requestConstructor.setAccessible(true);
            // The constructor must be public, because it is found by getConstructor.
            requestObj = requestConstructor.newInstance(flag, messageKey, handler, handler);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The new object must be a SignedStringRequest, since its Volley request methods are
        // called below.
        SignedStringRequest request = (SignedStringRequest) requestObj;
        // Only flag 1 runs the extra step that passes the body to the request; other flags send
        // the request without it.
        if (flag == 1) {
            short initKey = (short) (RandomSource3.nextInt3() ^ (0x46563a22 ^ 0x46563c7e));
            int[] initChars = new int["".length()];
            CodePointIterator initReader = new CodePointIterator("");
            int initLength = 0;
            while (initReader.hasNext()) {
                int codePoint = initReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                initChars[initLength] = codec.fromValue(codec.toValue(codePoint) - (initKey + initKey + initLength));
                initLength++;
            }
            Class<?> ownerClass = Class.forName(new String(initChars, 0, initLength));
            int initMask = (0x41afc850 ^ 0x61bb4159) ^ 0x2014d80c;
            // A no-argument method declared on this class; it runs before headersPresent is
            // computed.
            Method initMethod = ownerClass.getDeclaredMethod(LayoutBindings2.decodeText("", (short) (SeedGenerator.intSeed() ^ initMask)), new Class[0]);
            try {
                initMethod.setAccessible(true);
                initMethod.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // True only when the shared map exists and has an entry for action; a null map gives
            // false rather than an exception.
            boolean headersPresent = MainApplication.headers != null && MainApplication.headers.containsKey(action);
            int requestTypeMask = (0x9ce4006 ^ 0x61c68b4d) ^ 0x97f7429c;
            Class<?> requestType = Class.forName(BindingFactory2.unscrambleText("", (short) (NativeSeedHolder.intSeed() ^ requestTypeMask)));
            Class[] headerParams = new Class[2];
            headerParams[0] = boolean.class;
            // The second header parameter is the type that receives the JSON body.
            headerParams[1] = Class.forName(ViewBindingFactory5.decodeText("", (short) (RandomSource2.nextInt2() ^ (0x7a3e3569 ^ 0x168ff571 ^ 0x6cb18e46))));
            short addHeaderKey = (short) (RandomSource3.nextInt3() ^ ((0x48256978 ^ 0x4b337901) ^ 0x316164f));
            int[] addHeaderChars = new int["".length()];
            CodePointIterator addHeaderReader = new CodePointIterator("");
            int addHeaderLength = 0;
            while (addHeaderReader.hasNext()) {
                int codePoint = addHeaderReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The value is reduced by addHeaderKey ^ index. For example, key 6 at index 3
                // subtracts 5.
                addHeaderChars[addHeaderLength] = codec.fromValue(codec.toValue(codePoint) - (addHeaderKey ^ addHeaderLength));
                addHeaderLength++;
            }
            String addHeaderName = new String(addHeaderChars, 0, addHeaderLength);
            Method addHeader = requestType.getMethod(addHeaderName, headerParams);
            try {
                addHeader.setAccessible(true);
                // The request receives both the presence flag and the body, so it can use the body
                // alongside the header lookup.
                addHeader.invoke(request, headersPresent, body);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        // DefaultRetryPolicy takes an initial timeout in milliseconds, a retry count and a backoff
        // multiplier; with 0 retries a timeout fails the request after one attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(0x6cb77868 ^ 0x614e709 ^ 0x6aa3ea51, 0, 1.0F));
        // Tagging with the handler lets RequestQueue.cancelAll(handler) cancel every request this
        // handler started.
        request.setTag(handler);
        // The queue sends the request on its own threads; delivery reaches the handler as the
        // response and error listener.
        requestQueue.add(request);
        return request;
    }

    /**
     * Fills the shared MainApplication.headers once; later calls keep the map already loaded.
     */
    private void initCache() {
        if (MainApplication.headers == null) {
            // If loadMap returns null the field stays null, so the next call loads again.
            MainApplication.headers = ConstantsHolder4.instance.loadMap(context);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The call site infers T as RuntimeException, so the compiler accepts any Throwable,
        // checked ones included. The RuntimeException return type lets callers write throw
        // rethrow(e), though the method never returns normally.
        throw (T) thrown;
    }
}
