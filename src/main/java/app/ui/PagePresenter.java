/*
 * Drives a NotificationSettingsView: the presenter registers itself with the view, mirrors the
 * notification-enabled state, and sends a request through an ActionDispatcher on attach,
 * visibility, refresh and data-loaded events. Each request shows the view's loading state and
 * fills a HashMap whose keys and values are mostly decoded at run time. It then reaches the
 * dispatcher by reflection: a static no-argument factory yields a ServiceHolder, a getter on that
 * holder yields the dispatcher, and a three-parameter method is invoked with the map, a callback
 * bound to this presenter, and an int flag. onVisibilityChanged and onRefreshChanged both lead
 * into requestPage, and every failure leaves through rethrow as an unchecked throw.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements MemberCardCallback so that the view's events reach the overrides below. The only
 * instance state is the view and three tag strings, and all of it is fixed in the constructor.
 */
public class PagePresenter implements MemberCardCallback {

    /**
     * Each tag is decoded once in the constructor from keys that mix seed-source reads with
     * constants. All three are final, so their values never change after construction.
     */
    private final String prefixTag;
    private final String separatorTag;
    private final String suffixTag;

    /**
     * Package-private and final. Every request path calls showLoading on it before building
     * parameters.
     */
    final NotificationSettingsView view;

    public PagePresenter(NotificationSettingsView view) {
        // The prefix key XORs two RandomSource3 reads with a constant. The (short) cast on the
        // next use keeps only the low 16 bits, so the decoder receives a signed value from -32768
        // to 32767.
        int seed = RandomSource3.nextInt3() ^ 0x37942139;
        int encoded = seed ^ RandomSource3.nextInt3();
        prefixTag = ViewBindingFactory5.decodeText("", (short) encoded);
        int intSeed = NativeSeedHolder.intSeed();
        int separatorMask = (0x5f25c27c | 0x94194fb9) & (~1596310140 | ~-1810280519);
        // The pattern (x|m)&(~x|~m) is x XOR m, keeping the bits set in exactly one operand. For
        // example, with x=6 (110) and m=3 (011), x|m=111 and ~x|~m=~(x&m)=~010, which leaves
        // 101=5, the same as 6^3.
        int combined = (intSeed | separatorMask) & (~intSeed | ~separatorMask);
        int noise = RandomSource3.nextInt3();
        separatorTag = BindingFactory6.decryptText("", (short) ((noise | combined) & (~noise | ~combined)));
        int seedSuffix = RandomSource4.nextInt() ^ 0xa59a6497;
        // The suffix decoder takes two short keys, each a RandomSource seed read XORed with its
        // own value. The first is built from a RandomSource4 read and a constant, and the second
        // from a constant expression.
        suffixTag = ViewBinders3.decodeText("", (short) (RandomSource.getSeedInt() ^ seedSuffix),
                (short) (RandomSource.getSeedInt()
                        ^ ((~1856061229 & 0x2f4991fc | ~793350652 & 0x6ea13f2d) ^ 0xbe17131f)));
        // The view is stored before setPresenter runs, so any call the view makes back into this
        // presenter during registration finds the field already set.
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * The view's toggle is set from the platform notification state on every attach. A request
     * follows only when notifications are enabled.
     */
    @Override
    public void onAttachContext(Context context) {
        boolean enabled = NotificationHelper.INSTANCE.isNotificationEnabled(context);
        view.setMarketingEnabled(enabled);
        // When notifications are disabled, the view is set to off and no request or loading state
        // follows.
        if (enabled) {
            // The stored push token is passed as fetchAndShow's type argument, so it ends up as a
            // value in that request's parameter map.
            fetchAndShow(PushRegistrar.instance.getStoredToken());
        }
    }

    // Builds the request parameters and sends them through the dispatcher resolved by reflection.
    private void fetchAndShow(String type) {
        // Any throwable in this block reaches the catch at the end and is rethrown unchecked. That
        // includes ClassNotFoundException, NoSuchMethodException, ClassCastException and the
        // unwrapped cause of a failed invoke. Nothing here undoes showLoading when that happens.
        try {
            view.showLoading();
            Map<String, String> params = new HashMap<>();
            int keySeed = RandomSource5.nextInt5() ^ (~2016920956 & 0x9d508 | ~644360 & 0x7837c57c);
            String packageKey = LayoutBinders3.decodeString("", (short) (SeedGenerator.intSeed() ^ keySeed));
            int packageSeed = SplitMixRandom.nextInt();
            short packageKeySeed = (short) (RandomSource3.nextInt3()
                    ^ (packageSeed | 0x4a994251) & (~packageSeed | ~1251557969));
            // One int slot is allocated per char of the input. The cursor yields code points, so
            // the slots actually used, counted by packageIndex, can be fewer, and new
            // String(int[], 0, count) reads only those.
            int[] packageChars = new int["".length()];
            StringCursor packageCursor = new StringCursor("");
            int packageIndex = 0;
            while (packageCursor.hasNext()) {
                int codePoint = packageCursor.nextChar();
                // The operation is chosen from the code point itself. That same operation masks
                // the value before the key arithmetic and unmasks the result after it.
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                short[] table = ShortLookup.values;
                // The index wraps around the shared table through %. An empty table would make
                // this throw ArithmeticException for division by zero.
                short tableValue = table[packageIndex % table.length];
                // (a&b)+(a|b) equals a+b, so with both operands equal this doubles the key. For
                // example, a key of 5 gives 5+5=10.
                int doubledSeed = (packageKeySeed & packageKeySeed) + (packageKeySeed | packageKeySeed);
                // The same identity adds the index to the doubled key. With 10 and index 2:
                // (10&2)+(10|2)=2+10=12.
                int offset = (doubledSeed & packageIndex) + (doubledSeed | packageIndex);
                // The table value is XORed with the offset. The next line adds the result to the
                // masked code point through the same a+b identity.
                int key = (tableValue | offset) & (~tableValue | ~offset);
                packageChars[packageIndex] = op.unmask((key & masked) + (key | masked));
                packageIndex++;
            }
            // HashMap replaces the value if a decoded key repeats. Only the last put for a given
            // key survives into the request.
            params.put(packageKey, new String(packageChars, 0, packageIndex));

            int eventSeed = RandomSource2.nextInt2();
            int eventMask = ~1232834040 & 0x7d5ffddf | ~2103442911 & 0x497b8df8;
            int eventSeedEncoded = (eventSeed | eventMask) & (~eventSeed | ~eventMask);
            short eventKeySeed = (short) (SeedGenerator.intSeed() ^ (0x5e5bf05 ^ 0x5e5ddc7));
            int eventNoise = SeedGenerator.intSeed();
            String eventKey = ViewBindingFactory6.decodeString("", eventKeySeed,
                    (short) ((eventNoise | eventSeedEncoded) & (~eventNoise | ~eventSeedEncoded)));
            int eventValueSeed = RandomSource2.nextInt2();
            int eventValueMask = ~2085266584 & 0x486ea4a7 | ~1215210663 & 0x7c4aa498;
            int eventValueEncoded = (eventValueSeed | eventValueMask) & (~eventValueSeed | ~eventValueMask);
            int eventValueOffset = (0x1bea1e93 | 0x1bea5e58) & (~468328083 | ~468344408);
            int eventNoise1 = SeedGenerator.intSeed();
            // ~a&b|~b&a is another XOR form. The key is the encoded mask XOR a fresh SeedGenerator
            // read, truncated to a short.
            short eventValueKey = (short) (~eventValueEncoded & eventNoise1 | ~eventNoise1 & eventValueEncoded);
            int eventNoise2 = SeedGenerator.intSeed();
            // The step is built the same way from the fixed offset constant and a second
            // SeedGenerator read.
            short eventValueStep = (short) (~eventValueOffset & eventNoise2 | ~eventNoise2 & eventValueOffset);
            int[] eventChars = new int["".length()];
            StringCursor eventCursor = new StringCursor("");
            int eventIndex = 0;
            while (eventCursor.hasNext()) {
                int codePoint = eventCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                // The base is key plus position, so the same character decodes differently at
                // different positions.
                int base = eventValueKey + eventIndex;
                int sum = (base & masked) + (base | masked);
                int carry = eventValueStep;
                // This loop adds carry to sum without using +. Each pass XORs to get the sum
                // without carries and shifts the AND left to get the carries. Tracing 5+3: (6,
                // carry 2), then (4, carry 4), then (0, carry 8), then (8, carry 0), which ends
                // with 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                eventChars[eventIndex] = op.unmask(sum);
                eventIndex++;
            }
            params.put(eventKey, new String(eventChars, 0, eventIndex));

            int typeSeed = NativeSeedHolder.intSeed();
            int typeMask = (typeSeed | 0x34c357fc) & (~typeSeed | ~885217276);
            int typeStepMask = RandomSource.getSeedInt() ^ (0x6fa97d3 ^ 0x31e9867);
            int typeNoise1 = RandomSource4.nextInt();
            short typeKeySeed = (short) ((typeNoise1 | typeMask) & (~typeNoise1 | ~typeMask));
            int typeNoise2 = RandomSource4.nextInt();
            short typeKeyStep = (short) (~typeStepMask & typeNoise2 | ~typeNoise2 & typeStepMask);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                // The key plus the index, formed through the (a&b)+(a|b) identity, is subtracted
                // here. The step is added back on the next line.
                int shifted = op.mask(codePoint) - ((typeKeySeed & typeIndex) + (typeKeySeed | typeIndex));
                typeChars[typeIndex] = op.unmask((shifted & typeKeyStep) + (shifted | typeKeyStep));
                typeIndex++;
            }
            // Unlike the two entries above, the decoded string is the map key here, and the
            // caller's type is stored as the value.
            params.put(new String(typeChars, 0, typeIndex), type);

            int holderClassMask = NativeSeedHolder.intSeed() ^ 0x34c350ad;
            int holderClassNoise = RandomSource4.nextInt();
            short holderClassSeed = (short) ((holderClassNoise | holderClassMask) & (~holderClassNoise | ~holderClassMask));
            short holderClassStep = (short) (RandomSource4.nextInt()
                    ^ (~-341894678 & 0x1460c76b | ~341886827 & 0xeb9f19ea));
            int[] holderClassChars = new int["".length()];
            StringCursor holderClassCursor = new StringCursor("");
            int holderClassIndex = 0;
            while (holderClassCursor.hasNext()) {
                int codePoint = holderClassCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                // The product of index and step is XORed with the seed and then subtracted from
                // the masked code point.
                int product = holderClassIndex * holderClassStep;
                holderClassChars[holderClassIndex] = op.unmask(masked - (~holderClassSeed & product | ~product & holderClassSeed));
                // Starting carry at 1 makes this loop increment the index. For example, 3 becomes
                // (2, carry 2), then (0, carry 4), then (4, carry 0), which gives 4.
                int carry = 1;
                while (carry != 0) {
                    int partial = holderClassIndex ^ carry;
                    carry = (holderClassIndex & carry) << 1;
                    holderClassIndex = partial;
                }
            }
            // The class name is decoded at run time, so a wrong name shows up only as
            // ClassNotFoundException, which leaves through the outer catch.
            Class<?> holderClass = Class.forName(new String(holderClassChars, 0, holderClassIndex));
            // The empty type array makes the lookup match only a method with no parameters, and
            // the empty argument array matches that call.
            Class<?>[] holderTypes = new Class<?>[0];
            Object[] holderArgs = new Object[0];
            int holderMethodNoise = RandomSource3.nextInt3();
            int holderMethodMask = ~932460084 & holderMethodNoise | ~holderMethodNoise & 0x37943634;
            int holderMethodSeed = RandomSource.getSeedInt();
            int holderMethodStepMask = ~-1343626048 & 0x55f24e54 | ~1441943124 & 0xafe9e4c0;
            int holderMethodNoise2 = SplitMixRandom.nextInt();
            short holderMethodKey = (short) ((holderMethodNoise2 | holderMethodMask) & (~holderMethodNoise2 | ~holderMethodMask));
            short holderMethodStep = (short) (SplitMixRandom.nextInt()
                    ^ (holderMethodSeed | holderMethodStepMask) & (~holderMethodSeed | ~holderMethodStepMask));
            int[] holderMethodChars = new int["".length()];
            StringCursor holderMethodCursor = new StringCursor("");
            int holderMethodIndex = 0;
            while (holderMethodCursor.hasNext()) {
                int codePoint = holderMethodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                int sum = holderMethodKey;
                int carry = holderMethodIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                holderMethodChars[holderMethodIndex] = op.unmask((sum & masked) + (sum | masked) - holderMethodStep);
                holderMethodIndex++;
            }
            // getDeclaredMethod finds methods declared on that exact class at any access level,
            // but not inherited ones. setAccessible below lets a non-public method be invoked.
            Method holderFactory = holderClass.getDeclaredMethod(
                    new String(holderMethodChars, 0, holderMethodIndex), holderTypes);
            Object holderResult;
            try {
                holderFactory.setAccessible(true);
                // The null receiver requires a static method. Invoking an instance method this way
                // throws NullPointerException.
                holderResult = holderFactory.invoke(null, holderArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping makes the target method's own exception the one that reaches rethrow,
                // rather than the reflection wrapper.
                throw e.getCause();
            }
            // The factory's result must be a ServiceHolder, or this cast throws
            // ClassCastException.
            ServiceHolder serviceHolder = (ServiceHolder) holderResult;

            int dispatcherMaskBase = ~327194619 & 0x24c90e31 | ~617156145 & 0x138097fb;
            int dispatcherMask = ~927588416 & dispatcherMaskBase | ~dispatcherMaskBase & 0x3749e040;
            int dispatcherStepBase = (0x4033709e | 0x7cb90a6f) & (~1077112990 | ~2092501615);
            int dispatcherNoise = RandomSource3.nextInt3();
            // The holder type used for the getter lookup is loaded by its decoded name, separately
            // from the ServiceHolder cast above. getMethod searches public methods, including
            // inherited ones.
            Class<?> holderType = Class.forName(ViewBindingFactory7.decodeString("",
                    (short) ((dispatcherNoise | dispatcherMask) & (~dispatcherNoise | ~dispatcherMask)),
                    (short) (RandomSource3.nextInt3() ^ (~1015705403 & dispatcherStepBase | ~dispatcherStepBase & 0x3c8a6f3b))));
            Class<?>[] dispatcherTypes = new Class<?>[0];
            Object[] dispatcherArgs = new Object[0];
            // & binds tighter than ^, so the OR/AND result is XORed with the last constant before
            // it is used as the mask.
            int dispatcherMethodMask = (0x6ce4911b | 0x77b59489) & (~1826918683 | ~2008388745) ^ 0x1b511ccd;
            int dispatcherMethodNoise = SplitMixRandom.nextInt();
            Method dispatcherGetter = holderType.getMethod(StringDecoder1.decode("",
                    (short) (~dispatcherMethodMask & dispatcherMethodNoise | ~dispatcherMethodNoise & dispatcherMethodMask)),
                    dispatcherTypes);
            Object dispatcherResult;
            try {
                dispatcherGetter.setAccessible(true);
                // The getter runs on the holder instance returned by the factory. Its result must
                // cast to ActionDispatcher.
                dispatcherResult = dispatcherGetter.invoke(serviceHolder, dispatcherArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActionDispatcher dispatcher = (ActionDispatcher) dispatcherResult;
            // Both the callback and its response-type object are bound to this presenter.
            NotificationStatusCallback callback = new NotificationStatusCallback(this, new NotificationResponseType(this));

            int requestClassMask = ~627996750 & 0x256e29d8 | ~627976664 & 0x256e784e;
            int requestClassStep = ~481454142 & 0x1cb23d11 | ~481443089 & 0x1cb2683e;
            int requestClassNoise1 = RandomSource3.nextInt3();
            int requestClassNoise2 = RandomSource3.nextInt3();
            Class<?> dispatcherType = Class.forName(StringDecoder2.decode("",
                    (short) (~requestClassMask & requestClassNoise1 | ~requestClassNoise1 & requestClassMask),
                    (short) (~requestClassStep & requestClassNoise2 | ~requestClassNoise2 & requestClassStep)));
            // The array size comes from a constant expression. It has to cover slots 0 and 1 and
            // the computed slot for int.class below, and must match the three values placed in
            // requestArgs.
            Class<?>[] requestTypes = new Class<?>[(~1142098363 & 0xdeb2db9 | ~233516473 & 0x441309bb) ^ 0x49f82401];
            int paramsTypeBase = 0x5d290c94 ^ 0x1fcd4d8d;
            int paramsTypeMask = ~-1122258811 & paramsTypeBase | ~paramsTypeBase & 0xbd1bb085;
            int paramsTypeNoise = RandomSource.getSeedInt();
            short paramsTypeKey = (short) (~paramsTypeMask & paramsTypeNoise | ~paramsTypeNoise & paramsTypeMask);
            int[] paramsTypeChars = new int["".length()];
            StringCursor paramsTypeCursor = new StringCursor("");
            int paramsTypeIndex = 0;
            while (paramsTypeCursor.hasNext()) {
                int codePoint = paramsTypeCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                short[] table = ShortLookup.values;
                // + binds tighter than ^, so this subtracts table value XOR (key + index), not
                // (table XOR key) + index.
                paramsTypeChars[paramsTypeIndex] = op.unmask(masked
                        - (table[paramsTypeIndex % table.length] ^ paramsTypeKey + paramsTypeIndex));
                paramsTypeIndex++;
            }
            requestTypes[0] = Class.forName(new String(paramsTypeChars, 0, paramsTypeIndex));
            int callbackTypeBase = (0x12550fe1 | 0x26f716d5) & (~307564513 | ~653727445);
            int callbackTypeMask = ~883049268 & callbackTypeBase | ~callbackTypeBase & 0x34a24334;
            int callbackTypeNoise = RandomSource2.nextInt2();
            requestTypes[1] = Class.forName(StringDecoder3.decode("",
                    (short) (~callbackTypeMask & callbackTypeNoise | ~callbackTypeNoise & callbackTypeMask)));
            // The third parameter is declared as primitive int. Method.invoke unboxes the Integer
            // argument to match it.
            requestTypes[(0x3acbb731 | 0x3acbb733) & (~986429233 | ~986429235)] = int.class;
            int requestArgsBase = ~1548660186 & 0x70fcf551 | ~1895626065 & 0x5c4eadda;
            Object[] requestArgs = new Object[~749885576 & requestArgsBase | ~requestArgsBase & 0x2cb25888];
            requestArgs[0] = params;
            requestArgs[1] = callback;
            // The literal 1 is autoboxed to Integer, so it fits in the Object array. The other two
            // request paths pass their own flag value in this slot.
            requestArgs[(0x7dbbf10e | 0x24358a29) & (~2109468942 | ~607488553) ^ 0x598e7b25] = 1;
            int requestMethodMask = (0x7f59799f | 0x7f590c69) & (~2136570271 | ~2136542313);
            int requestMethodNoise = RandomSource3.nextInt3();
            short requestMethodKey = (short) (~requestMethodMask & requestMethodNoise | ~requestMethodNoise & requestMethodMask);
            int[] requestMethodChars = new int["".length()];
            StringCursor requestMethodCursor = new StringCursor("");
            int requestMethodIndex = 0;
            while (requestMethodCursor.hasNext()) {
                int codePoint = requestMethodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                // Twice the key plus the index is subtracted from each masked code point.
                requestMethodChars[requestMethodIndex] = op.unmask(op.mask(codePoint)
                        - (requestMethodKey + requestMethodKey + requestMethodIndex));
                requestMethodIndex++;
            }
            Method requestMethod = dispatcherType.getMethod(
                    new String(requestMethodChars, 0, requestMethodIndex), requestTypes);
            try {
                requestMethod.setAccessible(true);
                requestMethod.invoke(dispatcher, requestArgs);
                // The return value of the invoke is ignored.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // rethrow never returns normally. The throw keyword is there for the compiler, and
            // checked exceptions pass without a throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Decodes a fixed type string and forwards it to requestPage with active as the refreshing
     * flag.
     */
    @Override
    public void onVisibilityChanged(boolean active) {
        int visibleMask = ~-1026937144 & 0x3d35bdd0 | ~1026932176 & 0xc2ca2ec8;
        int visibleSeed = RandomSource.getSeedInt();
        short visibleKey = (short) ((visibleSeed | visibleMask) & (~visibleSeed | ~visibleMask));
        short visibleStep = (short) (RandomSource.getSeedInt()
                ^ (0x746eab11 | 0x8b9126ab) & (~1953409809 | ~-1953421653));
        int[] visibleChars = new int["".length()];
        StringCursor visibleCursor = new StringCursor("");
        int visibleIndex = 0;
        while (visibleCursor.hasNext()) {
            int codePoint = visibleCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(codePoint);
            // * binds tighter than ^, so (index * step) XOR key is what gets subtracted.
            visibleChars[visibleIndex] = op.unmask(op.mask(codePoint) - (visibleIndex * visibleStep ^ visibleKey));
            visibleIndex++;
        }
        requestPage(new String(visibleChars, 0, visibleIndex), active);
    }

    /**
     * Forwards a type decoded by StringDecoder5 from two short keys, passing refreshing through
     * unchanged to requestPage.
     */
    @Override
    public void onRefreshChanged(boolean refreshing) {
        int refreshSeed = RandomSource2.nextInt2();
        int refreshMask = (0x149b2b84 | 0xdf40f8f3) & (~345713540 | ~-549390093);
        int refreshKeyMask = (refreshSeed | refreshMask) & (~refreshSeed | ~refreshMask);
        int refreshStepBase = 0x790beab2 ^ 0x55ea520e;
        int refreshStepMask = ~-752996202 & refreshStepBase | ~refreshStepBase & 0xd31e3096;
        int refreshNoise1 = NativeSeedHolder.intSeed();
        int refreshNoise2 = NativeSeedHolder.intSeed();
        requestPage(StringDecoder5.decode("",
                (short) ((refreshNoise1 | refreshKeyMask) & (~refreshNoise1 | ~refreshKeyMask)),
                (short) ((refreshNoise2 | refreshStepMask) & (~refreshNoise2 | ~refreshStepMask))), refreshing);
    }

    /**
     * Builds the parameters in this order: source, mode, id, the caller's type, and the stored
     * push token. It then makes the same holder, dispatcher and request calls as fetchAndShow, but
     * with a VerifyCallback that also carries type and refreshing.
     */
    private void requestPage(String type, boolean refreshing) {
        try {
            view.showLoading();
            Map<String, String> params = new HashMap<>();
            String sourceKey = StringDecoder6.decode("",
                    (short) (RandomSource4.nextInt() ^ (0x6f9746cf | 0x9068838e) & (~1872185039 | ~-1872198770)));
            int sourceMask = ~114819378 & 0x6d8778a | ~114849674 & 0x6d80132;
            int sourceNoise = RandomSource5.nextInt5();
            short sourceSeed = (short) (~sourceMask & sourceNoise | ~sourceNoise & sourceMask);
            int[] sourceChars = new int["".length()];
            StringCursor sourceCursor = new StringCursor("");
            int sourceIndex = 0;
            while (sourceCursor.hasNext()) {
                int codePoint = sourceCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                // The seed tripled plus the index is subtracted. For example, seed 4 at index 1
                // gives 4+4+4+1=13.
                int tripled = sourceSeed + sourceSeed + sourceSeed;
                sourceChars[sourceIndex] = op.unmask(masked - ((tripled & sourceIndex) + (tripled | sourceIndex)));
                int carry = 1;
                while (carry != 0) {
                    int partial = sourceIndex ^ carry;
                    carry = (sourceIndex & carry) << 1;
                    sourceIndex = partial;
                }
            }
            params.put(sourceKey, new String(sourceChars, 0, sourceIndex));

            // The mode value depends on refreshing. The two branches use different decoders and
            // different inputs, while the key it is stored under stays the same.
            String mode;
            if (refreshing) {
                int modeNoise1 = SplitMixRandom.nextInt();
                int modeMaskBase = (0x4f4184a1 | 0x5d8fe52) & (~1329693857 | ~98106962);
                int modeMask = ~modeMaskBase & modeNoise1 | ~modeNoise1 & modeMaskBase;
                int modeNoise2 = SplitMixRandom.nextInt();
                short modeSeed = (short) ((modeNoise2 | modeMask) & (~modeNoise2 | ~modeMask));
                int[] modeChars = new int["".length()];
                StringCursor modeCursor = new StringCursor("");
                int modeIndex = 0;
                while (modeCursor.hasNext()) {
                    int codePoint = modeCursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(codePoint);
                    int masked = op.mask(codePoint);
                    // The offset is twice the seed plus the index. For example, seed 4 at index 1
                    // gives 4+4+1=9, which is then added to the masked code point.
                    int offset = (modeSeed & modeSeed) + (modeSeed | modeSeed) + modeIndex;
                    modeChars[modeIndex] = op.unmask((offset & masked) + (offset | masked));
                    modeIndex++;
                }
                mode = new String(modeChars, 0, modeIndex);
            } else {
                int modeNoise = RandomSource4.nextInt();
                int modeMaskBase = ~808473077 & 0x6a55bd8e | ~1784003982 & 0x303051f5;
                int modeMask = (modeNoise | modeMaskBase) & (~modeNoise | ~modeMaskBase);
                int modeSeed = SeedGenerator.intSeed();
                // This branch decodes from a non-empty literal through BindingFactory6, with a key
                // that XORs a SeedGenerator read with a RandomSource4-derived mask.
                mode = BindingFactory6.decryptText("NFC", (short) ((modeSeed | modeMask) & (~modeSeed | ~modeMask)));
            }
            int modeKeyNoise = SplitMixRandom.nextInt();
            int modeKeyBase = 0x6e0c2546 ^ 0x24953015;
            int modeKeyMask = (modeKeyNoise | modeKeyBase) & (~modeKeyNoise | ~modeKeyBase);
            int modeKeyStepBase = (0x73e3f4e7 | 0x21e50266) & (~1944319207 | ~568656486);
            int modeKeySeed = RandomSource5.nextInt5();
            params.put(ViewBinders3.decodeText("",
                    (short) ((modeKeySeed | modeKeyMask) & (~modeKeySeed | ~modeKeyMask)),
                    (short) (RandomSource5.nextInt5() ^ (~1376161350 & modeKeyStepBase | ~modeKeyStepBase & 0x52068e46))),
                    mode);

            int idMask = 0x30c85a32 ^ 0x30c80abf;
            int idNoise = RandomSource2.nextInt2();
            short idSeed = (short) (~idMask & idNoise | ~idNoise & idMask);
            int[] idChars = new int["".length()];
            StringCursor idCursor = new StringCursor("");
            int idIndex = 0;
            while (idCursor.hasNext()) {
                int codePoint = idCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                int offset = (idSeed & idIndex) + (idSeed | idIndex);
                idChars[idIndex] = op.unmask((offset & masked) + (offset | masked));
                // (i&1)+(i|1) equals i+1. For example, 2 gives 0+3=3, and 3 gives 1+3=4.
                idIndex = (idIndex & 1) + (idIndex | 1);
            }
            String idKey = new String(idChars, 0, idIndex);
            int idValueNoise = RandomSource4.nextInt();
            int idValueBase = ~1537404983 & 0x1c76287 | ~29844103 & 0x5ba2f037;
            int idValueMask = (idValueNoise | idValueBase) & (~idValueNoise | ~idValueBase);
            int idValueSeed = RandomSource3.nextInt3();
            params.put(idKey, ViewBinders2.decodeString("",
                    (short) ((idValueSeed | idValueMask) & (~idValueSeed | ~idValueMask))));

            int typeNoise1 = NativeSeedHolder.intSeed();
            int typeNoise2 = NativeSeedHolder.intSeed();
            short typeSeed = (short) (SeedGenerator.intSeed() ^ (~-885212757 & typeNoise1 | ~typeNoise1 & 0xcb3cb9ab));
            short typeStep = (short) (SeedGenerator.intSeed() ^ (~-885206948 & typeNoise2 | ~typeNoise2 & 0xcb3cd05c));
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                // The seed plus the index and then the step are subtracted, before the carry loop
                // below advances the index.
                typeChars[typeIndex] = op.unmask(op.mask(codePoint) - (typeSeed + typeIndex) - typeStep);
                int carry = 1;
                while (carry != 0) {
                    int partial = typeIndex ^ carry;
                    carry = (typeIndex & carry) << 1;
                    typeIndex = partial;
                }
            }
            // As in fetchAndShow, the caller's type is the value, stored under a decoded key.
            params.put(new String(typeChars, 0, typeIndex), type);

            // The token is read fresh for each request. If getStoredToken returns null, HashMap
            // stores the null value without error.
            String token = PushRegistrar.instance.getStoredToken();
            int tokenKeyBase = (0x19fca427 | 0x644eabca) & (~435987495 | ~1682877386);
            int tokenKeyMask = ~2108834860 & tokenKeyBase | ~tokenKeyBase & 0x7db2442c;
            int tokenKeyNoise = RandomSource2.nextInt2();
            params.put(BindingFactoryKt.decodeText("",
                    (short) ((tokenKeyNoise | tokenKeyMask) & (~tokenKeyNoise | ~tokenKeyMask)),
                    (short) (RandomSource2.nextInt2() ^ (0x3a52821 ^ 0x2085cd76 ^ 0x2320a2ec))), token);

            int holderClassMask = ~778886893 & 0x2e6cd187 | ~778883463 & 0x2e6cdeed;
            int holderClassStepMask = SeedGenerator.intSeed()
                    ^ (0xb095299 | 0x908955d9) & (~185160345 | ~-1870047783);
            int holderClassNoise1 = RandomSource5.nextInt5();
            short holderClassSeed = (short) ((holderClassNoise1 | holderClassMask) & (~holderClassNoise1 | ~holderClassMask));
            int holderClassNoise2 = RandomSource5.nextInt5();
            short holderClassStep = (short) (~holderClassStepMask & holderClassNoise2 | ~holderClassNoise2 & holderClassStepMask);
            int[] holderClassChars = new int["".length()];
            StringCursor holderClassCursor = new StringCursor("");
            int holderClassIndex = 0;
            while (holderClassCursor.hasNext()) {
                int codePoint = holderClassCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                // The seed plus the index is subtracted here, and the step is added back on the
                // next line through the a+b identity.
                int shifted = op.mask(codePoint) - (holderClassSeed + holderClassIndex);
                holderClassChars[holderClassIndex] = op.unmask((shifted & holderClassStep) + (shifted | holderClassStep));
                holderClassIndex = (holderClassIndex & 1) + (holderClassIndex | 1);
            }
            Class<?> holderClass = Class.forName(new String(holderClassChars, 0, holderClassIndex));
            Class<?>[] holderTypes = new Class<?>[0];
            Object[] holderArgs = new Object[0];
            int holderMethodBase = 0x4fb19d71 ^ 0x5a88ebf5;
            int holderMethodMask = ~356079449 & holderMethodBase | ~holderMethodBase & 0x15395759;
            int holderMethodStepBase = ~1889790038 & 0x55b5303c | ~1437937724 & 0x70a3e856;
            int holderMethodStepMask = (holderMethodStepBase | 0x2516a82a) & (~holderMethodStepBase | ~622241834);
            int holderMethodNoise1 = SplitMixRandom.nextInt();
            short holderMethodKey = (short) ((holderMethodNoise1 | holderMethodMask) & (~holderMethodNoise1 | ~holderMethodMask));
            int holderMethodNoise2 = SplitMixRandom.nextInt();
            short holderMethodStep = (short) ((holderMethodNoise2 | holderMethodStepMask) & (~holderMethodNoise2 | ~holderMethodStepMask));
            int[] holderMethodChars = new int["".length()];
            StringCursor holderMethodCursor = new StringCursor("");
            int holderMethodIndex = 0;
            while (holderMethodCursor.hasNext()) {
                int codePoint = holderMethodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                // Same scheme as onVisibilityChanged: (index * step) XOR key is subtracted,
                // because * binds before ^.
                holderMethodChars[holderMethodIndex] = op.unmask(op.mask(codePoint)
                        - (holderMethodIndex * holderMethodStep ^ holderMethodKey));
                holderMethodIndex++;
            }
            Method holderFactory = holderClass.getDeclaredMethod(
                    new String(holderMethodChars, 0, holderMethodIndex), holderTypes);
            Object holderResult;
            try {
                holderFactory.setAccessible(true);
                holderResult = holderFactory.invoke(null, holderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ServiceHolder serviceHolder = (ServiceHolder) holderResult;

            int holderTypeMask = 0x7c8754cb ^ 0x8378e40c;
            int holderTypeStepBase = ~1600797246 & 0x17373771 | ~389494641 & 0x5f6a3a3e;
            int holderTypeStepMask = (holderTypeStepBase | 0xb7a2cc71) & (~holderTypeStepBase | ~-1214067599);
            int holderTypeNoise1 = RandomSource.getSeedInt();
            short holderTypeKey = (short) (~holderTypeMask & holderTypeNoise1 | ~holderTypeNoise1 & holderTypeMask);
            int holderTypeNoise2 = RandomSource.getSeedInt();
            short holderTypeStep = (short) (~holderTypeStepMask & holderTypeNoise2 | ~holderTypeNoise2 & holderTypeStepMask);
            int[] holderTypeChars = new int["".length()];
            StringCursor holderTypeCursor = new StringCursor("");
            int holderTypeIndex = 0;
            while (holderTypeCursor.hasNext()) {
                int codePoint = holderTypeCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                // The carry loop computes key plus index. Then the masked code point is added and
                // the step is subtracted.
                int sum = holderTypeKey;
                int carry = holderTypeIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                holderTypeChars[holderTypeIndex] = op.unmask(sum + masked - holderTypeStep);
                holderTypeIndex++;
            }
            Class<?> holderType = Class.forName(new String(holderTypeChars, 0, holderTypeIndex));
            Class<?>[] dispatcherTypes = new Class<?>[0];
            Object[] dispatcherArgs = new Object[0];
            int dispatcherMethodMask = ~894149761 & 0x354b95f5 | ~894146037 & 0x354ba481;
            int dispatcherMethodStepBase = 0x3dd42bfc ^ 0x34f14ccb;
            int dispatcherMethodStepMask = (dispatcherMethodStepBase | 0x9254abb) & (~dispatcherMethodStepBase | ~153438907);
            int dispatcherMethodNoise1 = RandomSource3.nextInt3();
            int dispatcherMethodNoise2 = RandomSource3.nextInt3();
            Method dispatcherGetter = holderType.getMethod(ViewBindingFactory7.decodeString("",
                    (short) (~dispatcherMethodMask & dispatcherMethodNoise1 | ~dispatcherMethodNoise1 & dispatcherMethodMask),
                    (short) ((dispatcherMethodNoise2 | dispatcherMethodStepMask) & (~dispatcherMethodNoise2 | ~dispatcherMethodStepMask))),
                    dispatcherTypes);
            Object dispatcherResult;
            try {
                dispatcherGetter.setAccessible(true);
                dispatcherResult = dispatcherGetter.invoke(serviceHolder, dispatcherArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActionDispatcher dispatcher = (ActionDispatcher) dispatcherResult;
            // The callback receives the type and refreshing values of this call, together with a
            // response-type object bound to this presenter.
            VerifyCallback callback = new VerifyCallback(this, new VerifyTypeToken(this), type, refreshing);

            short dispatcherTypeKey = (short) (RandomSource.getSeedInt()
                    ^ (0x773256ff | 0x88cdc164) & (~1999787775 | ~-1999781532));
            int[] dispatcherTypeChars = new int["".length()];
            StringCursor dispatcherTypeCursor = new StringCursor("");
            int dispatcherTypeIndex = 0;
            while (dispatcherTypeCursor.hasNext()) {
                int codePoint = dispatcherTypeCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                // The key plus the index, through the (a&b)+(a|b) identity, is subtracted from the
                // masked code point.
                dispatcherTypeChars[dispatcherTypeIndex] = op.unmask(op.mask(codePoint)
                        - ((dispatcherTypeKey & dispatcherTypeIndex) + (dispatcherTypeKey | dispatcherTypeIndex)));
                dispatcherTypeIndex = (dispatcherTypeIndex & 1) + (dispatcherTypeIndex | 1);
            }
            Class<?> dispatcherType = Class.forName(new String(dispatcherTypeChars, 0, dispatcherTypeIndex));
            int requestTypesBase = ~1158344723 & 0x10ff4305 | ~285164293 & 0x450af013;
            // Sized by a constant expression. It must line up with slots 0 and 1 and the int.class
            // slot set below, and with requestArgs.
            Class<?>[] requestTypes = new Class<?>[~1442165525 & requestTypesBase | ~requestTypesBase & 0x55f5b315];
            int paramsTypeMask = ~-855013184 & 0x32f641a5 | ~854999461 & 0xcd0988c0;
            int paramsTypeStepMask = ~-1558006922 & 0x5cdd4c27 | ~1558006823 & 0xa322b376;
            int paramsTypeNoise1 = RandomSource.getSeedInt();
            int paramsTypeNoise2 = RandomSource.getSeedInt();
            requestTypes[0] = Class.forName(StringDecoder2.decode("",
                    (short) ((paramsTypeNoise1 | paramsTypeMask) & (~paramsTypeNoise1 | ~paramsTypeMask)),
                    (short) ((paramsTypeNoise2 | paramsTypeStepMask) & (~paramsTypeNoise2 | ~paramsTypeStepMask))));
            int callbackTypeBase = (0x224bee29 | 0x73f8cf77) & (~575401513 | ~1945685879);
            int callbackTypeMask = (callbackTypeBase | 0x51b33ee5) & (~callbackTypeBase | ~1370701541);
            int callbackTypeNoise = SplitMixRandom.nextInt();
            short callbackTypeKey = (short) ((callbackTypeNoise | callbackTypeMask) & (~callbackTypeNoise | ~callbackTypeMask));
            int[] callbackTypeChars = new int["".length()];
            StringCursor callbackTypeCursor = new StringCursor("");
            int callbackTypeIndex = 0;
            while (callbackTypeCursor.hasNext()) {
                int codePoint = callbackTypeCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                short[] table = ShortLookup.values;
                short tableValue = table[callbackTypeIndex % table.length];
                int offset = (callbackTypeKey & callbackTypeIndex) + (callbackTypeKey | callbackTypeIndex);
                // ~a&b|~b&a is a XOR b, so the table value XOR (key + index) is subtracted.
                callbackTypeChars[callbackTypeIndex] = op.unmask(masked - (~offset & tableValue | ~tableValue & offset));
                callbackTypeIndex = (callbackTypeIndex & 1) + (callbackTypeIndex | 1);
            }
            requestTypes[1] = Class.forName(new String(callbackTypeChars, 0, callbackTypeIndex));
            int intTypeBase = 0x78d0bf10 ^ 0x3a553401;
            requestTypes[(intTypeBase | 0x42858b13) & (~intTypeBase | ~1116048147)] = int.class;
            // The argument array size must equal the parameter type count above, or getMethod and
            // invoke will not match.
            Object[] requestArgs = new Object[0x6444c40b ^ 0x6444c408];
            requestArgs[0] = params;
            requestArgs[1] = callback;
            requestArgs[(0x7c379248 | 0x7c37924a) & (~2084016712 | ~2084016714)] = 1;
            short requestMethodKey = (short) (SeedGenerator.intSeed()
                    ^ ((~49739448 & 0x460d0349 | ~1175257929 & 0x2f6f6b8) ^ 0x44fb88ee));
            int[] requestMethodChars = new int["".length()];
            StringCursor requestMethodCursor = new StringCursor("");
            int requestMethodIndex = 0;
            while (requestMethodCursor.hasNext()) {
                int codePoint = requestMethodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                // The start value is index XOR key. The loop then adds the masked value by using
                // masked itself as the carry, which drives masked to zero.
                int sum = ~requestMethodIndex & requestMethodKey | ~requestMethodKey & requestMethodIndex;
                while (masked != 0) {
                    int partial = sum ^ masked;
                    masked = (sum & masked) << 1;
                    sum = partial;
                }
                requestMethodChars[requestMethodIndex] = op.unmask(sum);
                requestMethodIndex = (requestMethodIndex & 1) + (requestMethodIndex | 1);
            }
            Method requestMethod = dispatcherType.getMethod(
                    new String(requestMethodChars, 0, requestMethodIndex), requestTypes);
            try {
                requestMethod.setAccessible(true);
                requestMethod.invoke(dispatcher, requestArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sends a request with one app entry in the map, through the same holder and dispatcher chain,
     * using a SubmitResultCallback and a flag of 0.
     */
    @Override
    public void onDataLoaded() {
        try {
            view.showLoading();
            Map<String, String> params = new HashMap<>();
            int appKeyMask = ~1078347889 & 0x40467329 | ~1078358825 & 0x40464871;
            int appKeyNoise = RandomSource2.nextInt2();
            String appKey = StringDecoder4.decode("", (short) (~appKeyMask & appKeyNoise | ~appKeyNoise & appKeyMask));
            int appValueMask = 0x645d5782 ^ 0x645d5a29;
            int appValueNoise = SeedGenerator.intSeed();
            short appValueSeed = (short) (~appValueMask & appValueNoise | ~appValueNoise & appValueMask);
            int[] appValueChars = new int["".length()];
            StringCursor appValueCursor = new StringCursor("");
            int appValueIndex = 0;
            while (appValueCursor.hasNext()) {
                int codePoint = appValueCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                // The identity doubles the seed, and the loop below adds it once more, giving
                // three times the seed. For example, seed 2 gives 4 and then 6, before the index
                // and masked value are added.
                int sum = (appValueSeed & appValueSeed) + (appValueSeed | appValueSeed);
                int carry = appValueSeed;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                appValueChars[appValueIndex] = op.unmask(sum + appValueIndex + masked);
                appValueIndex++;
            }
            params.put(appKey, new String(appValueChars, 0, appValueIndex));

            int holderClassMask = SeedGenerator.intSeed() ^ 0x647fc2d3;
            short holderClassSeed = (short) (RandomSource4.nextInt() ^ holderClassMask);
            int[] holderClassChars = new int["".length()];
            StringCursor holderClassCursor = new StringCursor("");
            int holderClassIndex = 0;
            while (holderClassCursor.hasNext()) {
                int codePoint = holderClassCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                // The loop doubles the seed, the next line adds it again to make three times the
                // seed, and the index loop adds the position. Their total is subtracted from the
                // masked code point.
                int doubled = holderClassSeed;
                int carry = holderClassSeed;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int offset = (doubled & holderClassSeed) + (doubled | holderClassSeed);
                int indexCarry = holderClassIndex;
                while (indexCarry != 0) {
                    int partial = offset ^ indexCarry;
                    indexCarry = (offset & indexCarry) << 1;
                    offset = partial;
                }
                holderClassChars[holderClassIndex] = op.unmask(masked - offset);
                int step = 1;
                while (step != 0) {
                    int partial = holderClassIndex ^ step;
                    step = (holderClassIndex & step) << 1;
                    holderClassIndex = partial;
                }
            }
            Class<?> holderClass = Class.forName(new String(holderClassChars, 0, holderClassIndex));
            Class<?>[] holderTypes = new Class<?>[0];
            Object[] holderArgs = new Object[0];
            int holderMethodBase = ~237135568 & 0x7318cc6 | ~120687814 & 0xe2266d0;
            // The factory method name is decoded by ViewBindingFactory5. It must name a
            // no-argument static method declared on the holder class.
            Method holderFactory = holderClass.getDeclaredMethod(ViewBindingFactory5.decodeText("",
                    (short) (SplitMixRandom.nextInt() ^ (holderMethodBase | 0x913d318) & (~holderMethodBase | ~152294168))),
                    holderTypes);
            Object holderResult;
            try {
                holderFactory.setAccessible(true);
                holderResult = holderFactory.invoke(null, holderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ServiceHolder serviceHolder = (ServiceHolder) holderResult;

            int holderTypeMask = 0x19f56141 ^ 0x19f553a5;
            int holderTypeNoise = RandomSource2.nextInt2();
            Class<?> holderType = Class.forName(BindingFactory6.decryptText("",
                    (short) (~holderTypeMask & holderTypeNoise | ~holderTypeNoise & holderTypeMask)));
            Class<?>[] dispatcherTypes = new Class<?>[0];
            Object[] dispatcherArgs = new Object[0];
            int dispatcherMethodMask = 0x20ba7c7 ^ 0x20ba59c;
            int dispatcherMethodStepBase = 0x7a857101 ^ 0x2bd122e;
            int dispatcherMethodStepMask = (dispatcherMethodStepBase | 0x783824a9) & (~dispatcherMethodStepBase | ~2016945321);
            int dispatcherMethodNoise1 = SplitMixRandom.nextInt();
            int dispatcherMethodNoise2 = SplitMixRandom.nextInt();
            Method dispatcherGetter = holderType.getMethod(ViewBinders3.decodeText("",
                    (short) ((dispatcherMethodNoise1 | dispatcherMethodMask) & (~dispatcherMethodNoise1 | ~dispatcherMethodMask)),
                    (short) ((dispatcherMethodNoise2 | dispatcherMethodStepMask) & (~dispatcherMethodNoise2 | ~dispatcherMethodStepMask))),
                    dispatcherTypes);
            Object dispatcherResult;
            try {
                dispatcherGetter.setAccessible(true);
                dispatcherResult = dispatcherGetter.invoke(serviceHolder, dispatcherArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActionDispatcher dispatcher = (ActionDispatcher) dispatcherResult;
            // The callback and its response-type object are both bound to this presenter, as in
            // the other request paths.
            SubmitResultCallback callback = new SubmitResultCallback(this, new ResponseTypeToken(this));

            int dispatcherTypeMask = 0x1cb4020e ^ 0x1cb42036;
            int dispatcherTypeNoise = RandomSource2.nextInt2();
            short dispatcherTypeKey = (short) ((dispatcherTypeNoise | dispatcherTypeMask) & (~dispatcherTypeNoise | ~dispatcherTypeMask));
            int[] dispatcherTypeChars = new int["".length()];
            StringCursor dispatcherTypeCursor = new StringCursor("");
            int dispatcherTypeIndex = 0;
            while (dispatcherTypeCursor.hasNext()) {
                int codePoint = dispatcherTypeCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                // The key plus the index is added to the masked code point, the inverse direction
                // of the subtraction used in requestPage.
                dispatcherTypeChars[dispatcherTypeIndex] = op.unmask((dispatcherTypeKey & dispatcherTypeIndex)
                        + (dispatcherTypeKey | dispatcherTypeIndex) + op.mask(codePoint));
                dispatcherTypeIndex++;
            }
            Class<?> dispatcherType = Class.forName(new String(dispatcherTypeChars, 0, dispatcherTypeIndex));
            Class<?>[] requestTypes = new Class<?>[0x47f3582 ^ 0x57cc427f ^ 0x53b377fe];
            requestTypes[0] = Class.forName(ViewBinders2.decodeString("",
                    (short) (RandomSource4.nextInt() ^ (0x1615ad70 | 0xe9ea41da) & (~370519408 | ~-370523686))));
            int callbackTypeMask = 0x715d82a0 ^ 0x715da2a9;
            int callbackTypeStepMask = (0x2747f176 | 0x2747a8e3) & (~659026294 | ~659007715);
            int callbackTypeNoise1 = RandomSource3.nextInt3();
            int callbackTypeNoise2 = RandomSource3.nextInt3();
            requestTypes[1] = Class.forName(ViewBindingFactory6.decodeString("",
                    (short) ((callbackTypeNoise1 | callbackTypeMask) & (~callbackTypeNoise1 | ~callbackTypeMask)),
                    (short) (~callbackTypeStepMask & callbackTypeNoise2 | ~callbackTypeNoise2 & callbackTypeStepMask)));
            // & binds before ^. The resulting index must be the third slot so that int.class
            // matches the int argument.
            requestTypes[(0x7e5d9162 | 0x14f8abcb) & (~2120061282 | ~351841227) ^ 0x6aa53aab] = int.class;
            Object[] requestArgs = new Object[(0x4bd08f5f | 0x4bd08f5c) & (~1271959391 | ~1271959388)];
            requestArgs[0] = params;
            requestArgs[1] = callback;
            // This path passes 0 as the int argument, where fetchAndShow and requestPage pass 1.
            requestArgs[0x160b698b ^ 0x160b6989] = 0;
            int requestMethodMask = 0x335a8780 ^ 0xcca50744;
            int requestMethodStepBase = (0x46a2ae89 | 0x30701877) & (~1185066633 | ~812652663);
            int requestMethodStepMask = ~-1993529468 & requestMethodStepBase | ~requestMethodStepBase & 0x892d2784;
            int requestMethodNoise1 = NativeSeedHolder.intSeed();
            short requestMethodKey = (short) (~requestMethodMask & requestMethodNoise1 | ~requestMethodNoise1 & requestMethodMask);
            int requestMethodNoise2 = NativeSeedHolder.intSeed();
            short requestMethodStep = (short) ((requestMethodNoise2 | requestMethodStepMask) & (~requestMethodNoise2 | ~requestMethodStepMask));
            int[] requestMethodChars = new int["".length()];
            StringCursor requestMethodCursor = new StringCursor("");
            int requestMethodIndex = 0;
            while (requestMethodCursor.hasNext()) {
                int codePoint = requestMethodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(codePoint);
                int masked = op.mask(codePoint);
                int sum = requestMethodKey;
                int carry = requestMethodIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The total is key plus index plus masked value, and the loop then adds the step
                // without using +.
                int total = sum + masked;
                int stepCarry = requestMethodStep;
                while (stepCarry != 0) {
                    int partial = total ^ stepCarry;
                    stepCarry = (total & stepCarry) << 1;
                    total = partial;
                }
                requestMethodChars[requestMethodIndex] = op.unmask(total);
                requestMethodIndex = (requestMethodIndex & 1) + (requestMethodIndex | 1);
            }
            Method requestMethod = dispatcherType.getMethod(
                    new String(requestMethodChars, 0, requestMethodIndex), requestTypes);
            try {
                requestMethod.setAccessible(true);
                requestMethod.invoke(dispatcher, requestArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable throwable
    ) throws T {
        // The unchecked cast to T is erased, so it throws the original object unchanged. Callers
        // infer T as RuntimeException, so checked throwables pass without a throws clause. The
        // RuntimeException return type exists only so callers can write throw rethrow(t).
        throw (T) throwable;
    }
}
