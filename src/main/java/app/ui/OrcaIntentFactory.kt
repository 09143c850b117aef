/*
 * Builds explicit Intents for ExchangeActivity, with string, int, boolean or Serializable extras
 * stored under keys computed at call time from seed objects, decoders and CharMapper transforms.
 * createIntent adds a binding-source extra on top of createPageIntent, which adds an open-mode
 * extra on top of createBaseIntent. createDialogIntent adds its binding-source extra directly on
 * createBaseIntent. createSsoIntent starts from a bare Intent and adds the request, the auth flag
 * and a computed value instead. No state is kept between calls.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.data.response.member.OrcaGetSsoRequest
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import com.garvario.mymobione.membership.orca.OrcaIntroductionPageStyle
import java.io.Serializable

/**
 * Builds Intents for launching [ExchangeActivity] in different presentation
 * styles. Extra keys are decoded at runtime from obfuscated strings.
 */
object OrcaIntentFactory {

    /** Create a launcher Intent using a dialog style. */
    fun createDialogIntent(
        context: Context,
        src: TreePointSource,
        bindingSrc: TreePointsMemberBindingSource
    ): Intent {
        // The dialog style and the source's enum name become the base extras before the binding
        // extra is added.
        val intent = createBaseIntent(context, OrcaIntroductionPageStyle.Dialog, src.name)
        val bindingSourceName = bindingSrc.name
        val keySeed = ExtraKeySeed.seed()
        // The key depends on two seed reads, and toShort keeps only the low 16 bits of each XOR,
        // so a result of 0x12347C01 is passed as 0x7C01.
        val bindingSourceKey = DialogExtraDecoder.decode(
            "",
            (keySeed xor 0x7C01).toShort(),
            (ExtraKeySeed.seed() xor 0x7C76).toShort()
        )
        intent.putExtra(bindingSourceKey, bindingSourceName)

        return intent
    }

    /** Create a launcher Intent using a page style. */
    private fun createPageIntent(
        context: Context,
        src: TreePointSource,
        openMode: Int = ModeKeySeed.seed() xor 0xB42EE88A.toInt()
    ): Intent {
        val intent = createBaseIntent(context, OrcaIntroductionPageStyle.Page, src.name)
        val pageSeed = PageKeySeed.seed() xor 0xC86BB63C.toInt()
        val shift = (pageSeed xor SsoKeySeed.seed()).toShort()
        // The buffer is sized by UTF-16 length, and a string never has more code points than
        // chars, so the index stays in bounds and String(chars, 0, length) drops the unused tail.
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point moves by three times the seed-derived shift plus its position; with
            // shift 1, positions 0, 1 and 2 move by 3, 4 and 5.
            chars[length] = mapper.encode(mapper.decode(codePoint) + 3 * shift + length)
            length++
        }
        val k = String(chars, 0, length)
        intent.putExtra(k, openMode)

        return intent
    }

    /**
     * Build an intent for launching the Orca introduction screen.
     *
     * @param context App context.
     * @param src Analytics source.
     * @param bindingSrc Source for member binding analytics.
     * @param openMode Optional mode describing how to open the page.
     */
    fun createIntent(
        context: Context,
        src: TreePointSource,
        bindingSrc: TreePointsMemberBindingSource,
        openMode: Int = 0x7F120232
    ): Intent {
        // openMode is passed through unchanged, so on this path the page intent does not use its
        // seed-based default.
        val intent = createPageIntent(context, src, openMode)
        val bindingSourceName = bindingSrc.name
        val firstSeed = BindingKeySeed.seed()
        val secondSeed = BindingKeySeed.seed()
        val bindingSourceKey = BindingExtraDecoder.decode(
            "",
            (0x1E2A xor firstSeed).toShort(),
            (0x3FC0 xor secondSeed).toShort()
        )
        intent.putExtra(bindingSourceKey, bindingSourceName)

        return intent
    }

    /** Configure a base intent shared by all launch modes. */
    private fun createBaseIntent(
        context: Context,
        style: OrcaIntroductionPageStyle,
        origin: String
    ): Intent {
        val intent = Intent(context, ExchangeActivity::class.java)
        val styleName = style.name
        intent.putExtra(StyleExtraDecoder.decode("", (ExtraKeySeed.seed() xor 0x6C14).toShort()), styleName)

        val originSeed = StyleKeySeed.seed() xor 0x9B801336.toInt()
        // When both StyleKeySeed.seed() reads return the same value, the XORs cancel and leave
        // 0x1336, the low 16 bits of the constant.
        intent.putExtra(OriginExtraDecoder.decode("", (StyleKeySeed.seed() xor originSeed).toShort()), origin)

        return intent
    }

    /**
     * Create an intent carrying SSO parameters.
     *
     * @param ssoRequest Request payload used for SSO.
     */
    fun createSsoIntent(
        context: Context,
        authRequired: Boolean,
        ssoRequest: OrcaGetSsoRequest
    ): Intent {
        val intent = Intent(context, ExchangeActivity::class.java)
        // The cast throws ClassCastException when the request is not Serializable, and it selects
        // the putExtra(String, Serializable) overload.
        val serializable = ssoRequest as Serializable

        val requestSeed = RequestKeySeed.seed() xor 0x4A993ADD
        val requestOffsetSeed = SsoKeySeed.seed() xor 0x5A659FE5
        val requestShift = (StyleKeySeed.seed() xor requestSeed).toShort()
        val requestOffset = (StyleKeySeed.seed() xor requestOffsetSeed).toShort()
        val requestChars = IntArray("".length)
        val requestReader = CodePointReader("")
        var requestLength = 0
        while (requestReader.hasNext()) {
            val codePoint = requestReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The mapped value drops by shift plus position plus offset; with shift 2 and offset
            // 1, position 3 moves down by 6.
            requestChars[requestLength] =
                mapper.encode(mapper.decode(codePoint) - (requestShift + requestLength) - requestOffset)
            requestLength++
        }
        intent.putExtra(String(requestChars, 0, requestLength), serializable)

        val flagSeed = SsoKeySeed.seed() xor 0x5A65FBCD
        val flagShift = (StyleKeySeed.seed() xor flagSeed).toShort()
        val flagOffset = (StyleKeySeed.seed() xor 0x5455).toShort()
        val flagChars = IntArray("".length)
        val flagReader = CodePointReader("")
        var flagLength = 0
        while (flagReader.hasNext()) {
            val codePoint = flagReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            flagChars[flagLength] =
                mapper.encode(flagShift + flagLength + mapper.decode(codePoint) + flagOffset)
            flagLength++
        }
        intent.putExtra(String(flagChars, 0, flagLength), authRequired)

        val valueShift = (ModeKeySeed.seed() xor 0xFFFFD5F4.toInt()).toShort()
        val valueOffset = (ModeKeySeed.seed() xor 0xFFFFB913.toInt()).toShort()
        val valueChars = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            valueChars[valueLength] =
                mapper.encode(mapper.decode(codePoint) - (valueShift + valueLength) + valueOffset)
            valueLength++
        }
        val valueKey = String(valueChars, 0, valueLength)
        val modeSeed = ModeKeySeed.seed()
        // The value under this key is itself computed by SsoValueDecoder, so no caller argument
        // reaches it.
        intent.putExtra(
            valueKey,
            SsoValueDecoder.decode(
                "",
                (SsoValueSeed.seed() xor (modeSeed xor 0x34C35AE7)).toShort(),
                (SsoValueSeed.seed() xor 0xFFFFC9DA.toInt()).toShort()
            )
        )

        // Style and origin extras are absent, because this intent never passes through
        // createBaseIntent.
        return intent
    }

}
