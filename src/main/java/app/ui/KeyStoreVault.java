/*
 * Opens a key store and manages the keys and preference values that depend on it. The algorithm,
 * provider, alias, class and method names it uses are built at run time from encoded literals and
 * derived short keys. The constructor loads the store, checks for an alias and, depending on that
 * and on two AppPrefs values, either returns at once or runs two no-argument methods found by
 * reflection on this instance. The private methods wrap the standard crypto APIs: two create key
 * pairs under an alias, two encrypt and decrypt with the stored certificate's public key and the
 * stored private key, and two encrypt and decrypt with a SecretKeySpec and IV that come from
 * reflective calls; helpers build that key and IV from preferences. Exceptions thrown inside
 * reflective calls are unwrapped from InvocationTargetException and, where not logged, rethrown
 * through sneakyThrow, so checked exceptions reach callers without being declared.
 */
package app.ui;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.garvario.mymobione.utils.GarvarioLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * One instance holds one opened KeyStore. The constructor sets it, and encryptWithPublicKey and
 * decryptWithPrivateKey read it, so those two depend on the constructor having loaded the store.
 */
public class KeyStoreVault {
    /**
     * The five static strings below are assigned once, in the static block, in the order keyAlias,
     * aesAlgorithm, rsaTransformation, seedAlias, ivAlias. Each one comes from an encoded literal
     * and short keys mixed from the values returned by the seed helpers.
     */
    private static final String keyAlias;
    private static final String aesAlgorithm;
    private static final String rsaTransformation;
    private static final String seedAlias;
    private static final String ivAlias;
    /**
     * Assigned by KeyStore.getInstance in the constructor. It stays null if that call throws, and
     * it can be set but not loaded if load throws after it.
     */
    private KeyStore keyStore;

    static {
        // The form (x | y) & (~x | ~y) used throughout equals x ^ y. For x = 6 and y = 3 it gives
        // 7 & ~2, which is 5, the same as 6 ^ 3. Here it folds two constants into one mask before
        // that mask is XORed with the helper's value.
        int aliasSeed = SplitMixRandom.nextInt() ^ (0xb86427 | 0xb5de81e5) & (~12084263 | ~-1243708955);
        int aliasSource = NativeSeedHolder.intSeed();
        // The low 16 bits of aliasSource XOR aliasSeed become the key, because a cast to short
        // keeps only those bits; 0x12345678 would become 0x5678.
        keyAlias = BindingFactory6.valueOf("", (short) ((aliasSource | aliasSeed) & (~aliasSource | ~aliasSeed)));
        int aesSource = RandomSource3.nextInt3();
        // ~a & b | ~b & a is another way of writing a ^ b. For a = 6 and b = 3 the two halves are
        // 1 and 4, which gives 5.
        int aesFirst = ~-932467799 & aesSource | ~aesSource & 0xc86baba9;
        int aesSecond = NativeSeedHolder.intSeed() ^ (~564884796 & 0x15686700 | ~359163648 & 0x21ab753c);
        int aesKeySource = RandomSource.getSeedInt();
        int aesStepSource = RandomSource.getSeedInt();
        // ViewBinders3.valueOf takes two shorts, a key and a step, each the XOR of a fixed mask
        // with a helper value; the result becomes aesAlgorithm.
        aesAlgorithm = ViewBinders3.valueOf("", (short) (~aesFirst & aesKeySource | ~aesKeySource & aesFirst),
                (short) (~aesSecond & aesStepSource | ~aesStepSource & aesSecond));
        int rsaSeed = 0x49d921d0 ^ 0x49d9477d;
        int rsaSource = SeedGenerator.intSeed();
        // Same pattern with a single short: the XOR of a folded constant and the SeedGenerator
        // value, passed with the literal to LayoutBinders3.valueOf.
        rsaTransformation = LayoutBinders3.valueOf("", (short) (~rsaSeed & rsaSource | ~rsaSource & rsaSeed));
        int seedSource = RandomSource4.nextInt();
        // seedKey is the SplitMixRandom value XORed with a mask. That mask is itself the XOR of
        // the RandomSource4 value and a constant, so both helpers affect every character below.
        short seedKey = (short) (SplitMixRandom.nextInt() ^ (seedSource | 0x5a65ff51) & (~seedSource | ~1516633937));
        // The array is sized to the literal's char count. That is an upper bound, because the loop
        // stores one entry per nextChar call.
        int[] seedCodes = new int["".length()];
        StringCursor seedCursor = new StringCursor("");
        int seedIndex = 0;
        while (seedCursor.hasNext()) {
            int ch = seedCursor.nextChar();
            // The operation is picked from the character itself, so neighbouring characters can go
            // through different mask and unmask steps.
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            short[] table = ShortLookup.values;
            // Positions wrap around ShortLookup.values with the modulo, so index 5 in a table of 4
            // reuses entry 1. An empty table would make the modulo throw ArithmeticException.
            short tableKey = table[seedIndex % table.length];
            // Additions are spelled out as carry loops.
            int sum = seedKey;
            int carry = seedKey;
            // With seedKey = 3 this loop doubles it: 3 ^ 3 is 0 with carry 6, then 0 ^ 6 is 6 with
            // carry 0, so sum ends at 6.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int addend = seedIndex;
            // Adds the position to the doubled key. With sum 6 and seedIndex 2: 6 ^ 2 is 4 with
            // carry 4, then 4 ^ 4 is 0 with carry 8, then 0 ^ 8 is 8, so sum is 2 * seedKey +
            // seedIndex.
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            // The table entry is XORed with that sum and the masked character is added before
            // unmasking. A mistake in any of the three terms changes every character after the
            // first.
            seedCodes[seedIndex] = op.unmask(((tableKey | sum) & (~tableKey | ~sum)) + code);
            seedIndex++;
        }
        // Only seedIndex entries are used, not the array length, so unfilled slots never reach the
        // string. Entries are taken as code points, and an invalid one makes the constructor throw
        // IllegalArgumentException.
        seedAlias = new String(seedCodes, 0, seedIndex);
        int ivSeed = RandomSource.getSeedInt() ^ (0x57006c08 ^ 0xad1bf542);
        int ivSource = RandomSource4.nextInt();
        short ivKey = (short) (RandomSource3.nextInt3() ^ ivSeed);
        short ivStep = (short) (RandomSource3.nextInt3() ^ (ivSource | 0x5a65ff4e) & (~ivSource | ~1516633934));
        int[] ivCodes = new int["".length()];
        StringCursor ivCursor = new StringCursor("");
        int ivIndex = 0;
        while (ivCursor.hasNext()) {
            int ch = ivCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            // (a & b) + (a | b) equals a + b. For 5 and 3 it is 1 + 7 = 8. Each character
            // therefore loses ivKey + ivIndex and then ivStep.
            ivCodes[ivIndex] = op.unmask(op.mask(ch) - ((ivKey & ivIndex) + (ivKey | ivIndex)) - ivStep);
            // (i & 1) + (i | 1) is i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3 it gives 1 +
            // 3 = 4.
            ivIndex = (ivIndex & 1) + (ivIndex | 1);
        }
        ivAlias = new String(ivCodes, 0, ivIndex);
    }

    /**
     * A KeyStore failure is logged and ends the constructor early. Exceptions from the alias check
     * and the reflective calls are logged too. Errors thrown inside invoked methods, and anything
     * thrown by the name-building steps outside the inner try blocks, escape through sneakyThrow.
     */
    public KeyStoreVault() {
        try {
            int storeFirst = (0x63fc3e6c | 0x63fc1305) & (~1677475436 | ~1677464325);
            int storeMix = (0x2888193f | 0x40e44c2d) & (~680007999 | ~1088703533);
            int storeSecond = (storeMix | 0x686c5f6c) & (~storeMix | ~1751932780);
            int storeKeySource = RandomSource2.nextInt2();
            // The key and step are XORs of folded constants with two separate RandomSource2
            // results, cut to 16 bits.
            short storeKey = (short) (~storeFirst & storeKeySource | ~storeKeySource & storeFirst);
            int storeStepSource = RandomSource2.nextInt2();
            short storeStep = (short) (~storeSecond & storeStepSource | ~storeStepSource & storeSecond);
            int[] storeCodes = new int["".length()];
            StringCursor storeCursor = new StringCursor("");
            int storeIndex = 0;
            while (storeCursor.hasNext()) {
                int ch = storeCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                // offset is storeKey + storeIndex, written with the (a & b) + (a | b) sum.
                int offset = (storeKey & storeIndex) + (storeKey | storeIndex);
                int shifted = (offset & code) + (offset | code);
                // Each character becomes code + storeKey + storeIndex + storeStep before
                // unmasking.
                storeCodes[storeIndex] = op.unmask((shifted & storeStep) + (shifted | storeStep));
                // A carry loop adds one to storeIndex. From 3: 3 ^ 1 is 2 with carry 2, then 2 ^ 2
                // is 0 with carry 4, then 0 ^ 4 is 4 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int next = storeIndex ^ carry;
                    carry = (storeIndex & carry) << 1;
                    storeIndex = next;
                }
            }
            String storeType = new String(storeCodes, 0, storeIndex);
            KeyStore store;
            Exception error;
            try {
                // load(null) must run before containsAlias or any other query. A KeyStore that has
                // not been loaded throws KeyStoreException on those calls.
                keyStore = KeyStore.getInstance(storeType);
                keyStore.load(null);
                store = keyStore;
            } catch (Exception e) {
                error = e;
                GarvarioLogger.loge(error);
                // Returning here leaves the preferences untouched and skips key creation.
                return;
            }
            int aliasMix = ~852765440 & 0x40d18e85 | ~1087475333 & 0x32d42b00;
            int aliasFirst = (aliasMix | 0x7205a6db) & (~aliasMix | ~1912973019);
            int aliasSecond = 0x79c9c1e7 ^ 0x79c9bd17;
            int aliasKeySource = MersenneTwister.nextInt();
            short aliasKey = (short) (~aliasFirst & aliasKeySource | ~aliasKeySource & aliasFirst);
            int aliasStepSource = MersenneTwister.nextInt();
            short aliasStep = (short) (~aliasSecond & aliasStepSource | ~aliasStepSource & aliasSecond);
            int[] aliasCodes = new int["".length()];
            StringCursor aliasCursor = new StringCursor("");
            int aliasIndex = 0;
            while (aliasCursor.hasNext()) {
                int ch = aliasCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                // Each character becomes its masked code minus (aliasKey + aliasIndex), plus
                // aliasStep.
                aliasCodes[aliasIndex] = op.unmask(op.mask(ch) - ((aliasKey & aliasIndex) + (aliasKey | aliasIndex)) + aliasStep);
                aliasIndex = (aliasIndex & 1) + (aliasIndex | 1);
            }
            String alias = new String(aliasCodes, 0, aliasIndex);
            // Labelled blocks route control. Breaking createKeys skips to the key-creation steps,
            // breaking handleError jumps to the log call, and a plain return ends with nothing
            // logged.
            handleError: {
                createKeys: {
                    try {
                        // With no entry under the alias, the user id preference is set to the
                        // empty string before the creation steps run.
                        if (!store.containsAlias(alias)) {
                            AppPrefs.setUserId("");
                            break createKeys;
                        }
                        // TextUtils.isEmpty counts both null and "" as empty, so the early return
                        // needs both preferences to hold text.
                        if (!TextUtils.isEmpty(AppPrefs.getTimeZone()) && !TextUtils.isEmpty(AppPrefs.getSessionToken())) {
                            return;
                        }
                        // Called when only one or neither preference holds text, before the two
                        // reflective calls below.
                        AppPrefs.resetPlatform();
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    }
                    // Key pair exists but the stored values are missing.
                    int classMix = (0x7a80c432 | 0x4813cd08) & (~2055259186 | ~1209257224);
                    int classSeed = ~-848497514 & classMix | ~classMix & 0xcd6cf496;
                    short classKey = (short) (NativeSeedHolder.intSeed() ^ ((~296169810 & 0x38380a4e | ~943196750 & 0x11a73152) ^ 0xd660a307));
                    int classSource = NativeSeedHolder.intSeed();
                    // classStep is the low 16 bits of a NativeSeedHolder value XORed with
                    // classSeed, which is itself an XOR of two constants.
                    short classStep = (short) ((classSource | classSeed) & (~classSource | ~classSeed));
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CipherOperation op = CipherOperation.forIndex(ch);
                        int code = op.mask(ch);
                        short[] table = ShortLookup.values;
                        short tableKey = table[classIndex % table.length];
                        int offset = classIndex * classStep + classKey;
                        // The subtracted term is (classIndex * classStep + classKey) XOR the table
                        // entry. With index 2, step 5 and key 1 the offset is 11 before the XOR.
                        classCodes[classIndex] = op.unmask(code - ((tableKey | offset) & (~tableKey | ~offset)));
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    String className = new String(classCodes, 0, classIndex);
                    Class<?> target;
                    Class[] parameterTypes;
                    Object[] arguments;
                    try {
                        // Class.forName loads and initializes the named class. An unknown name
                        // throws ClassNotFoundException, which is stored and logged.
                        target = Class.forName(className);
                        parameterTypes = new Class[0];
                        arguments = new Object[0];
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    }
                    int methodSeed = 0x6683d843 ^ 0x6626f546 ^ 0xa50906;
                    int methodSource = MersenneTwister.nextInt();
                    String methodName = MethodNameDecoder.decode("", (short) (~methodSeed & methodSource | ~methodSource & methodSeed));
                    try {
                        // getDeclaredMethod finds only methods declared on that exact class,
                        // private ones included, so setAccessible is needed. invoke uses this as
                        // the receiver, so the declaring class must be this class or a supertype,
                        // or invoke throws IllegalArgumentException.
                        Method method = target.getDeclaredMethod(methodName, parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, arguments);
                        } catch (InvocationTargetException e) {
                            // Throwing the cause lets the real exception be handled. An Exception
                            // is caught just below and logged; an Error skips that catch and
                            // reaches the outer Throwable handler.
                            throw e.getCause();
                        }
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    }
                    int ownerSeed = (0x5a22d5e7 | 0x588518e1) & (~1512232423 | ~1485117665) ^ 0xfd585a06;
                    int ownerSource = RandomSource4.nextInt();
                    // ownerKey is the RandomSource4 value XORed with a folded constant.
                    short ownerKey = (short) ((ownerSource | ownerSeed) & (~ownerSource | ~ownerSeed));
                    int[] ownerCodes = new int["".length()];
                    StringCursor ownerCursor = new StringCursor("");
                    int ownerIndex = 0;
                    while (ownerCursor.hasNext()) {
                        int ch = ownerCursor.nextChar();
                        CipherOperation op = CipherOperation.forIndex(ch);
                        int code = op.mask(ch);
                        // offset is ownerIndex XOR ownerKey, the ~a & b | ~b & a form, and it is
                        // added to the masked code on the next line.
                        int offset = ~ownerIndex & ownerKey | ~ownerKey & ownerIndex;
                        ownerCodes[ownerIndex] = op.unmask((offset & code) + (offset | code));
                        int carry = 1;
                        while (carry != 0) {
                            int next = ownerIndex ^ carry;
                            carry = (ownerIndex & carry) << 1;
                            ownerIndex = next;
                        }
                    }
                    String ownerName = new String(ownerCodes, 0, ownerIndex);
                    Class<?> owner;
                    Class[] ownerTypes;
                    Object[] ownerArguments;
                    try {
                        owner = Class.forName(ownerName);
                        ownerTypes = new Class[0];
                        ownerArguments = new Object[0];
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    }
                    int invokeMix = ~356940228 & 0x12e6aa86 | ~317106822 & 0x154679c4;
                    short invokeKey = (short) (NativeSeedHolder.intSeed() ^ (invokeMix | 0xf85f210c) & (~invokeMix | ~-127983348));
                    int[] invokeCodes = new int["".length()];
                    StringCursor invokeCursor = new StringCursor("");
                    int invokeIndex = 0;
                    while (invokeCursor.hasNext()) {
                        int ch = invokeCursor.nextChar();
                        CipherOperation op = CipherOperation.forIndex(ch);
                        int code = op.mask(ch);
                        // (k & k) + (k | k) is k + k, so doubled is twice invokeKey. Each
                        // character loses 2 * invokeKey + invokeIndex.
                        int doubled = (invokeKey & invokeKey) + (invokeKey | invokeKey);
                        invokeCodes[invokeIndex] = op.unmask(code - ((doubled & invokeIndex) + (doubled | invokeIndex)));
                        invokeIndex = (invokeIndex & 1) + (invokeIndex | 1);
                    }
                    String invokeName = new String(invokeCodes, 0, invokeIndex);
                    try {
                        Method method = owner.getDeclaredMethod(invokeName, ownerTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(this, ownerArguments);
                            // The return comes after the second call, so the log path is reached
                            // only when some step fails.
                            return;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    }
                }
                // No key pair stored yet.
                int createSeed = (0x1f6cc14e | 0x54e7d321) & (~527221070 | ~1424479009) ^ 0xb474b792;
                short createKey = (short) (RandomSource4.nextInt() ^ (0x384c6a57 | 0xc7b3d3e4) & (~944532055 | ~-944516124));
                int createSource = RandomSource4.nextInt();
                // createStep is the RandomSource4 value XORed with a folded constant. createKey
                // uses a separate RandomSource4 call.
                short createStep = (short) (~createSeed & createSource | ~createSource & createSeed);
                int[] createCodes = new int["".length()];
                StringCursor createCursor = new StringCursor("");
                int createIndex = 0;
                while (createCursor.hasNext()) {
                    int ch = createCursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(ch);
                    // Multiplication binds tighter than ^, so the term is (index * step) ^ key.
                    // With index 2, step 3 and key 1 that is 6 ^ 1 = 7.
                    createCodes[createIndex] = op.unmask(op.mask(ch) - (createIndex * createStep ^ createKey));
                    createIndex++;
                }
                String createClassName = new String(createCodes, 0, createIndex);
                Class<?> createOwner;
                Class[] createTypes;
                Object[] createArguments;
                try {
                    createOwner = Class.forName(createClassName);
                    createTypes = new Class[0];
                    createArguments = new Object[0];
                } catch (Exception e) {
                    error = e;
                    break handleError;
                }
                int createMethodSeed = (0x6a58cb50 | 0x5186ea46) & (~1784204112 | ~1367796294) ^ 0xc421a414;
                int createMethodSource = RandomSource.getSeedInt();
                String createMethodName = MemberNameDecoder.decode("", (short) ((createMethodSource | createMethodSeed) & (~createMethodSource | ~createMethodSeed)),
                        (short) (RandomSource.getSeedInt() ^ ((~1696243751 & 0x3654db2 | ~56970674 & 0x651aa027) ^ 0x9980381f)));
                try {
                    Method method = createOwner.getDeclaredMethod(createMethodName, createTypes);
                    try {
                        method.setAccessible(true);
                        // The second class is looked up only after this call returns normally, so
                        // the two calls always run in this order.
                        method.invoke(this, createArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    error = e;
                    break handleError;
                }
                int seedClassFirst = ~1442991270 & 0x560240e7 | ~1442988263 & 0x56024ca6;
                int seedClassSecond = ~1009533395 & 0x3c2c7a0d | ~1009547789 & 0x3c2c41d3;
                int seedClassKeySource = MersenneTwister.nextInt();
                int seedClassStepSource = MersenneTwister.nextInt();
                // The class name comes from ViewBindingFactory7.valueOf with a key and a step,
                // each the XOR of a MersenneTwister value and a constant.
                String seedClassName = ViewBindingFactory7.valueOf("", (short) (~seedClassFirst & seedClassKeySource | ~seedClassKeySource & seedClassFirst),
                        (short) ((seedClassStepSource | seedClassSecond) & (~seedClassStepSource | ~seedClassSecond)));
                Class<?> seedOwner;
                Class[] seedTypes;
                Object[] seedArguments;
                try {
                    seedOwner = Class.forName(seedClassName);
                    seedTypes = new Class[0];
                    seedArguments = new Object[0];
                } catch (Exception e) {
                    error = e;
                    break handleError;
                }
                int seedMethodSeed = (0x357802cf | 0x72dac3f4) & (~897057487 | ~1926939636) ^ 0x47a2ff59;
                int seedMethodSource = RandomSource3.nextInt3();
                // InvokeNameDecoder.decode takes a single short, the XOR of a RandomSource3 value
                // and a folded constant.
                String seedMethodName = InvokeNameDecoder.decode("", (short) ((seedMethodSource | seedMethodSeed) & (~seedMethodSource | ~seedMethodSeed)));
                try {
                    Method method = seedOwner.getDeclaredMethod(seedMethodName, seedTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(this, seedArguments);
                        return;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    // There is no break here; falling out of the block reaches the log call with
                    // this exception.
                    error = e;
                }
            }
            // Every path into this line assigns error first, which Java's definite-assignment rule
            // needs before the variable can be read.
            GarvarioLogger.loge(error);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged, so an Error from an invoked
            // method reaches the caller as itself.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a KeyPairGenerator from a name and a provider, configures it with a
     * KeyGenParameterSpec (alias, purposes, two digests, one encryption padding) and generates a
     * pair. The returned pair is dropped. Later code reaches the key only through its alias, so
     * the provider must be one that keeps generated keys.
     */
    private void generateRsaKeyPair() throws Exception {
        int algorithmSource = MersenneTwister.nextInt();
        int algorithmSeed = ~2017345389 & algorithmSource | ~algorithmSource & 0x783e3f6d;
        int algorithmKeySource = MersenneTwister.nextInt();
        short algorithmKey = (short) ((algorithmKeySource | algorithmSeed) & (~algorithmKeySource | ~algorithmSeed));
        int[] algorithmCodes = new int["".length()];
        StringCursor algorithmCursor = new StringCursor("");
        int algorithmIndex = 0;
        while (algorithmCursor.hasNext()) {
            int ch = algorithmCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            // offset is algorithmKey XOR algorithmIndex, and it is added to the masked code on the
            // next line.
            int offset = (algorithmKey | algorithmIndex) & (~algorithmKey | ~algorithmIndex);
            algorithmCodes[algorithmIndex] = op.unmask((offset & code) + (offset | code));
            int carry = 1;
            while (carry != 0) {
                int next = algorithmIndex ^ carry;
                carry = (algorithmIndex & carry) << 1;
                algorithmIndex = next;
            }
        }
        String algorithm = new String(algorithmCodes, 0, algorithmIndex);
        int providerSource = RandomSource2.nextInt2();
        int providerSeed = ~874778930 & providerSource | ~providerSource & 0x34241132;
        int providerKeySource = MersenneTwister.nextInt();
        short providerKey = (short) (~providerSeed & providerKeySource | ~providerKeySource & providerSeed);
        int[] providerCodes = new int["".length()];
        StringCursor providerCursor = new StringCursor("");
        int providerIndex = 0;
        while (providerCursor.hasNext()) {
            int ch = providerCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            // The doubled key then gains the index through the carry loop, so each character loses
            // 2 * providerKey + providerIndex.
            int sum = (providerKey & providerKey) + (providerKey | providerKey);
            int carry = providerIndex;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            providerCodes[providerIndex] = op.unmask(code - sum);
            int increment = 1;
            while (increment != 0) {
                int next = providerIndex ^ increment;
                increment = (providerIndex & increment) << 1;
                providerIndex = next;
            }
        }
        // getInstance with a provider name throws NoSuchProviderException if no such provider is
        // installed, and NoSuchAlgorithmException if the provider lacks the algorithm.
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm, new String(providerCodes, 0, providerIndex));
        int aliasMix = ~2005034366 & 0x351b3daa | ~890977706 & 0x7782657e;
        short aliasKey = (short) (RandomSource.getSeedInt() ^ (~-1117323569 & aliasMix | ~aliasMix & 0xbd66fecf));
        int[] aliasCodes = new int["".length()];
        StringCursor aliasCursor = new StringCursor("");
        int aliasIndex = 0;
        while (aliasCursor.hasNext()) {
            int ch = aliasCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            // aliasKey + aliasKey plus aliasKey through the loop gives 3 * aliasKey. Then index
            // and code are added. With key 2, index 1 and code 10 the total is 6 + 1 + 10 = 17.
            int sum = aliasKey + aliasKey;
            int carry = aliasKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int total = (sum & aliasIndex) + (sum | aliasIndex);
            while (code != 0) {
                int next = total ^ code;
                code = (total & code) << 1;
                total = next;
            }
            aliasCodes[aliasIndex] = op.unmask(total);
            aliasIndex++;
        }
        String alias = new String(aliasCodes, 0, aliasIndex);
        // The second argument is a bit set of KeyProperties purpose flags, computed here by XORing
        // two constants.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 0x2bcf4ef2 ^ 0x2bcf4ef1);
        int digestSource = RandomSource3.nextInt3();
        short digestKey = (short) (SeedGenerator.intSeed() ^ (~932460488 & digestSource | ~digestSource & 0x379437c8));
        int[] digestCodes = new int["".length()];
        StringCursor digestCursor = new StringCursor("");
        int digestIndex = 0;
        while (digestCursor.hasNext()) {
            int ch = digestCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            // Two carry loops add digestKey twice to itself, so each character loses 3 * digestKey
            // + digestIndex.
            int sum = digestKey;
            int carry = digestKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int addend = digestKey;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            digestCodes[digestIndex] = op.unmask(code - (sum + digestIndex));
            digestIndex++;
        }
        // setDigests is varargs, so the two-element array passes both digest names at once.
        String[] digests = new String[2];
        digests[0] = new String(digestCodes, 0, digestIndex);
        int secondDigestSeed = ~-2084133332 & 0x7c397be2 | ~2084142050 & 0x83c6a62c;
        int secondDigestSource = RandomSource4.nextInt();
        digests[1] = BindingFactory8.valueOf("", (short) (~secondDigestSeed & secondDigestSource | ~secondDigestSource & secondDigestSeed));
        // KeyGenParameterSpec.Builder setters return the same builder, which allows the chained
        // setEncryptionPaddings call below.
        KeyGenParameterSpec.Builder digestBuilder = builder.setDigests(digests);
        int paddingSource = RandomSource.getSeedInt();
        int paddingSeed = (paddingSource | 0xfa1b8158) & (~paddingSource | ~-98860712);
        int paddingKeySource = RandomSource2.nextInt2();
        short paddingKey = (short) ((paddingKeySource | paddingSeed) & (~paddingKeySource | ~paddingSeed));
        int[] paddingCodes = new int["".length()];
        StringCursor paddingCursor = new StringCursor("");
        int paddingIndex = 0;
        while (paddingCursor.hasNext()) {
            int ch = paddingCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            // Each character loses paddingKey XOR paddingIndex.
            paddingCodes[paddingIndex] = op.unmask(op.mask(ch) - ((paddingKey | paddingIndex) & (~paddingKey | ~paddingIndex)));
            paddingIndex++;
        }
        // build fixes the spec. initialize must come before generateKeyPair, or the generator's
        // defaults would be used instead of this spec.
        generator.initialize(digestBuilder.setEncryptionPaddings(new String(paddingCodes, 0, paddingIndex)).build());
        generator.generateKeyPair();
    }

    /**
     * Generates a key pair through a KeyPairGeneratorSpec tied to a Context: an alias, an X.500
     * subject, serial number 10 and a validity window that starts now. As in generateRsaKeyPair,
     * the pair is not returned, and the alias is the only handle on it.
     */
    private void generateCertificateKeyPair(Context context) throws NoSuchAlgorithmException, NoSuchProviderException,
            InvalidAlgorithmParameterException {
        Calendar start = Calendar.getInstance();
        // Both calendars start at the current time, and only end is moved forward.
        Calendar end = Calendar.getInstance();
        int yearsSource = SeedGenerator.intSeed();
        int yearsSeed = ~-491894280 & 0x792e47b9 | ~2033076153 & 0xe2ae49f8;
        // Field 1 is Calendar.YEAR, so the window is a whole number of years long. The count comes
        // from an XOR with the SeedGenerator value.
        end.add(1, ~yearsSeed & yearsSource | ~yearsSource & yearsSeed);
        KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context);
        int aliasSeed = 0x78d18890 ^ 0x583f0ab3 ^ 0x20eea996;
        short aliasKey = (short) (SplitMixRandom.nextInt() ^ (0x46e51c6 ^ 0xac0d59e ^ 0xeaead37));
        int aliasSource = SplitMixRandom.nextInt();
        short aliasStep = (short) ((aliasSource | aliasSeed) & (~aliasSource | ~aliasSeed));
        int[] aliasCodes = new int["".length()];
        StringCursor aliasCursor = new StringCursor("");
        int aliasIndex = 0;
        while (aliasCursor.hasNext()) {
            int ch = aliasCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            short[] table = ShortLookup.values;
            short tableKey = table[aliasIndex % table.length];
            // offset is 2 * aliasKey + aliasIndex * aliasStep. It is XORed with the table entry
            // and added to the masked code.
            int offset = (aliasKey & aliasKey) + (aliasKey | aliasKey) + aliasIndex * aliasStep;
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            aliasCodes[aliasIndex] = op.unmask((mixed & code) + (mixed | code));
            int carry = 1;
            while (carry != 0) {
                int next = aliasIndex ^ carry;
                carry = (aliasIndex & carry) << 1;
                aliasIndex = next;
            }
        }
        KeyPairGeneratorSpec.Builder aliasBuilder = builder.setAlias(new String(aliasCodes, 0, aliasIndex));
        int subjectSeed = ~682420433 & 0x28acc7e7 | ~682412007 & 0x28ace8d1;
        int subjectSource = MersenneTwister.nextInt();
        short subjectKey = (short) (~subjectSeed & subjectSource | ~subjectSource & subjectSeed);
        int[] subjectCodes = new int["".length()];
        StringCursor subjectCursor = new StringCursor("");
        int subjectIndex = 0;
        while (subjectCursor.hasNext()) {
            int ch = subjectCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            int sum = subjectKey;
            int carry = subjectIndex;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each character becomes subjectKey + subjectIndex + code.
            subjectCodes[subjectIndex] = op.unmask(sum + code);
            subjectIndex++;
        }
        String subject = new String(subjectCodes, 0, subjectIndex);
        // X500Principal parses the string as a distinguished name and throws
        // IllegalArgumentException if it is not one. The validity window runs from start to end.
        KeyPairGeneratorSpec spec = aliasBuilder.setSubject(new X500Principal(subject)).setSerialNumber(BigInteger.TEN)
                .setStartDate(start.getTime()).setEndDate(end.getTime()).build();
        int algorithmSeed = RandomSource2.nextInt2() ^ (~1394876873 & 0x67003911 | ~1728067857 & 0x532421c9);
        int algorithmSource = RandomSource3.nextInt3();
        short algorithmKey = (short) (~algorithmSeed & algorithmSource | ~algorithmSource & algorithmSeed);
        int[] algorithmCodes = new int["".length()];
        StringCursor algorithmCursor = new StringCursor("");
        int algorithmIndex = 0;
        while (algorithmCursor.hasNext()) {
            int ch = algorithmCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            short[] table = ShortLookup.values;
            short tableKey = table[algorithmIndex % table.length];
            // offset is 2 * algorithmKey + algorithmIndex. Its XOR with the table entry is added
            // to the code by the carry loop below.
            int offset = algorithmKey + algorithmKey + algorithmIndex;
            int total = (tableKey | offset) & (~tableKey | ~offset);
            while (code != 0) {
                int next = total ^ code;
                code = (total & code) << 1;
                total = next;
            }
            algorithmCodes[algorithmIndex] = op.unmask(total);
            algorithmIndex++;
        }
        String algorithm = new String(algorithmCodes, 0, algorithmIndex);
        int providerMix = (0x1aed3352 | 0x43abc9f9) & (~451752786 | ~1135331833);
        int providerFirst = ~1497807752 & providerMix | ~providerMix & 0x5946bb88;
        int providerSecond = (0x38a05b02 | 0x5880d454) & (~950033154 | ~1484837972);
        int providerSource = RandomSource3.nextInt3();
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm,
                ViewBindingFactory6.valueOf("", (short) ((providerSource | providerFirst) & (~providerSource | ~providerFirst)),
                (short) (RandomSource3.nextInt3() ^ (providerSecond | 0x6020eb52) & (~providerSecond | ~1612770130))));
        // The spec must be passed to initialize before generateKeyPair.
        generator.initialize(spec);
        generator.generateKeyPair();
    }

    /**
     * Calls a one-argument method, found by reflection, on this instance with input and returns
     * its result as a String. Any lookup or invocation Exception returns "", so callers cannot
     * tell a failure from a method that returned "". Errors escape through sneakyThrow.
     */
    public String callMethodWithArg(String input) {
        try {
            String className = BindingFactory.valueOf("",
                    (short) (SeedGenerator.intSeed() ^ ((0x5a9cbe2f | 0x574c66ec) & (~1520221743 | ~1464624876) ^ 0xdd0ac73)));
            Class<?> target;
            Class[] parameterTypes;
            Exception error;
            try {
                target = Class.forName(className);
                // The one-element array is filled in the next try once the parameter type has been
                // loaded by name.
                parameterTypes = new Class[1];
            } catch (Exception e) {
                error = e;
                Log.getStackTraceString(error);
                BindingFactory2.valueOf("", (short) (SeedGenerator.intSeed() ^ (~485776982 & 0x1cf47b66 | ~485784422 & 0x1cf45e56)));
                // The same empty result is returned whichever step fails.
                return "";
            }
            int typeSeed = 0x4112c6f4 ^ 0x1e27e39d;
            String typeName = ViewBinders13.valueOf("", (short) (RandomSource2.nextInt2() ^ (typeSeed | 0x5f353326) & (~typeSeed | ~1597322022)));
            Object[] arguments;
            try {
                parameterTypes[0] = Class.forName(typeName);
                // input is passed as given; a null input becomes a null argument.
                arguments = new Object[]{input};
            } catch (Exception e) {
                error = e;
                Log.getStackTraceString(error);
                BindingFactory2.valueOf("", (short) (SeedGenerator.intSeed() ^ (~485776982 & 0x1cf47b66 | ~485784422 & 0x1cf45e56)));
                return "";
            }
            int methodSeed = (~1225104217 & 0xa3e3494 | ~171848852 & 0x49059b59) ^ 0x433bb7e9;
            int methodSource = SeedGenerator.intSeed();
            short methodKey = (short) (~methodSeed & methodSource | ~methodSource & methodSeed);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                // sum starts as 2 * methodKey and gains methodKey again, so each character becomes
                // 3 * methodKey + methodIndex + code.
                int sum = (methodKey & methodKey) + (methodKey | methodKey);
                int carry = methodKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = (sum & methodIndex) + (sum | methodIndex);
                methodCodes[methodIndex] = op.unmask((offset & code) + (offset | code));
                int increment = 1;
                while (increment != 0) {
                    int next = methodIndex ^ increment;
                    increment = (methodIndex & increment) << 1;
                    methodIndex = next;
                }
            }
            String methodName = new String(methodCodes, 0, methodIndex);
            try {
                Method method = target.getDeclaredMethod(methodName, parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A non-String result throws ClassCastException, which the catch below turns into
                // "". A null result is returned as null.
                return (String) result;
            } catch (Exception e) {
                error = e;
            }
            Log.getStackTraceString(error);
            BindingFactory2.valueOf("", (short) (SeedGenerator.intSeed() ^ (~485776982 & 0x1cf47b66 | ~485784422 & 0x1cf45e56)));
            return "";
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does what callMethodWithArg does, with a different class, parameter type and method. Every
     * Exception path ends at one shared fallback that returns "".
     */
    public String callMethodSilently(String input) {
        try {
            int classFirst = ~898062908 & 0x35870b92 | ~898042770 & 0x35875a3c;
            int classSecond = (0x77b0de27 | 0x77b0b496) & (~2008079911 | ~2008069270);
            int classKeySource = SplitMixRandom.nextInt();
            int classStepSource = SplitMixRandom.nextInt();
            String className = ViewBindingFactory7.valueOf("", (short) (~classFirst & classKeySource | ~classKeySource & classFirst),
                    (short) ((classStepSource | classSecond) & (~classStepSource | ~classSecond)));
            Exception error;
            // Breaking lookup or invocation jumps to the fallback; only a successful invoke and
            // cast returns early.
            lookup: {
                Class<?> target;
                Class[] parameterTypes;
                try {
                    target = Class.forName(className);
                    parameterTypes = new Class[1];
                } catch (Exception e) {
                    error = e;
                    break lookup;
                }
                int typeSeed = ~1276044427 & 0x4c0e825d | ~1276019293 & 0x4c0ee48b;
                int typeSource = RandomSource2.nextInt2();
                short typeKey = (short) (~typeSeed & typeSource | ~typeSource & typeSeed);
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeIndex = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.nextChar();
                    CipherOperation op = CipherOperation.forIndex(ch);
                    // Each character loses typeKey + typeIndex.
                    typeCodes[typeIndex] = op.unmask(op.mask(ch) - ((typeKey & typeIndex) + (typeKey | typeIndex)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = typeIndex ^ increment;
                        increment = (typeIndex & increment) << 1;
                        typeIndex = next;
                    }
                }
                String typeName = new String(typeCodes, 0, typeIndex);
                invocation: {
                    Object[] arguments;
                    try {
                        parameterTypes[0] = Class.forName(typeName);
                        arguments = new Object[]{input};
                    } catch (Exception e) {
                        error = e;
                        break invocation;
                    }
                    int methodFirst = (0x76709127 | 0x767097a9) & (~1987088679 | ~1987090345);
                    int methodSecond = 0x1c7c19c1 ^ 0x1c7c2e17;
                    int methodKeySource = SeedGenerator.intSeed();
                    short methodKey = (short) (~methodFirst & methodKeySource | ~methodKeySource & methodFirst);
                    int methodStepSource = SeedGenerator.intSeed();
                    short methodStep = (short) (~methodSecond & methodStepSource | ~methodStepSource & methodSecond);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.nextChar();
                        CipherOperation op = CipherOperation.forIndex(ch);
                        int code = op.mask(ch);
                        short[] table = ShortLookup.values;
                        short tableKey = table[methodIndex % table.length];
                        // sum is methodIndex * methodStep + methodKey. Its XOR with the table
                        // entry is subtracted from the code.
                        int sum = methodIndex * methodStep;
                        int carry = methodKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        methodCodes[methodIndex] = op.unmask(code - (~sum & tableKey | ~tableKey & sum));
                        int increment = 1;
                        while (increment != 0) {
                            int next = methodIndex ^ increment;
                            increment = (methodIndex & increment) << 1;
                            methodIndex = next;
                        }
                    }
                    String methodName = new String(methodCodes, 0, methodIndex);
                    try {
                        Method method = target.getDeclaredMethod(methodName, parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(this, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // As in callMethodWithArg, a wrong result type becomes a caught
                        // ClassCastException, and null comes back as null.
                        return (String) result;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            Log.getStackTraceString(error);
            int fallbackSeed = 0x4cc8efd3 ^ 0x69759547;
            short fallbackKey = (short) (RandomSource3.nextInt3() ^ (fallbackSeed | 0x25bd437f) & (~fallbackSeed | ~633160575));
            int[] fallbackCodes = new int["".length()];
            StringCursor fallbackCursor = new StringCursor("");
            int fallbackIndex = 0;
            while (fallbackCursor.hasNext()) {
                int ch = fallbackCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                short[] table = ShortLookup.values;
                short tableKey = table[fallbackIndex % table.length];
                int sum = fallbackKey;
                int carry = fallbackIndex;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Each character loses (fallbackKey + fallbackIndex) XOR the table entry.
                fallbackCodes[fallbackIndex] = op.unmask(code - ((tableKey | sum) & (~tableKey | ~sum)));
                fallbackIndex = (fallbackIndex & 1) + (fallbackIndex | 1);
            }
            new String(fallbackCodes, 0, fallbackIndex);
            // The string built above is not used, so the fallback result is "" no matter what it
            // holds.
            return "";
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Encrypts data with the public key of the certificate stored under the alias and returns
     * Base64 text. It needs a constructor that loaded keyStore. KeyStore.getCertificate returns
     * null for an unknown alias, so a missing entry fails with NullPointerException on
     * getPublicKey.
     */
    private String encryptWithPublicKey(byte[] data) throws Exception {
        KeyStore store = keyStore;
        int aliasSource = SeedGenerator.intSeed();
        int aliasSeed = 0x4e631b33 ^ 0x2a1cec16;
        int aliasStepSeed = 0x34814866 ^ 0xcb7ef5e5;
        short aliasKey = (short) (RandomSource.getSeedInt() ^ (aliasSource | aliasSeed) & (~aliasSource | ~aliasSeed));
        int aliasStepSource = RandomSource.getSeedInt();
        PublicKey publicKey = store.getCertificate(ViewBindingFactory7.valueOf("", aliasKey,
                (short) (~aliasStepSeed & aliasStepSource | ~aliasStepSource & aliasStepSeed))).getPublicKey();
        int transformationSource = RandomSource2.nextInt2();
        int transformationSeed = (0xd38a606 | 0x391c80fe) & (~221816326 | ~958169342);
        short transformationKey = (short) (RandomSource2.nextInt2() ^ (~transformationSeed & transformationSource | ~transformationSource & transformationSeed));
        int[] transformationCodes = new int["".length()];
        StringCursor transformationCursor = new StringCursor("");
        int transformationIndex = 0;
        while (transformationCursor.hasNext()) {
            int ch = transformationCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            int sum = transformationKey;
            int carry = transformationIndex;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each character loses transformationKey + transformationIndex.
            transformationCodes[transformationIndex] = op.unmask(code - sum);
            int increment = 1;
            while (increment != 0) {
                int next = transformationIndex ^ increment;
                increment = (transformationIndex & increment) << 1;
                transformationIndex = next;
            }
        }
        Cipher cipher = Cipher.getInstance(new String(transformationCodes, 0, transformationIndex));
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, publicKey);
        // Flag 0 is Base64.DEFAULT, which adds line breaks to long output. Decoding with flag 0,
        // as decryptWithPrivateKey does, accepts them.
        return Base64.encodeToString(cipher.doFinal(data), 0);
    }

    /**
     * Base64-decodes the text and decrypts it with the private key stored under the alias, which
     * undoes encryptWithPublicKey only if both sides agree on alias and transformation.
     */
    private byte[] decryptWithPrivateKey(String encoded) throws Exception {
        KeyStore store = keyStore;
        int aliasSource = RandomSource3.nextInt3();
        int aliasSeed = (aliasSource | 0x37941b57) & (~aliasSource | ~932453207);
        int aliasKeySource = RandomSource2.nextInt2();
        short aliasKey = (short) (~aliasSeed & aliasKeySource | ~aliasKeySource & aliasSeed);
        int[] aliasCodes = new int["".length()];
        StringCursor aliasCursor = new StringCursor("");
        int aliasIndex = 0;
        while (aliasCursor.hasNext()) {
            int ch = aliasCursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int code = op.mask(ch);
            // total starts at aliasKey + aliasIndex and the carry loop adds the masked code.
            int total = aliasKey + aliasIndex;
            while (code != 0) {
                int next = total ^ code;
                code = (total & code) << 1;
                total = next;
            }
            aliasCodes[aliasIndex] = op.unmask(total);
            aliasIndex = (aliasIndex & 1) + (aliasIndex | 1);
        }
        // getKey is called with a null password. It returns null for an unknown alias, and the
        // cast throws ClassCastException if the entry is not a private key.
        PrivateKey key = (PrivateKey) store.getKey(new String(aliasCodes, 0, aliasIndex), null);
        int transformationSource = RandomSource3.nextInt3();
        Cipher cipher = Cipher.getInstance(CipherNameDecoder.decode("",
                (short) (SeedGenerator.intSeed() ^ (transformationSource | 0x37946687) & (~transformationSource | ~932472455))));
        // The cipher mode is computed at run time from the MersenneTwister value and a constant.
        cipher.init(MersenneTwister.nextInt() ^ 0x783e776c, key);
        return cipher.doFinal(Base64.decode(encoded, 0));
    }

    /**
     * Fills a byte array from SecureRandom, stores Base64 of a separate generateSeed result as the
     * user id, then passes the first array to a reflective one-argument method and stores its
     * String result as the auth header.
     */
    private void storeRandomSeed() throws Exception {
        try {
            // The length comes from an XOR at run time; a negative result would throw
            // NegativeArraySizeException.
            byte[] seedBytes = new byte[RandomSource4.nextInt() ^ 0x5a65d22a];
            SecureRandom random = new SecureRandom();
            random.nextBytes(seedBytes);
            int lengthMix = (0x4c3d13ed | 0x10b22896) & (~1279071213 | ~280111254);
            // generateSeed returns fresh bytes unrelated to seedBytes, so the stored user id does
            // not encode the array passed below.
            AppPrefs.setUserId(Base64.encodeToString(random.generateSeed(~1552890743 & lengthMix | ~lengthMix & 0x5c8f3b77), 0));
            int classSeed = (0x5bb3a963 | 0x5bb3b075) & (~1538500963 | ~1538502773);
            int classStepSource = RandomSource.getSeedInt();
            int classKeySource = SeedGenerator.intSeed();
            Class<?> target = Class.forName(LayoutBindings4.valueOf("", (short) ((classKeySource | classSeed) & (~classKeySource | ~classSeed)),
                    (short) (SeedGenerator.intSeed() ^ (~-98834817 & classStepSource | ~classStepSource & 0xfa1be67f))));
            Class[] parameterTypes = {byte[].class};
            // The parameter type is byte[] and the argument is the same array filled above.
            Object[] arguments = {seedBytes};
            int methodMix = (0x397588a4 | 0x36f3d52c) & (~964004004 | ~921949484);
            int methodSeed = ~260458459 & methodMix | ~methodMix & 0xf8647db;
            int methodSource = MersenneTwister.nextInt();
            short methodKey = (short) ((methodSource | methodSeed) & (~methodSource | ~methodSeed));
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                short[] table = ShortLookup.values;
                short tableKey = table[methodIndex % table.length];
                int offset = (methodKey & methodIndex) + (methodKey | methodIndex);
                // Each character loses (methodKey + methodIndex) XOR the table entry.
                methodCodes[methodIndex] = op.unmask(code - (~offset & tableKey | ~tableKey & offset));
                methodIndex++;
            }
            Method method = target.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is cast to String before it is stored; a non-String result throws
            // ClassCastException, which sneakyThrow rethrows.
            AppPrefs.setAuthHeader((String) result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Encrypts text with a SecretKeySpec and an IV, each returned by a no-argument method found by
     * reflection and invoked on this, then returns Base64. The key and IV must match what
     * decryptAes obtains, or decryption fails.
     */
    private String encryptAes(String plainText) throws Exception {
        try {
            int cipherSource = NativeSeedHolder.intSeed();
            int cipherSeed = (0x3fc349c0 | 0x3ba2b35b) & (~1069763008 | ~1000518491) ^ 0xfb9e3b18;
            short cipherKey = (short) (NativeSeedHolder.intSeed() ^ (~885208471 & cipherSource | ~cipherSource & 0x34c33597));
            int cipherStepSource = NativeSeedHolder.intSeed();
            Cipher cipher = Cipher.getInstance(ViewBindingFactory6.valueOf("", cipherKey,
                    (short) (~cipherSeed & cipherStepSource | ~cipherStepSource & cipherSeed)));
            int keyClassSeed = RandomSource3.nextInt3() ^ (0x2f611342 ^ 0x18f53508);
            // The key owner's name is built from two shorts, each a SplitMixRandom value XORed
            // with a constant.
            Class<?> keyOwner = Class.forName(BindingFactoryKt.valueOf("", (short) (SplitMixRandom.nextInt() ^ keyClassSeed),
                    (short) (SplitMixRandom.nextInt() ^ (0x2e7b9bcf | 0x2e7b8d4f) & (~779852751 | ~779849039))));
            Class[] keyTypes = new Class[0];
            Object[] keyArguments = new Object[0];
            int keyMethodSource = RandomSource3.nextInt3();
            int keyMethodFirst = ~-932473996 & keyMethodSource | ~keyMethodSource & 0xc86b9374;
            int keyMethodSecond = ~-250846965 & 0xef3f2aa | ~250868394 & 0xf10c610b;
            int keyMethodKeySource = NativeSeedHolder.intSeed();
            short keyMethodKey = (short) (~keyMethodFirst & keyMethodKeySource | ~keyMethodKeySource & keyMethodFirst);
            int keyMethodStepSource = NativeSeedHolder.intSeed();
            short keyMethodStep = (short) ((keyMethodStepSource | keyMethodSecond) & (~keyMethodStepSource | ~keyMethodSecond));
            int[] keyMethodCodes = new int["".length()];
            StringCursor keyMethodCursor = new StringCursor("");
            int keyMethodIndex = 0;
            while (keyMethodCursor.hasNext()) {
                int ch = keyMethodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                // Each character loses keyMethodKey + keyMethodIndex and then gains keyMethodStep.
                int shifted = op.mask(ch) - (keyMethodKey + keyMethodIndex);
                keyMethodCodes[keyMethodIndex] = op.unmask((shifted & keyMethodStep) + (shifted | keyMethodStep));
                int increment = 1;
                while (increment != 0) {
                    int next = keyMethodIndex ^ increment;
                    increment = (keyMethodIndex & increment) << 1;
                    keyMethodIndex = next;
                }
            }
            Method keyMethod = keyOwner.getDeclaredMethod(new String(keyMethodCodes, 0, keyMethodIndex), keyTypes);
            Object keyResult;
            try {
                keyMethod.setAccessible(true);
                keyResult = keyMethod.invoke(this, keyArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The invoked method must return a SecretKeySpec; anything else fails the cast.
            SecretKeySpec keySpec = (SecretKeySpec) keyResult;
            int ivClassMix = ~513496208 & 0x2796cad9 | ~664193753 & 0x1e9b5490;
            Class<?> ivOwner = Class.forName(ViewBinders19.valueOf("", (short) (MersenneTwister.nextInt() ^ (0x517a540e ^ 0x517a033f)),
                    (short) (MersenneTwister.nextInt() ^ (~957200644 & ivClassMix | ~ivClassMix & 0x390db904))));
            Class[] ivTypes = new Class[0];
            Object[] ivArguments = new Object[0];
            int ivMethodFirst = ~281495252 & 0x10c727a3 | ~281487267 & 0x10c746d4;
            int ivMethodSecond = ~1919903175 & 0x726f31ba | ~1919889850 & 0x726f65c7;
            int ivMethodKeySource = SeedGenerator.intSeed();
            int ivMethodStepSource = SeedGenerator.intSeed();
            Method ivMethod = ivOwner.getDeclaredMethod(MemberNameDecoder.decode("", (short) (~ivMethodFirst & ivMethodKeySource | ~ivMethodKeySource & ivMethodFirst),
                    (short) (~ivMethodSecond & ivMethodStepSource | ~ivMethodStepSource & ivMethodSecond)), ivTypes);
            Object ivResult;
            try {
                ivMethod.setAccessible(true);
                ivResult = ivMethod.invoke(this, ivArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] iv = (byte[]) ivResult;
            // Mode 1 is Cipher.ENCRYPT_MODE, so the IV given here is the one decryption must
            // reuse.
            cipher.init(1, keySpec, new IvParameterSpec(iv));
            // getBytes uses the platform default charset, so decryptAes must build its String with
            // the same charset to recover the text.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes()), 0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reverses encryptAes. It Base64-decodes the input, gets the key and IV from reflective
     * no-argument calls, decrypts, and builds a String with the default charset.
     */
    private String decryptAes(String encoded) throws Exception {
        try {
            // Decoding runs first, so malformed Base64 fails before any cipher or reflection
            // lookup.
            byte[] encrypted = Base64.decode(encoded.getBytes(), 0);
            int cipherMix = ~993995741 & 0x463d5a7 | ~73651623 & 0x3b3f2bdd;
            short cipherKey = (short) (RandomSource.getSeedInt() ^ (~-1063048838 & cipherMix | ~cipherMix & 0xc0a3297a));
            int[] cipherCodes = new int["".length()];
            StringCursor cipherCursor = new StringCursor("");
            int cipherIndex = 0;
            while (cipherCursor.hasNext()) {
                int ch = cipherCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                // The carry loop doubles cipherKey, and tripled adds it once more. Each character
                // becomes 3 * cipherKey + cipherIndex + code.
                int sum = cipherKey;
                int carry = cipherKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int tripled = sum + cipherKey;
                int total = (tripled & cipherIndex) + (tripled | cipherIndex);
                while (code != 0) {
                    int next = total ^ code;
                    code = (total & code) << 1;
                    total = next;
                }
                cipherCodes[cipherIndex] = op.unmask(total);
                cipherIndex = (cipherIndex & 1) + (cipherIndex | 1);
            }
            Cipher cipher = Cipher.getInstance(new String(cipherCodes, 0, cipherIndex));
            int keyClassSource = NativeSeedHolder.intSeed();
            int keyClassSeed = ~-885223179 & keyClassSource | ~keyClassSource & 0xcb3c90f5;
            int keyClassKeySource = RandomSource3.nextInt3();
            // BindingFactory2.valueOf takes one short, the XOR of a RandomSource3 value and a
            // derived seed.
            Class<?> keyOwner = Class.forName(BindingFactory2.valueOf("", (short) (~keyClassSeed & keyClassKeySource | ~keyClassKeySource & keyClassSeed)));
            Class[] keyTypes = new Class[0];
            Object[] keyArguments = new Object[0];
            int keyMethodSeed = 0x17ed10de ^ 0x17ed1cbb;
            int keyMethodSource = SeedGenerator.intSeed();
            short keyMethodKey = (short) ((keyMethodSource | keyMethodSeed) & (~keyMethodSource | ~keyMethodSeed));
            int[] keyMethodCodes = new int["".length()];
            StringCursor keyMethodCursor = new StringCursor("");
            int keyMethodIndex = 0;
            while (keyMethodCursor.hasNext()) {
                int ch = keyMethodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                int sum = keyMethodKey;
                int carry = keyMethodKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // offset is 2 * keyMethodKey + keyMethodIndex, added to the code.
                int offset = (sum & keyMethodIndex) + (sum | keyMethodIndex);
                keyMethodCodes[keyMethodIndex] = op.unmask((offset & code) + (offset | code));
                int increment = 1;
                while (increment != 0) {
                    int next = keyMethodIndex ^ increment;
                    increment = (keyMethodIndex & increment) << 1;
                    keyMethodIndex = next;
                }
            }
            Method keyMethod = keyOwner.getDeclaredMethod(new String(keyMethodCodes, 0, keyMethodIndex), keyTypes);
            Object keyResult;
            try {
                keyMethod.setAccessible(true);
                keyResult = keyMethod.invoke(this, keyArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SecretKeySpec keySpec = (SecretKeySpec) keyResult;
            short ivClassKey = (short) (RandomSource3.nextInt3() ^ (0x79672db7 | 0x796702f0) & (~2036805047 | ~2036794096));
            int[] ivClassCodes = new int["".length()];
            StringCursor ivClassCursor = new StringCursor("");
            int ivClassIndex = 0;
            while (ivClassCursor.hasNext()) {
                int ch = ivClassCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                // Each character loses ivClassIndex XOR ivClassKey.
                ivClassCodes[ivClassIndex] = op.unmask(op.mask(ch) - (~ivClassIndex & ivClassKey | ~ivClassKey & ivClassIndex));
                ivClassIndex = (ivClassIndex & 1) + (ivClassIndex | 1);
            }
            Class<?> ivOwner = Class.forName(new String(ivClassCodes, 0, ivClassIndex));
            Class[] ivTypes = new Class[0];
            Object[] ivArguments = new Object[0];
            short ivMethodKey = (short) (RandomSource3.nextInt3() ^ (0x1e80fffe | 0x1e809a15) & (~511770622 | ~511744533));
            short ivMethodStep = (short) (RandomSource3.nextInt3() ^ (0x7c4ad78f ^ 0x7c4a9204));
            int[] ivMethodCodes = new int["".length()];
            StringCursor ivMethodCursor = new StringCursor("");
            int ivMethodIndex = 0;
            while (ivMethodCursor.hasNext()) {
                int ch = ivMethodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                short[] table = ShortLookup.values;
                short tableKey = table[ivMethodIndex % table.length];
                // offset is 2 * ivMethodKey + ivMethodIndex * ivMethodStep. It is XORed with the
                // table entry and added to the code.
                int offset = ivMethodKey + ivMethodKey + ivMethodIndex * ivMethodStep;
                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                ivMethodCodes[ivMethodIndex] = op.unmask((mixed & code) + (mixed | code));
                int increment = 1;
                while (increment != 0) {
                    int next = ivMethodIndex ^ increment;
                    increment = (ivMethodIndex & increment) << 1;
                    ivMethodIndex = next;
                }
            }
            Method ivMethod = ivOwner.getDeclaredMethod(new String(ivMethodCodes, 0, ivMethodIndex), ivTypes);
            Object ivResult;
            try {
                ivMethod.setAccessible(true);
                ivResult = ivMethod.invoke(this, ivArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] iv = (byte[]) ivResult;
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            int modeMix = (0x3c7a1cb | 0x3cb7b475) & (~63414731 | ~1018672245);
            // The mode is computed at run time from folded constants, not written as a Cipher
            // constant.
            cipher.init(~1064310204 & modeMix | ~modeMix & 0x3f7015bc, keySpec, ivSpec);
            byte[] decrypted = cipher.doFinal(encrypted);
            // new String uses the default charset, matching the getBytes call in encryptAes.
            return new String(decrypted);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the bytes of the preference read by getTimeZone, Base64-decoded with default flags.
     * The constructor checks that this preference is non-empty before it takes its early return.
     */
    private byte[] decodeStoredIv() {
        return Base64.decode(AppPrefs.getTimeZone(), 0);
    }

    /**
     * Reads the preference behind getSessionToken, passes it to a reflective one-argument method
     * that must return byte[], and wraps those bytes in a SecretKeySpec under a name built at run
     * time.
     */
    private SecretKeySpec buildAesKey() throws Exception {
        try {
            String stored = AppPrefs.getSessionToken();
            int classSource = SplitMixRandom.nextInt();
            int classSeed = (classSource | 0xb566f551) & (~classSource | ~-1251543727);
            int classStepSource = MersenneTwister.nextInt();
            int classStepSeed = ~-877522703 & 0x4c73dd9a | ~1282661786 & 0xcbb210f1;
            int classKeySource = RandomSource4.nextInt();
            short classKey = (short) (~classSeed & classKeySource | ~classKeySource & classSeed);
            short classStep = (short) (RandomSource4.nextInt() ^ (classStepSource | classStepSeed) & (~classStepSource | ~classStepSeed));
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                // Each character becomes classKey + classIndex + code + classStep, using two carry
                // loops.
                int sum = classKey;
                int carry = classIndex;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = sum + code;
                int addend = classStep;
                while (addend != 0) {
                    int next = total ^ addend;
                    addend = (total & addend) << 1;
                    total = next;
                }
                classCodes[classIndex] = op.unmask(total);
                classIndex = (classIndex & 1) + (classIndex | 1);
            }
            Class<?> target = Class.forName(new String(classCodes, 0, classIndex));
            // The single parameter type is loaded by name, so the stored text is passed only if
            // that class accepts a String.
            Class[] parameterTypes = {Class.forName(ClassNameDecoder.decode("",
                    (short) (RandomSource3.nextInt3() ^ (0x38915bd3 ^ 0xde20bfe ^ 0x35733467)),
                    (short) (RandomSource3.nextInt3() ^ (0x1866a13 | 0x186440f) & (~25586195 | ~25576463))))};
            Object[] arguments = {stored};
            int methodSource = RandomSource2.nextInt2();
            int methodMix = (0x191f7193 | 0xd2c4a773) & (~421491091 | ~-758864013);
            int methodSeed = ~methodMix & methodSource | ~methodSource & methodMix;
            int methodStepSeed = 0x43c848e0 ^ 0xbc37d36e;
            int methodKeySource = RandomSource4.nextInt();
            short methodKey = (short) (~methodSeed & methodKeySource | ~methodKeySource & methodSeed);
            int methodStepSource = RandomSource4.nextInt();
            short methodStep = (short) ((methodStepSource | methodStepSeed) & (~methodStepSource | ~methodStepSeed));
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                // As in the constructor, * binds before ^, so each character loses (methodIndex *
                // methodStep) ^ methodKey.
                methodCodes[methodIndex] = op.unmask(op.mask(ch) - (methodIndex * methodStep ^ methodKey));
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            Method method = target.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires a byte[]; a different result type throws ClassCastException
            // through sneakyThrow.
            byte[] keyBytes = (byte[]) result;
            int algorithmMix = (0x40735b2a | 0x6c04b929) & (~1081301802 | ~1812248873);
            int algorithmFirst = ~746031844 & algorithmMix | ~algorithmMix & 0x2c778ae4;
            int algorithmSecond = (0x217022a7 | 0x6c7907ad) & (~560997031 | ~1819871149);
            int algorithmSource = SplitMixRandom.nextInt();
            short algorithmKey = (short) (~algorithmFirst & algorithmSource | ~algorithmSource & algorithmFirst);
            short algorithmStep = (short) (SplitMixRandom.nextInt() ^ (~1292466611 & algorithmSecond | ~algorithmSecond & 0x4d0979b3));
            int[] algorithmCodes = new int["".length()];
            StringCursor algorithmCursor = new StringCursor("");
            int algorithmIndex = 0;
            while (algorithmCursor.hasNext()) {
                int ch = algorithmCursor.nextChar();
                CipherOperation op = CipherOperation.forIndex(ch);
                int code = op.mask(ch);
                int sum = algorithmKey;
                int carry = algorithmIndex;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // (sum & code) + (sum | code) is sum + code, so each character becomes
                // algorithmKey + algorithmIndex + code - algorithmStep.
                algorithmCodes[algorithmIndex] = op.unmask((sum & code) + (sum | code) - algorithmStep);
                algorithmIndex = (algorithmIndex & 1) + (algorithmIndex | 1);
            }
            String algorithm = new String(algorithmCodes, 0, algorithmIndex);
            return new SecretKeySpec(keyBytes, algorithm);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t) so
        // the compiler sees a statement that always throws.
        throw (T) thrown;
    }
}
