/*
 * Stores the app's settings and session data in one SharedPreferences file. Most entry names pass
 * through CipherUtil before any read, write, presence check or removal, and chosen values are
 * encrypted as well. getInstance must run first, because the prefs getter asserts that AppPrefs
 * already holds the preferences object. Most public getters and setters compute their entry name
 * at run time, either from a decoder object or from decodeText fed by the seed objects. They then
 * go through readString, writeString or the decrypting and encrypting variants of those.
 * clearIfExpired compares a stored version with STORE_VERSION and may wipe the whole file.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import app.ui.SplitMixRandom as BetaSeed

/**
 * Type-safe secure preferences for accessing encrypted storage
 * Handles encryption/decryption of sensitive values transparently
 */
object SecurePrefs {

    // Stored version below which the whole store is cleared
    private const val STORE_VERSION = 501

    // Helper to get shared preferences
    private val prefs: SharedPreferences
        get() = AppPrefs.getPrefs()!!

    /**
     * Each access calls prefs.edit() anew, so every write below goes through its own Editor and
     * apply(). apply() updates the in-memory values at once and writes to disk in the background,
     * so two writes are never grouped into one commit.
     */
    private val editor: SharedPreferences.Editor
        get() = prefs.edit()

    // Rebuilds a string by transforming each code point together with its index
    private inline fun decodeText(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        // Sized by the string's length in chars, which is enough when the reader yields no more
        // items than that. Only the first index entries become the result.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The transform receives the codec's value rather than the raw code point, and its
            // index counts items returned by the reader. The codec then maps the transformed value
            // back to a code point.
            codePoints[index] = codec.toCodePoint(transform(codec.valueOf(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }

    /**
     * Keeps the low 16 bits and sign-extends them. For example, 0x00012345 gives 0x2345 and
     * 0x0000FFFF gives -1.
     */
    private fun shortKey(value: Int): Int = value.toShort().toInt()

    /**
     * The modulo wraps the index around the table, so with 8 entries index 10 reads entry 2.
     * Indexes here start at 0, so the remainder is never negative.
     */
    private fun tableAt(index: Int): Int = KeyTable.VALUES[index % KeyTable.VALUES.size].toInt()

    // Helper methods to read/write encrypted values
    private fun readString(key: String): String {
        // The caller's name is never the stored name. writeString, containsKey and removeKey apply
        // the same encryptKey step, so an entry is found only when encrypting a given name gives
        // the same result each time.
        val encryptedKey = encryptKey(key)
        // A missing entry and a null value both come back as the empty string, which the typed
        // readers below treat as absent.
        return prefs.getString(encryptedKey, "") ?: ""
    }

    private fun readBool(key: String, default: Boolean = false): Boolean {
        val value = readString(key)
        // toBoolean is true only for the text true in any letter case. Any other non-blank text,
        // such as yes or 1, reads as false, not as the default.
        return if (value.isBlank()) default else value.toBoolean()
    }

    private fun readInt(key: String): Int {
        val value = readString(key)
        // An empty entry reads as 0, as in a fresh store. A non-empty value must be a decimal
        // integer in Int range, because toInt throws otherwise.
        return if (value.isEmpty()) 0 else value.toInt()
    }

    private fun readDecrypted(key: String): String {
        val value = readString(key)
        // Empty values skip decryption, so entries cleared by writing the empty string through
        // writeEncrypted read back as empty without calling CipherUtil.
        return if (value.isEmpty()) "" else decryptValue(value)
    }

    private fun writeString(key: String, value: String) {
        val encryptedKey = encryptKey(key)
        editor.putString(encryptedKey, value).apply()
    }

    // Encrypts non-empty values; the plain value is kept if encryption fails
    private fun writeEncrypted(key: String, value: String) {
        var stored = value
        // The empty string stays as it is, which matches the empty check in readDecrypted and lets
        // callers clear an encrypted entry by writing "".
        if (value.isNotEmpty()) {
            // The cipher key is rebuilt from BetaSeed on every call; nothing is kept between
            // writes.
            val cipherKey = NoteDecoder.decode("", (BetaSeed.value() xor 0x5ad96683 xor 0x5ad96107).toShort())
            try {
                stored = CipherUtil.encrypt(cipherKey, value)
            } catch (e: Exception) {
                reportError(e)
            }
        }
        // Stored under the encrypted name whether or not the value itself ended up encrypted.
        writeString(key, stored)
    }

    private fun containsKey(key: String): Boolean {
        val encryptedKey = encryptKey(key)
        return prefs.contains(encryptedKey)
    }

    private fun removeKey(key: String) {
        val encryptedKey = encryptKey(key)
        editor.remove(encryptedKey).apply()
    }

    @Throws(Exception::class)
    private fun encryptKey(key: String): String {
        // base and offset are 16-bit values derived from EtaSeed. For each position i, the
        // transform below gives base + i + v - offset, a fixed shift plus the position.
        val base = shortKey(EtaSeed.value() xor 0x6d45e8f4 xor 0x48179071 xor 0x25522e5e)
        val offset = shortKey(EtaSeed.value() xor 0x757e4c53 xor 0x757e60d8)
        val cipherKey = decodeText("") { v, i -> base + i + v - offset }
        // On failure the error is dropped and the empty string is returned, and callers then use
        // it as the entry name.
        return try {
            val encrypted: String = CipherUtil.encrypt(cipherKey, key)
            encrypted
        } catch (e: Exception) {
            reportError(e)
            ""
        }
    }

    @Throws(Exception::class)
    private fun decryptValue(value: String): String {
        // Values written by writeEncrypted decrypt only if the key built here from the two
        // ZetaSeed-derived shorts matches the one NoteDecoder builds there.
        val cipherKey = SignDecoder.decode(
            "",
            (ZetaSeed.value() xor 0x12fbe4b0 xor 0x12fb8ae5).toShort(),
            (ZetaSeed.value() xor 0x6181e527 xor 0x6c16b4ca xor 0x0d974da5).toShort()
        )
        // Any decryption error gives the empty string, so callers see a corrupt entry and a
        // missing one alike.
        return try {
            val decrypted: String = CipherUtil.decrypt(cipherKey, value)
            decrypted
        } catch (e: Exception) {
            reportError(e)
            ""
        }
    }

    // Errors are intentionally ignored
    private fun reportError(e: Exception) {}

    /**
     * Logs at info level a single line made of a computed prefix, the key, a computed separator
     * and the value, in that order.
     */
    private fun logEntry(key: String, value: String) {
        val seed = shortKey(EtaSeed.value() xor AlphaSeed.value() xor 0xcb3c8fc0.toInt())
        val prefix = decodeText("") { v, i -> v - (tableAt(i) xor (seed + i)) }
        val separator = TextDecoder.decode("", (0x1fbfa63f xor 0x1fbfc6fa xor BetaSeed.value()).toShort())
        GarvarioLogger.logi(StringBuilder().append(prefix).append(key).append(separator).append(value).toString())
    }

    @JvmStatic
    fun getInstance(context: Context): AppPrefs {
        // The preferences are set only once. Later calls, even with another context, keep using
        // the first file.
        if (AppPrefs.getPrefs() == null) {
            val name = LabelDecoder.decode("", (BetaSeed.value() xor 0x4e68e708 xor 0x4e68c81b).toShort())
            // applicationContext keeps the stored preferences object from holding the caller's
            // Activity or Service. MODE_PRIVATE limits the file to this app.
            AppPrefs.setPrefs(context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE))
        }
        // Returns AppPrefs.getInstance() whether or not the preferences were just created.
        return AppPrefs.getInstance()
    }

    private fun getStoredInt(): Int {
        // Through readInt, an absent version reads as 0, which is below STORE_VERSION and so leads
        // to resetStore on a store that has no version yet.
        return readInt(TokenDecoder.decode("", (AlphaSeed.value() xor 0x34c319fb xor GammaSeed.value()).toShort()))
    }

    private fun putInt(value: Int) {
        val seed = shortKey(GammaSeed.value() xor BetaSeed.value() xor 0xb566aff3.toInt())
        // Stores the number as decimal text, in the form readInt parses, under a name whose code
        // points are each lowered by 3 * seed + i.
        writeString(decodeText("") { v, i -> v - (seed + seed + seed + i) }, value.toString())
    }

    @JvmStatic
    fun clearIfExpired() {
        // Example: a stored version of 400 gives 400 < 501, so resetStore(400) runs. A store
        // already at 501 or above is left as it is.
        val storedVal = getStoredInt()
        if (storedVal < STORE_VERSION) {
            resetStore(storedVal)
        }
    }

    private fun resetStore(v: Int) {
        // Only versions below a threshold derived from BetaSeed clear the store. A version between
        // that threshold and STORE_VERSION keeps its data and only gets the new version number.
        if (v < (BetaSeed.value() xor 0x57fd1d56 xor 0x1d6415ba)) {
            val base = shortKey(DeltaSeed.value() xor 0x4122b6b0 xor 0x44c6e68f xor DeltaSeed.value())
            val step = shortKey(DeltaSeed.value() xor EpsilonSeed.value() xor 0x18e30231 xor 0x7c9c81b2)
            GarvarioLogger.logd(decodeText("") { value, i -> value - ((i * step + base) xor tableAt(i)) })
            // clearAll runs before putInt so the clear doesn't wipe the new version number.
            clearAll()
        }
        // Written on both branches, after any clear.
        putInt(STORE_VERSION)
    }

    @JvmStatic
    fun resetDefaults() {
        // Removes three entries through their own public methods, then two more whose names are
        // computed here. Entries not named in this method are kept.
        clearLegacyKeys()
        removeAliasValue()
        removeCachedData()
        val base = shortKey(BetaSeed.value() xor AlphaSeed.value() xor 0x296e8685 xor 0xe2521989.toInt())
        val step = shortKey(BetaSeed.value() xor 0x53653d2d xor 0x125b2f84 xor 0x413e18c2)
        // The name comes from position-based shifts mixed with KeyTable entries through tableAt.
        removeKey(decodeText("") { v, i -> v - (tableAt(i) xor (i * step + base)) })
        val offset = shortKey(0x50bb3e80 xor 0xaf44f148.toInt() xor GammaSeed.value())
        removeKey(decodeText("") { v, i -> v - (tableAt(i) xor (offset + i)) })
    }

    // Token management with encryption

    @JvmStatic
    fun getAuthToken(): String {
        // Read through decryptValue, so an absent token and one that fails to decrypt both give
        // the empty string.
        return readDecrypted(
            KeyDecoder.decode(
                "",
                (EpsilonSeed.value() xor 0x515622c7 xor 0x4f9a87e1 xor 0x1eccd583).toShort(),
                (EpsilonSeed.value() xor GammaSeed.value() xor 0x5a65a543).toShort()
            )
        )
    }

    fun putEncryptedText(value: String) {
        // resetSession clears this entry by passing the empty string, which writeEncrypted stores
        // without encrypting.
        writeEncrypted(NameDecoder.decode("", (EtaSeed.value() xor ThetaSeed.value() xor 0x34242365).toShort()), value)
    }

    @JvmStatic
    fun putUserId(userId: String) {
        val seed = shortKey(AlphaSeed.value() xor EpsilonSeed.value() xor 0x6e15b549 xor 0x0a6a7f54)
        // Each code point of the name is raised by seed + i. An empty userId is stored as empty,
        // which is how resetSession clears it.
        writeEncrypted(decodeText("") { v, i -> seed + i + v }, userId)
    }

    @JvmStatic
    fun getUserId(): String {
        // Gives the empty string when nothing is stored or decryption fails.
        return readDecrypted(
            FieldDecoder.decode(
                "",
                (ZetaSeed.value() xor 0x417b31ac xor 0x417b63d9).toShort(),
                (DeltaSeed.value() xor 0xfa1be3bf.toInt() xor ZetaSeed.value()).toShort()
            )
        )
    }

    fun putAccountName(name: String) {
        writeEncrypted(TagDecoder.decode("", (EtaSeed.value() xor 0x4ad41521 xor 0x32ea157a xor ThetaSeed.value()).toShort()), name)
    }

    fun getAccountName(): String {
        return readDecrypted(
            TermDecoder.decode(
                "",
                (ZetaSeed.value() xor 0x7c58e682 xor 0x263d61ab xor GammaSeed.value()).toShort(),
                (ZetaSeed.value() xor 0x51172a9b xor 0x511714ab).toShort()
            )
        )
    }

    @JvmStatic
    fun putDeviceId(deviceId: String) {
        // The device id is encrypted unless it is empty.
        writeEncrypted(WordDecoder.decode("", (GammaSeed.value() xor 0x7d772d9b xor 0x8288d75b.toInt()).toShort()), deviceId)
    }

    @JvmStatic
    fun getDeviceId(): String {
        val seed = shortKey(ThetaSeed.value() xor AlphaSeed.value() xor 0xcb3cacaf.toInt())
        // The name is built from seed + i xor'd with KeyTable entries, subtracted from each code
        // point.
        return readDecrypted(decodeText("") { v, i -> v - ((seed + i) xor tableAt(i)) })
    }

    @JvmStatic
    fun putEncryptedSetting(value: String) {
        // resetSession calls this with the empty string to clear the entry.
        writeEncrypted(TextDecoder.decode("", (DeltaSeed.value() xor 0x173ec63a xor 0xe8c12337.toInt()).toShort()), value)
    }

    @JvmStatic
    fun getSessionKey(): String {
        val base = shortKey(DeltaSeed.value() xor 0xfa1be07c.toInt() xor EtaSeed.value())
        val offset = shortKey(EtaSeed.value() xor EpsilonSeed.value() xor 0x9b804a01.toInt())
        // The name uses the same base + i + v - offset shape as the key in encryptKey, but with
        // seeds from DeltaSeed, EtaSeed and EpsilonSeed.
        return readDecrypted(decodeText("") { v, i -> base + i + v - offset })
    }

    @JvmStatic
    fun putSettingText(value: String) {
        val seed = shortKey(ThetaSeed.value() xor BetaSeed.value() xor 0x4a995af7)
        // The value is stored as plain text; only the name is encrypted.
        writeString(decodeText("") { v, i -> v - (seed + seed + i) }, value)
    }

    @JvmStatic
    fun getCachedServer(): String {
        // Read without decryption, so the value comes back exactly as stored, or empty if absent.
        return readString(LabelDecoder.decode("", (ThetaSeed.value() xor 0x31250aa8 xor 0x72089343 xor 0x432df934).toShort()))
    }

    // The name of the user property MemberDetailActivity sets: hidden, as the store's keys are
    @JvmStatic
    fun userPropertyKey(): String {
        // Returns the computed name itself; nothing is read from preferences.
        val seed = shortKey(ThetaSeed.value() xor GammaSeed.value())
        return decodeText("") { v, i -> v - (seed xor i) }
    }

    @JvmStatic
    fun removeCachedData() {
        val seed = shortKey(EtaSeed.value() xor 0x87c1dc69.toInt() xor GammaSeed.value())
        // Also called from resetDefaults.
        removeKey(decodeText("") { v, i -> v - (seed xor i) })
    }

    // Transforms the value through a class resolved at runtime before storing it encrypted
    @JvmStatic
    fun putTransformedValue(value: String) {
        // The class name is computed at run time and loaded with Class.forName, which throws
        // ClassNotFoundException if no such class exists.
        val transformerClass = Class.forName(PhraseDecoder.decode("", (BetaSeed.value() xor 0x3407b87 xor 0x1e40e12a xor 0x1d009ef5).toShort()))
        // getConstructor finds only a public constructor with no parameters.
        val constructor = transformerClass.getConstructor()
        val transformer = try {
            constructor.isAccessible = true
            constructor.newInstance()
        } catch (e: InvocationTargetException) {
            // Rethrows what the constructor itself threw instead of the reflection wrapper around
            // it.
            throw e.cause!!
        }
        val ownerSeed = shortKey(ThetaSeed.value() xor 0x497869f1 xor 0x17de6dde xor 0x5ea60485)
        val ownerClass = Class.forName(decodeText("") { v, i -> v - (i xor ownerSeed) })
        val base = shortKey(DeltaSeed.value() xor 0x6236064d xor 0x2debb31 xor 0x9f172be5.toInt())
        val step = shortKey(0x48674af9 xor 0x2b87306a xor 0x9c1f9a0d.toInt() xor DeltaSeed.value())
        val parameterType = Class.forName(decodeText("") { v, i -> (tableAt(i) xor (base + base + i * step)) + v })
        // getMethod finds a public method, inherited ones included, with this name and exactly the
        // one parameter type loaded above.
        val method = ownerClass.getMethod(
            NameDecoder.decode("", (0x61862bc xor 0xf9e7f3f1.toInt() xor AlphaSeed.value()).toShort()),
            parameterType
        )
        val result = try {
            method.isAccessible = true
            // The method is invoked on the transformer instance, so the transformer's class must
            // be ownerClass or extend or implement it. Otherwise invoke throws
            // IllegalArgumentException.
            method.invoke(transformer, value)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The result must be a non-null String, or this cast throws.
        val transformed = result as String
        // The transformed text is stored encrypted, so the value passes through the reflected
        // method first and CipherUtil second.
        writeEncrypted(
            ScriptDecoder.decode(
                "",
                (BetaSeed.value() xor 0x5d25a0b4 xor 0x164a083 xor 0x5c41183a).toShort(),
                (BetaSeed.value() xor 0x1c73ec44 xor 0x6f4fd0b6 xor 0x733c589b).toShort()
            ),
            transformed
        )
    }

    // Reads the stored value and reverses it through a class resolved at runtime
    @JvmStatic
    fun getTransformedValue(): String {
        // If nothing is stored or decryption fails, the empty string comes back and no class is
        // loaded.
        val stored = readDecrypted(PhraseDecoder.decode("", (EtaSeed.value() xor 0x274b887e xor 0x5f75b93a xor EtaSeed.value()).toShort()))
        var restored = ""
        if (stored != "") {
            val transformerClass = Class.forName(SymbolDecoder.decode("", (EtaSeed.value() xor BetaSeed.value() xor 0xcc9c675 xor 0x4650f40c).toShort()))
            val constructor = transformerClass.getConstructor()
            val transformer = try {
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val base = shortKey(BetaSeed.value() xor 0x7c869662 xor 0x3e28573b xor 0x42aee3fe)
            val step = shortKey(0x6c851ec5 xor 0x6c854f9a xor BetaSeed.value())
            // The owner class name comes from twice base plus i * step, xor'd with KeyTable
            // entries and added to each code point.
            val ownerClass = Class.forName(decodeText("") { v, i -> ((base + base + i * step) xor tableAt(i)) + v })
            val parameterType = Class.forName(NameDecoder.decode("", (ZetaSeed.value() xor 0x51a1f3e6 xor 0x51a181f4).toShort()))
            val method = ownerClass.getMethod(
                WordDecoder.decode("", (ThetaSeed.value() xor 0x3d0bb2ae xor 0x3d0ba692).toShort()),
                parameterType
            )
            val result = try {
                method.isAccessible = true
                // The decrypted text is passed to the reflected method, and its String result is
                // what callers get.
                method.invoke(transformer, stored)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            restored = result as String
        }
        return restored
    }

    @JvmStatic
    fun clearLegacyKeys() {
        // resetDefaults calls this before its other removals.
        removeKey(
            MarkDecoder.decode(
                "",
                (EpsilonSeed.value() xor 0x647f987c xor GammaSeed.value()).toShort(),
                (GammaSeed.value() xor 0x3afa38ef xor 0xc505829d.toInt()).toShort()
            )
        )
    }

    @JvmStatic
    fun putEncryptedValue(value: String) {
        val base = shortKey(GammaSeed.value() xor 0x15f250b5 xor 0x22851418 xor 0xc888f0a8.toInt())
        val step = shortKey(GammaSeed.value() xor 0x4efc0e1d xor 0xb103db9b.toInt())
        // Each code point of the name is raised by (i * step) xor base.
        writeEncrypted(decodeText("") { v, i -> ((i * step) xor base) + v }, value)
    }

    @JvmStatic
    fun getEncryptedValue(): String {
        val base = shortKey(BetaSeed.value() xor BetaSeed.value() xor 0x4a99200a)
        val offset = shortKey(BetaSeed.value() xor EpsilonSeed.value() xor 0x390119b7 xor 0xa2810e3b.toInt())
        // The name uses v - (base + i) + offset with seeds from BetaSeed and EpsilonSeed.
        return readDecrypted(decodeText("") { v, i -> v - (base + i) + offset })
    }

    @JvmStatic
    fun putSettingValue(value: String) {
        val base = shortKey(GammaSeed.value() xor BetaSeed.value() xor 0xb566e0c8.toInt())
        val step = shortKey(GammaSeed.value() xor 0x16b8fc0b xor 0x432efdaa xor 0xaa69ca29.toInt())
        // Each code point of the name is lowered by (i * step) xor base. The value is encrypted
        // unless empty.
        writeEncrypted(decodeText("") { v, i -> v - ((i * step) xor base) }, value)
    }

    @JvmStatic
    fun getSettingValue(): String {
        val base = shortKey(GammaSeed.value() xor AlphaSeed.value() xor 0x34c30947)
        val offset = shortKey(0x59d6d1e9 xor 0x188decc1 xor 0xbea485b9.toInt() xor GammaSeed.value())
        // The name adds base + i + offset to each code point.
        return readDecrypted(decodeText("") { v, i -> base + i + v + offset })
    }

    @JvmStatic
    fun putSecureText(value: String) {
        val seed = shortKey(ThetaSeed.value() xor GammaSeed.value() xor 0x25c5f6fa xor 0x7fa010a6)
        // The name lowers each code point by seed xor i.
        writeEncrypted(decodeText("") { v, i -> v - (seed xor i) }, value)
    }

    @JvmStatic
    fun getSecureText(): String {
        val seed = shortKey(0x7acffaf1 xor 0x20aa4840 xor GammaSeed.value() xor ZetaSeed.value())
        // The name lowers each code point by seed + i. This is also reached through read().
        return readDecrypted(decodeText("") { v, i -> v - (seed + i) })
    }

    @JvmStatic
    fun putStatusFlag(enabled: Boolean) {
        // Writes true or false as text, which readBool parses. The call is also reached through
        // putLoginFlag.
        writeString(
            LabelDecoder.decode("", (BetaSeed.value() xor EpsilonSeed.value() xor 0x9b805822.toInt()).toShort()),
            enabled.toString()
        )
    }

    @JvmStatic
    fun isDefaultEnabled(): Boolean {
        val base = shortKey(0x7891bc9f xor 0x876e7528.toInt() xor DeltaSeed.value())
        val offset = shortKey(0x4c02e63b xor 0x6ebaeada xor 0xdd4795b3.toInt() xor DeltaSeed.value())
        // Defaults to true, so an absent flag counts as enabled, while a stored false turns it
        // off.
        return readBool(decodeText("") { v, i -> v - (base + i) + offset }, true)
    }

    @JvmStatic
    fun putSessionFlag(enabled: Boolean) {
        // resetSession writes false here first. The call is also reached through putFeatureFlag.
        writeString(
            GlyphDecoder.decode(
                "",
                (0x5e479cfa xor 0x7f2504e9 xor 0x2162e76e xor ThetaSeed.value()).toShort(),
                (ThetaSeed.value() xor 0x71266df0 xor 0x2bd8f5e xor 0x739baaaa).toShort()
            ),
            enabled.toString()
        )
    }

    fun isNoticeShown(): Boolean {
        val seed = shortKey(DeltaSeed.value() xor 0x722eb43a xor 0x79a026ea xor 0xf4711b46.toInt())
        // The default is false, so an absent flag reads as not shown.
        return readBool(decodeText("") { v, i -> seed + i + v })
    }

    @JvmStatic
    fun putNoticeFlag(shown: Boolean) {
        val seed = shortKey(GammaSeed.value() xor 0xceea00b xor 0x7e567dc4 xor 0x8d47664c.toInt())
        // Stores true or false as plain text under a name mixed with KeyTable entries.
        writeString(decodeText("") { v, i -> v - (tableAt(i) xor (seed + i)) }, shown.toString())
    }

    @JvmStatic
    fun isGuideShown(): Boolean {
        // The default is false when the flag is absent.
        return readBool(TagDecoder.decode("", (ThetaSeed.value() xor 0x342418c1 xor EpsilonSeed.value()).toShort()))
    }

    @JvmStatic
    fun removeAliasValue() {
        // Also reached through removeUserData and resetDefaults.
        removeKey(PhraseDecoder.decode("", (BetaSeed.value() xor 0x37437e9f xor 0x60c9fc03 xor 0x578a95b6).toShort()))
    }

    fun hasStoredRecord(): Boolean {
        val base = shortKey(DeltaSeed.value() xor 0xfa1b8717.toInt() xor ZetaSeed.value())
        val step = shortKey(ZetaSeed.value() xor 0x59fdcbf6 xor 0x92c16676.toInt() xor AlphaSeed.value())
        // Checks only that the entry exists, so one holding the empty string still counts.
        return containsKey(decodeText("") { v, i -> (tableAt(i) xor (base + base + i * step)) + v })
    }

    fun putLastSyncTime(time: Long) {
        val base = shortKey(DeltaSeed.value() xor 0xfa1bdf8d.toInt() xor ZetaSeed.value())
        val step = shortKey(ZetaSeed.value() xor AlphaSeed.value() xor 0xcb3ce7e1.toInt())
        // The Long is stored as unencrypted decimal text.
        writeString(decodeText("") { v, i -> v - (tableAt(i) xor (i * step + base)) }, time.toString())
    }

    fun putLastCheckTime(time: Long) {
        val seed = shortKey(ThetaSeed.value() xor 0x37e4d6bc xor 0x37e49e43)
        // Each code point of the name is raised by seed xor i.
        writeString(decodeText("") { v, i -> (seed xor i) + v }, time.toString())
    }

    fun getLastSyncTime(): Long {
        val seed = shortKey(EtaSeed.value() xor BetaSeed.value() xor 0x4a9907e2)
        // toLongOrNull turns absent, blank or non-numeric text into 0 instead of throwing.
        return readString(decodeText("") { v, i -> v - (seed + seed + i) }).toLongOrNull() ?: 0L
    }

    fun getLastCheckTime(): Long {
        val base = shortKey(EpsilonSeed.value() xor 0x7836ea2e xor 0x78368523)
        val step = shortKey(EpsilonSeed.value() xor EpsilonSeed.value() xor 0x14733462 xor 0x8ff33975.toInt())
        // Same handling as getLastSyncTime: any unparsable value reads as 0.
        return readString(decodeText("") { v, i -> v - (base xor (i * step)) }).toLongOrNull() ?: 0L
    }

    fun putPlainValue(value: String) {
        // The value is stored as plain text under a name built by LetterDecoder.
        writeString(
            LetterDecoder.decode(
                "",
                (ThetaSeed.value() xor 0x4f118a37 xor 0x7b35d863 xor BetaSeed.value()).toShort(),
                (ThetaSeed.value() xor 0x2953cf6a xor 0x1d77b566 xor BetaSeed.value()).toShort()
            ),
            value
        )
    }

    fun getTextOrDefault(): String {
        val stored = readString(
            FieldDecoder.decode(
                "",
                (AlphaSeed.value() xor 0x95b729f xor 0xc130a971.toInt() xor ZetaSeed.value()).toShort(),
                (AlphaSeed.value() xor 0x68af562e xor 0x975092c9.toInt()).toShort()
            )
        )
        // ifBlank also treats whitespace-only text as missing and returns the computed fallback.
        // The fallback is never written back.
        return stored.ifBlank {
            val seed = shortKey(ZetaSeed.value() xor ThetaSeed.value() xor 0x34246b91)
            decodeText("") { v, i -> v - ((seed + i) xor tableAt(i)) }
        }
    }

    fun putPlainText(value: String) {
        writeString(
            KeyDecoder.decode(
                "",
                (0x3111c7a6 xor 0x70834cef xor 0x4192a74a xor EtaSeed.value()).toShort(),
                (EtaSeed.value() xor 0x1f6923e3 xor 0x3676372e xor 0x291f36ec).toShort()
            ),
            value
        )
    }

    fun putUpdateTime(time: Long) {
        // The Long is stored as decimal text for getUpdateTime to parse.
        writeString(TokenDecoder.decode("", (DeltaSeed.value() xor 0x3d80366b xor 0xc27fba18.toInt()).toShort()), time.toString())
    }

    @Throws(Exception::class)
    fun getUpdateTime(): Long {
        val stored = readString(TextDecoder.decode("", (DeltaSeed.value() xor AlphaSeed.value() xor 0x34c3566d).toShort()))
        // Blank returns 0 early. Any text that isn't a valid Long is caught below and also gives
        // 0.
        if (stored.isBlank()) {
            return 0L
        }
        var time = 0L
        try {
            time = stored.toLong()
        } catch (e: Exception) {
            reportError(e)
        }
        return time
    }

    @JvmStatic
    fun putPendingText(value: String) {
        // clearPendingText writes the empty string here.
        writeString(TagDecoder.decode("", (DeltaSeed.value() xor 0x10b3cc02 xor 0xef4c2f00.toInt()).toShort()), value)
    }

    fun getStoredText(): String {
        val base = shortKey(DeltaSeed.value() xor 0x3701fe7d xor 0x56c81d51 xor 0x9e366e9d.toInt())
        val step = shortKey(0x4d191a5f xor 0xb2e6aa0d.toInt() xor DeltaSeed.value())
        // Each code point of the name is raised by (i * step) xor base.
        return readString(decodeText("") { v, i -> ((i * step) xor base) + v })
    }

    fun clearPendingText() {
        // Writes the empty string rather than removing the entry; readString returns the same
        // thing in both cases.
        putPendingText("")
    }

    fun putJsonConfig(config: JSONObject) {
        // JSONObject.toString gives compact JSON, which is then encrypted as one string.
        val json = config.toString()
        val base = shortKey(AlphaSeed.value() xor GammaSeed.value() xor 0x687e1990 xor 0xcde4738f.toInt())
        val step = shortKey(AlphaSeed.value() xor 0xdd8742b xor 0x5c1f9306 xor 0xae382a65.toInt())
        writeEncrypted(decodeText("") { v, i -> v - ((i * step + base) xor tableAt(i)) }, json)
    }

    fun getJsonConfig(): JSONObject {
        // runCatching turns any failure into an empty JSONObject. An absent entry reads as the
        // empty string and JSONObject("") throws, so a fresh store gives {}.
        return runCatching {
            val base = shortKey(ThetaSeed.value() xor 0xeefb88c xor 0x33829dcd xor 0x3d6d2ab3)
            val offset = shortKey(ThetaSeed.value() xor 0x670f0d53 xor 0x670f1ee9)
            JSONObject(readDecrypted(decodeText("") { v, i -> v - (base + i) + offset }))
        }.getOrNull() ?: JSONObject()
    }

    fun removeStoredEntry() {
        val seed = shortKey(ThetaSeed.value() xor GammaSeed.value() xor 0x5a658600)
        // Each code point of the name is raised by seed + i.
        removeKey(decodeText("") { v, i -> seed + i + v })
    }

    fun resetSession() {
        // The session flag is written false first. The calls that follow clear the id and the
        // encrypted entries with the empty string, which is stored unencrypted and reads back as
        // empty.
        putSessionFlag(false)
        putUserId("")
        putEncryptedText("")
        putSecureField("")
        putEncryptedSetting("")
        // Clears both the stored set and the in-memory SessionCache.
        clearSessionEntries()
    }

    fun putRawValue(key: String, value: String) {
        // The key is still encrypted by writeString; the value is stored as given.
        writeString(key, value)
    }

    fun putPromptFlag(shown: Boolean) {
        val seed = shortKey(EpsilonSeed.value() xor 0x1d22d08e xor 0x1d22d52e)
        // Each code point of the name is lowered by 3 * seed + i.
        writeString(decodeText("") { v, i -> v - (seed + seed + seed + i) }, shown.toString())
    }

    @JvmStatic
    fun isPromptShown(): Boolean {
        // The default is false, so an absent entry reads as not shown.
        return readBool(SymbolDecoder.decode("", (GammaSeed.value() xor 0x76fd243 xor 0xf8901638.toInt()).toShort()))
    }

    fun putStringList(list: List<String>) {
        // Example: listOf("a", "b") is stored as ["a","b"], as plain text under an encrypted name.
        val json: String = Gson().toJson(list)
        val base = shortKey(ZetaSeed.value() xor 0x2d306e26 xor 0x6d878db8 xor 0x40b7c32c)
        val offset = shortKey(ZetaSeed.value() xor EtaSeed.value() xor 0x783e5896)
        writeString(decodeText("") { v, i -> v - (base + i) + offset }, json)
    }

    fun getStringList(): List<String> {
        val key = TextDecoder.decode("", (EpsilonSeed.value() xor 0x6966894a xor 0x6966e190).toShort())
        return runCatching {
            // An absent entry, or text that isn't a JSON array of strings, yields no list, and
            // runCatching returns an empty list instead.
            val list: List<String> = Gson().fromJson(readString(key), object : TypeToken<List<String>>() {}.type)
            list
        }.getOrNull() ?: emptyList()
    }

    fun putDefaultMarker() {
        val seed = shortKey(DeltaSeed.value() xor GammaSeed.value() xor 0x57503f89 xor 0xf2ca3748.toInt())
        val key = decodeText("") { v, i -> seed + seed + i + v }
        // Writes a fixed computed value, not a caller's, under a computed name.
        writeString(key, SymbolDecoder.decode("", (ThetaSeed.value() xor 0x20280f01 xor 0xebf3aea3.toInt() xor AlphaSeed.value()).toShort()))
    }

    fun removeStoredPair() {
        removeKey(
            SignDecoder.decode(
                "",
                (GammaSeed.value() xor ThetaSeed.value() xor 0x1e9ee579 xor 0xd5455306.toInt()).toShort(),
                (0x4a8838ad xor 0xb5779570.toInt() xor GammaSeed.value()).toShort()
            )
        )
    }

    fun isBannerHidden(): Boolean {
        // Negates a flag read with default false, so an absent flag gives true.
        return !readBool(TokenDecoder.decode("", (GammaSeed.value() xor ThetaSeed.value() xor 0x6b93a08b xor 0xa04851d6.toInt()).toShort()))
    }

    fun putGuideFlag(shown: Boolean) {
        // Written as plain true or false text.
        writeString(CodeDecoder.decode("", (0x41919da0 xor 0x65b6d84a xor 0x242767ea xor EtaSeed.value()).toShort()), shown.toString())
    }

    fun isTipShown(): Boolean {
        val seed = shortKey(GammaSeed.value() xor EtaSeed.value() xor 0x87c1aba1.toInt())
        // The name raises each code point by 2 * seed + i. The default is false.
        return readBool(decodeText("") { v, i -> seed + seed + i + v })
    }

    fun getSecureField(): String {
        // Also reached through getTimeZone. It gives the empty string when the entry is absent or
        // fails to decrypt.
        return readDecrypted(TokenDecoder.decode("", (0x31fa8513 xor 0x3ada9d83 xor 0xb2069ab xor BetaSeed.value()).toShort()))
    }

    fun putSecureField(value: String) {
        // resetSession passes the empty string here to clear the entry.
        writeEncrypted(
            ScriptDecoder.decode(
                "",
                (DeltaSeed.value() xor 0xbd48af7 xor 0x746edd49 xor 0x80459ec7.toInt()).toShort(),
                (AlphaSeed.value() xor 0x4dc04e4b xor 0x790318c8 xor DeltaSeed.value()).toShort()
            ),
            value
        )
    }

    fun putLabelText(value: String) {
        writeString(
            TermDecoder.decode(
                "",
                (ZetaSeed.value() xor 0x712d1fd0 xor 0x46b94af6 xor BetaSeed.value()).toShort(),
                (BetaSeed.value() xor 0x7ed2eda4 xor 0x43c219f5 xor 0x3d10897a).toShort()
            ),
            value
        )
    }

    fun getLabelOrDefault(): String {
        val stored = readString(
            ScriptDecoder.decode(
                "",
                (ThetaSeed.value() xor ZetaSeed.value() xor 0x1e1ddf46 xor 0x2989ec82).toShort(),
                (ThetaSeed.value() xor BetaSeed.value() xor 0x2a2bcbbd xor 0x60b2be3e).toShort()
            )
        )
        // Blank or whitespace-only text is replaced by a computed default, which is not stored.
        return stored.ifBlank {
            GlyphDecoder.decode(
                "",
                (EpsilonSeed.value() xor 0x75c9737e xor 0x75c94351).toShort(),
                (0x4f984b3c xor 0x75ca9e23 xor 0x3a52ac5f xor EpsilonSeed.value()).toShort()
            )
        }
    }

    fun putTipFlag(shown: Boolean) {
        val seed = shortKey(ZetaSeed.value() xor 0x35d23e43 xor 0x6085218 xor 0x33da1228)
        writeString(decodeText("") { v, i -> seed + seed + i + v }, shown.toString())
    }

    fun isConsentMissing(): Boolean {
        // Negates a flag with default false, so an absent consent flag reports true.
        return !readBool(
            TermDecoder.decode(
                "",
                (AlphaSeed.value() xor 0x61dbc09e xor 0x6ea27c05 xor 0xf0862972.toInt()).toShort(),
                (AlphaSeed.value() xor DeltaSeed.value() xor 0x5e431d5).toShort()
            ),
            false
        )
    }

    fun putBannerFlag(hidden: Boolean) {
        writeString(
            MarkDecoder.decode(
                "",
                (BetaSeed.value() xor 0x672e3118 xor 0x5703db09 xor 0x302d9978).toShort(),
                (BetaSeed.value() xor 0x254500ee xor 0x25451149).toShort()
            ),
            hidden.toString()
        )
    }

    fun isSyncPending(): Boolean {
        val base = shortKey(DeltaSeed.value() xor GammaSeed.value() xor 0xa59a3734.toInt())
        val step = shortKey(0xf0c8ebe xor 0xf0f30983.toInt() xor DeltaSeed.value())
        // Negates a flag with default false, so an absent entry reports a pending sync.
        return !readBool(decodeText("") { v, i -> ((i * step) xor base) + v }, false)
    }

    fun putConsentFlag(given: Boolean) {
        val seed = shortKey(0x64746793 xor 0x2b41cf7 xor 0x66c0249c xor EtaSeed.value())
        writeString(decodeText("") { v, i -> v - (seed xor i) }, given.toString())
    }

    fun isPushEnabled(): Boolean {
        return readBool(
            MarkDecoder.decode(
                "",
                (ThetaSeed.value() xor GammaSeed.value() xor 0x64815654 xor 0x3ee4ae81).toShort(),
                (0x588a6ef9 xor 0x93b6c95a.toInt() xor AlphaSeed.value() xor ThetaSeed.value()).toShort()
            )
        )
    }

    fun putDefaultLabel() {
        val seed = shortKey(0x55775b60 xor 0x557734fd xor BetaSeed.value())
        val key = decodeText("") { v, i -> (seed xor i) + v }
        writeString(key, NoteDecoder.decode("", (0x14f9093a xor 0x5b0e8ae7 xor 0xb0080d8e.toInt() xor AlphaSeed.value()).toShort()))
    }

    fun isReviewDone(): Boolean {
        return readBool(
            ScriptDecoder.decode(
                "",
                (ZetaSeed.value() xor 0x199ac715 xor 0x199ab928).toShort(),
                (ZetaSeed.value() xor 0x1ed1b98e xor 0x1ed1e541).toShort()
            ),
            false
        )
    }

    fun putSyncFlag(pending: Boolean) {
        val base = shortKey(EpsilonSeed.value() xor 0x172fa1c3 xor 0x8cafece7.toInt() xor BetaSeed.value())
        val offset = shortKey(0x593633ae xor 0x15573ca8 xor 0x4c6112a7 xor BetaSeed.value())
        // The name adds base + i + offset to each code point.
        writeString(decodeText("") { v, i -> base + i + v + offset }, pending.toString())
    }

    fun isSessionFlagged(): Boolean {
        return readBool(
            GlyphDecoder.decode(
                "",
                (ThetaSeed.value() xor DeltaSeed.value() xor 0xfa1b992f.toInt()).toShort(),
                (0x4b1c4e1f xor 0x8020c9e8.toInt() xor AlphaSeed.value() xor ThetaSeed.value()).toShort()
            ),
            false
        )
    }

    fun putDefaultPair() {
        val keySeed = shortKey(0x14c655b9 xor 0x6a3ac7b7 xor 0x81037748.toInt() xor DeltaSeed.value())
        val key = decodeText("") { v, i -> keySeed + i + v }
        val valueSeed = shortKey(ThetaSeed.value() xor 0x7e804535 xor 0x4aa44c50 xor ThetaSeed.value())
        // Both the name and the value are computed here. The value is stored as plain text.
        writeString(key, decodeText("") { v, i -> (tableAt(i) xor (valueSeed + valueSeed + i)) + v })
    }

    fun putDefaultEntry() {
        val key = WordDecoder.decode("", (GammaSeed.value() xor 0x22cf5500 xor 0xdd30da90.toInt()).toShort())
        // Writes a computed default value under a name built by WordDecoder.
        writeString(
            key,
            ScriptDecoder.decode(
                "",
                (ZetaSeed.value() xor ZetaSeed.value() xor 0x37945243).toShort(),
                (0x574786fc xor 0x250054be xor 0x7247c144 xor ZetaSeed.value()).toShort()
            )
        )
    }

    fun isStatusEnabled(): Boolean {
        val base = shortKey(DeltaSeed.value() xor 0x67b06593 xor 0x984f83ad.toInt())
        val step = shortKey(BetaSeed.value() xor 0xb566ac2d.toInt() xor DeltaSeed.value())
        // Defaults to true when the flag is absent.
        return readBool(decodeText("") { v, i -> v - (base xor (i * step)) }, true)
    }

    // The set is stored under a plain key
    fun putStringSet(values: Set<String>) {
        // Uses the editor directly rather than writeString, so this name never passes through
        // encryptKey and readString can't reach the entry.
        editor.putStringSet(
            FieldDecoder.decode(
                "",
                (DeltaSeed.value() xor 0x3ab4581 xor 0x7430990e xor 0x88640710.toInt()).toShort(),
                (DeltaSeed.value() xor BetaSeed.value() xor 0x8b2d535 xor 0xbdd424e3.toInt()).toShort()
            ),
            values
        ).apply()
    }

    fun clearSessionEntries() {
        val base = shortKey(ZetaSeed.value() xor 0x42a5d1e3 xor 0x20338090 xor 0x62967499)
        val offset = shortKey(ZetaSeed.value() xor 0x49dd26aa xor 0xb3c6c8c7.toInt() xor DeltaSeed.value())
        // Removes the stored entry, then empties SessionCache so the in-memory copy doesn't keep
        // entries the file no longer has.
        removeKey(decodeText("") { v, i -> base + i + v + offset })
        SessionCache.setEntries(emptySet())
    }

    fun getStringSet(): Set<String> {
        // Goes through getPrefs()?.let rather than the prefs getter, so before getInstance runs
        // this returns an empty set instead of throwing.
        val stringSet = AppPrefs.getPrefs()?.let { preferences ->
            val base = shortKey(ZetaSeed.value() xor 0xc86bc1d7.toInt() xor DeltaSeed.value())
            val step = shortKey(0xcb96ac4 xor 0xf346ba03.toInt() xor DeltaSeed.value())
            // The name is not encrypted. SharedPreferences hands back a set its callers must not
            // change, so copy it before editing.
            preferences.getStringSet(decodeText("") { v, i -> v - ((i * step) xor base) }, emptySet())
        }
        return stringSet ?: emptySet()
    }

    fun putPushFlag(enabled: Boolean) {
        // Written as plain true or false text.
        writeString(
            TagDecoder.decode("", (GammaSeed.value() xor 0x44ffd813 xor 0x5da406b7 xor 0xe6a41264.toInt()).toShort()),
            enabled.toString()
        )
    }

    fun isOnboarded(): Boolean {
        val seed = shortKey(ZetaSeed.value() xor BetaSeed.value() xor 0x4a991bbe)
        // The name mixes twice seed + i with KeyTable entries. The default is false.
        return readBool(decodeText("") { v, i -> ((seed + seed + i) xor tableAt(i)) + v })
    }

    fun putReviewFlag(done: Boolean) {
        // Written as plain true or false text.
        writeString(
            MarkDecoder.decode(
                "",
                (ZetaSeed.value() xor 0x6d8f4d0d xor 0x4453ec3d xor 0x29dc991b).toShort(),
                (ZetaSeed.value() xor BetaSeed.value() xor 0x6d0d4a90 xor 0x279454a1).toShort()
            ),
            done.toString()
        )
    }

    fun isFeatureOn(): Boolean {
        // The default is false when the entry is absent.
        return readBool(
            LetterDecoder.decode(
                "",
                (GammaSeed.value() xor 0x76c45618 xor 0xbeafd7e8.toInt() xor ZetaSeed.value()).toShort(),
                (GammaSeed.value() xor DeltaSeed.value() xor 0x5e4685e).toShort()
            ),
            false
        )
    }

    /**
     * Clear all locally stored values
     */
    private fun clearAll() {
        // Removes every entry in the file, the version number included; resetStore writes that
        // number again right after.
        editor.clear().apply()
    }

    @JvmStatic
    fun initialize() {}

    // The names that the app's callers use for the entries above, and the entries that only they use

    fun putFeatureFlag(loggedIn: Boolean) = putSessionFlag(loggedIn)

    fun isSessionValid(): Boolean = isSessionFlagged()

    /**
     * Runs the full resetSession sequence.
     */
    fun resetAll() = resetSession()

    fun removeUserData() = removeAliasValue()

    fun setGuidelineShown(shown: Boolean) = putGuideFlag(shown)

    fun setHistory(history: List<String>) = putStringList(history)

    fun getHistory(): List<String> = getStringList()

    fun saveExcludedCouponIds(ids: Set<String>) = putStringSet(ids)

    fun loadExcludedCouponIds(): Set<String> = getStringSet()

    fun putLoginFlag(enabled: Boolean) = putStatusFlag(enabled)

    /**
     * May throw whatever the reflected class lookup, constructor or method throws.
     */
    fun invokeHandler(token: String) = putTransformedValue(token)

    fun exchangeUpdateTime(): Long = AppPrefs.couponTimestamp()

    fun marketingCouponUpdateTime(): Long = AppPrefs.marketingCouponTimestamp()

    fun putSecretValue(value: String) = putUserId(value)

    /**
     * Stored as plain text under the encrypted form of KEY_PAGE; storedTargetId reads the same
     * entry.
     */
    fun savePageKey(key: String) = writeString(KEY_PAGE, key)

    fun storedTargetId(): String = readString(KEY_PAGE)

    /**
     * Messages are joined with newlines, so a message containing a newline comes back split and
     * empty ones are dropped. For example, a, "", b is written as a, a blank line and b, and is
     * read back as a, b.
     */
    fun readMessages(): List<String> = readString(KEY_MESSAGES).split('\n').filter { it.isNotEmpty() }

    fun writeMessages(messages: List<String>) = writeString(KEY_MESSAGES, messages.joinToString("\n"))

    fun getTimeZone(): String = getSecureField()

    fun read(): String = getSecureText()

    fun savedPattern(): String = readString(KEY_PATTERN)

    fun getStoredValue(): String = readString(KEY_RISK_LEVEL)

    fun getBarcode(): String = readString(KEY_BARCODE)

    /**
     * Pairs with getBarcode through KEY_BARCODE, stored unencrypted.
     */
    fun putBarcode(barcode: String) = writeString(KEY_BARCODE, barcode)

    /**
     * These flag readers default to false when the entry is absent.
     */
    fun isLoaded(): Boolean = readBool(KEY_LOADED)

    fun isSuppressed(): Boolean = readBool(KEY_SUPPRESSED)

    fun isCubeSso(): Boolean = readBool(KEY_CUBE_SSO)

    fun isVipCardEnabled(): Boolean = readBool(KEY_VIP_CARD)

    /**
     * Plain names for the entries used only by the wrappers above. writeString and readString
     * still encrypt them, so changing any of these strings leaves data already stored under the
     * old name unreachable.
     */
    private const val KEY_PAGE = "page_key"
    private const val KEY_MESSAGES = "messages"
    private const val KEY_PATTERN = "pattern"
    private const val KEY_RISK_LEVEL = "risk_level"
    private const val KEY_BARCODE = "barcode"
    private const val KEY_LOADED = "loaded"
    private const val KEY_SUPPRESSED = "suppressed"
    private const val KEY_CUBE_SSO = "cube_sso"
    private const val KEY_VIP_CARD = "vip_card"
}
