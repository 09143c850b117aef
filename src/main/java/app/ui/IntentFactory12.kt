/*
 * Builds Intents that open IntentFactory12 with string extras. buildIntent adds three extras whose
 * keys come from seed values, and the two public methods call it first and then add their own
 * keys. The private constructor means instances come only through the constructor that takes a
 * DefaultConstructorMarker.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.DefaultConstructorMarker

class ResultIntentFactory private constructor() {
    // Extra keys are decoded at runtime from the seed values.
    private fun buildIntent(
        context: Context,
        state: String,
        articleId: String,
        sourceAuthor: String
    ): Intent {
        // Two bit patterns in the key arithmetic are XOR: (~a and b) or (~b and a), and (a or b)
        // and (~a or ~b); for example, a = 1100 and b = 1010 give 0110 both ways.
        return Intent(context, IntentFactory12::class.java).apply {
            val stateMask = PrimarySeed.value() xor ((0x4e8051f8 or 0x14e5b007) and (1317032440.inv() or 350597127.inv()))
            val stateKey = (SecondarySeed.value() xor ((0x24e2e8c9 or 0x24e2c6a4) and (618850505.inv() or 618841764.inv()))).toShort()
            val stateSeed = SecondarySeed.value()
            putExtra(ViewBindingUtils.decodeString("", stateKey, ((stateMask.inv() and stateSeed) or (stateSeed.inv() and stateMask)).toShort()), state)
            val cipherSeed = CipherSeed.value()
            val articleMask = (cipherSeed or 0xcb3ce592.toInt()) and (cipherSeed.inv() or (-885201518).inv())
            val articleBase = (0x39e10f18 or 0x28ef585d) and (971050776.inv() or 686774365.inv())
            val articleShift = (286136683.inv() and articleBase) or (articleBase.inv() and 0x110e196b)
            val maskSeed = MaskSeed.value()
            val secondMaskSeed = MaskSeed.value()
            putExtra(BindingFactory8.decryptString("", ((articleMask.inv() and maskSeed) or (maskSeed.inv() and articleMask)).toShort(), ((secondMaskSeed or articleShift) and (secondMaskSeed.inv() or articleShift.inv())).toShort()), articleId)
            val authorMask = MaskSeed.value() xor ((0x48798665 or 0x7c5df068) and (1215923813.inv() or 2086531176.inv()))
            val authorSeed = MaskSeed.value()
            putExtra(ViewBindingFactory7.decodeString("", ((authorMask.inv() and authorSeed) or (authorSeed.inv() and authorMask)).toShort(), (MaskSeed.value() xor ((0x5f560183 or 0x5f560166) and (1599472003.inv() or 1599471974.inv()))).toShort()), sourceAuthor)
        }
    }

    fun newStatementIntent(
        context: Context,
        statementId: String,
        state: String,
        articleId: String,
        sourceAuthor: String
    ): Intent {
        // The statement extra is added after the three base extras, so it is put on the same
        // Intent that buildIntent returns.
        return buildIntent(context, state, articleId, sourceAuthor).apply {
            putExtra(LayoutBindings2.decodeText("", (RandomSource.getSeedInt() xor (0x47d84311 xor 0xb8279345.toInt())).toShort()), statementId)
        }
    }

    fun newDetailIntent(
        context: Context,
        statementId: String?,
        articleId: String?,
        sourceAuthor: String,
        sourceArticle: String,
        statementText: String
    ): Intent {
        // Here the three base extras take sourceAuthor, sourceArticle and statementText, in that
        // order, while the nullable articleId and statementId are put under two further keys.
        return buildIntent(context, sourceAuthor, sourceArticle, statementText).apply {
            val articleMask = ((-313168999).inv() and 0x12aaf23d) or (313193021.inv() and 0xed556b99.toInt())
            val articleSeed = PrimarySeed.value()
            putExtra(TagDecoder.decode("", ((articleMask.inv() and articleSeed) or (articleSeed.inv() and articleMask)).toShort()), articleId)
            val statementSeed = PrimarySeed.value()
            val statementMask = 0x5425cff6 xor 0xf1bfe24d.toInt()
            putExtra(CodeDecoder.decode("", (RandomSource.getSeedInt() xor ((statementMask.inv() and statementSeed) or (statementSeed.inv() and statementMask))).toShort()), statementId)
        }
    }

    /**
     * The marker is ignored; this constructor only delegates to the private one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
