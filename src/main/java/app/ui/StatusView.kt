/*
 * Shows a page status as a title line with a top icon (secondText) and, beneath it, a bracketed
 * code line (firstText). Each state method makes the view visible, then sets the icon, the title
 * and the code, in that order. The three result methods pass into showResult, which picks a title
 * resource from the code and a decoded body text. Resource IDs are either literal constants or
 * computed at call time by XOR-ing a key source's current() value with a constant. resetAll leaves
 * the code line as it was.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.SeedGenerator as KeyOffset
import app.ui.RandomSource4 as KeyPivot

/**
 * 頁面狀態切換元件。
 *
 * 上方文字帶頂部 icon 顯示標題，下方文字以括號顯示代碼；代碼為空白時隱藏下方文字。
 */
class StatusView : ConstraintLayout {

    /**
     * Inflated in all three constructors through initBinding, so the setters can use it right
     * after construction.
     */
    private lateinit var binding: DualTextBinding

    constructor(context: Context) : super(context) { initBinding() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initBinding() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initBinding() }

    private fun initBinding() {
        // With attachToParent true, the inflated layout becomes this view's child.
        binding = DualTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // ── State switching ──────────────────────────────────────────────
    // 每個狀態都會先顯示元件，再覆蓋 icon、標題與代碼。

    fun show() {
        setShown(true)
    }

    fun hide() {
        setShown(false)
    }

    private fun setShown(shown: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        visibility = if (shown) View.VISIBLE else View.GONE
    }

    fun showValidationError(code: MMOStatusCode) {
        show()
        // The drawable ID is computed on each call from KeyVault.current() rather than being a
        // literal.
        setIconRes(KeyVault.current() xor 0x07367470)
        setTitle(code.validMessage)
        setSubtitle(code.validCode)
    }

    fun showNetworkError(code: MMOStatusCode) {
        show()
        setIconRes(0x7F08031E)
        setTitle(code.validMessage)
        setSubtitle(code.validCode)
    }

    /**
     * Uses the same drawable as showNetworkError, showRejected and showResult. The title is
     * resource 0x7F120534, which is also showResult's fallback title.
     */
    fun showEmpty() {
        show()
        setIconRes(0x7F08031E)
        setTitleRes(0x7F120534)
        setSubtitle(null)
    }

    fun showServerError(code: MMOStatusCode) {
        show()
        setIconRes(KeyShift.current() xor 0x489C5AEF)
        setTitle(code.validMessage)
        setSubtitle(code.validCode)
    }

    fun showRejected(code: MMOStatusCode) {
        show()
        setIconRes(0x7F08031E)
        setTitle(code.validMessage)
        // Shows the raw code rather than validCode, as showDeniedError and showCodeWithIcon also
        // do.
        setSubtitle(code.code)
    }

    fun showTimeout(code: MMOStatusCode) {
        show()
        setIconRes(KeyPivot.current() xor 0x256DD110)
        setTitle(code.validMessage)
        setSubtitle(code.validCode)
    }

    /** icon 依 code 由 [VoucherChecker] 決定 */
    fun showCodeIcon(code: MMOStatusCode) {
        show()
        // codeFor receives the raw code, while the subtitle still shows validCode.
        setIconRes(VoucherChecker.instance.codeFor(code.code))
        setTitle(code.validMessage)
        setSubtitle(code.validCode)
    }

    fun showDeniedError(code: MMOStatusCode) {
        show()
        setIconRes(0x7F080322)
        setTitle(code.validMessage)
        setSubtitle(code.code)
    }

    fun showCodeAndMessage(code: MMOStatusCode) {
        val resultCode = code.validCode
        // The key is cut to a Short and widened back to Int in the lambda. Each output value is
        // the input plus twice the key plus the index. For example, with key 3 at index 1, value
        // 100 becomes 107.
        val key = (KeyChain.current() xor 0xFFFFDB25.toInt()).toShort()
        showResult(decodeText("") { value, index -> key + key + index + value }, resultCode)
    }

    fun showMessageForCode(code: MMOStatusCode) {
        val resultCode = code.validCode
        val key = (KeyShift.current() xor 0x4E5).toShort()
        // The index is XOR-ed into the key before the value is added. For example, key 5 at index
        // 1 gives 4, so value 100 becomes 104.
        showResult(decodeText("") { value, index -> (key.toInt() xor index) + value }, resultCode)
    }

    fun showCodeOnly(code: MMOStatusCode) {
        val resultCode = code.validCode
        // Same flow as the two methods above, but the body comes from PhraseCipher with a key
        // derived from KeyChain.
        showResult(PhraseCipher.decode("", (KeyChain.current() xor 0xFFFFBF64.toInt()).toShort()), resultCode)
    }

    /** 通用結果顯示：依 [resultCode] 與 [body] 決定標題 */
    private fun showResult(body: String, resultCode: String) {
        show()
        setIconRes(0x7F08031E)
        // These keys are recomputed on every call and serve only to decode the texts that body is
        // compared against.
        val firstKey = (KeyChain.current() xor 0xFFFFA0A8.toInt()).toShort()
        val secondKey = (KeySeed.current() xor 0x4680).toShort()
        val stepKey = (KeySeed.current() xor (KeyShift.current() xor 0x37941F8F)).toShort()
        // Branches are tried in order. A code that DateNumberFormatter supports wins whatever the
        // body is. Otherwise body is matched against three decoded texts, and if none match the
        // title falls back to 0x7F120534.
        val titleRes = when {
            DateNumberFormatter.isSupported(resultCode) -> 0x7F120253
            body == decodeText("") { value, index -> firstKey + index + value } ->
                KeyShift.current() xor 0x48865BA2
            body == decodeText("") { value, index ->
                (CipherTable.KEYS[index % CipherTable.KEYS.size].toInt() xor (secondKey + secondKey + index * stepKey)) + value
            } -> 0x7F120257
            body == TokenCipher.decode("", (KeyPivot.current() xor 0xFFFFE4D0.toInt()).toShort()) -> 0x7F120250
            else -> 0x7F120534
        }
        setTitleRes(titleRes)
        // The code line shows resultCode even when a body matched, and it is hidden when
        // resultCode is blank.
        setSubtitle(resultCode)
    }

    fun showMessageOnly(msg: String) {
        // Shows a caller-supplied title with no code line.
        show(); setIconRes(KeyBase.current() xor 0x35910A19); setTitle(msg); setSubtitle(null)
    }

    fun refresh() {
        show(); setIconRes(KeyShift.current() xor 0x489C5AEF); setTitleRes(KeyVault.current() xor 0x072C771E); setSubtitle(null)
    }

    fun showNotice() {
        // Delegates entirely to showLoading, so both methods produce the same state.
        showLoading()
    }

    fun showLoading() {
        show()
        setIconRes(0x7F080323)
        val baseKey = (KeyChain.current() xor 0xFFFF8DE3.toInt()).toShort()
        val extraKey = (KeyChain.current() xor (KeyRing.current() xor 0x34C3278D)).toShort()
        // Each output value is the input plus both keys plus the index, with the keys taken from
        // KeyChain and KeyRing on every call.
        setTitle(decodeText("") { value, index -> baseKey + index + value + extraKey })
        setSubtitle(null)
    }

    fun showPlaceholder() {
        show()
        setIconRes(KeySeed.current() xor 0x4B2C06F8)
        setTitleRes(KeyVault.current() xor 0x072C72F8)
        setSubtitle(null)
    }

    /**
     * The default icon is the drawable that clearIcon and clearTitle also set.
     */
    fun showIconAndTitle(titleRes: Int, iconRes: Int = 0x7F080320) {
        show(); setIconRes(iconRes); setTitleRes(titleRes); setSubtitle(null)
    }

    fun showIconOnly() {
        show()
        setIconRes(KeyChain.current() xor 0x8513F400.toInt())
        setTitleRes(KeyShift.current() xor 0x48865D13)
        setSubtitle(null)
    }

    fun clearIcon() {
        show(); setIconRes(0x7F080320)
        setTitleRes(KeyVault.current() xor 0x072C738B)
        setSubtitle(null)
    }

    fun showCodeWithIcon(iconRes: Int, code: MMOStatusCode) {
        show()
        setIconRes(iconRes)
        setTitle(code.validMessage)
        setSubtitle(code.code)
    }

    fun clearTitle() {
        show(); setIconRes(0x7F080320)
        setTitleRes(KeyBase.current() xor 0x358B0979)
        setSubtitle(null)
    }

    fun clearSubtitle() {
        show(); setIconRes(0x7F080323); setTitleRes(0x7F1205BA); setSubtitle(null)
    }

    fun showTitleNoIcon() {
        show()
        setIconRes(0x7F080323)
        setTitleRes(0x7F1205BC)
        setSubtitle(null)
    }

    /** 不更動代碼欄位 */
    fun resetAll() {
        show()
        setIconRes(0x7F08020C)
        setTitleRes(0x7F120070)
    }

    fun showTitleAndSubtitle() {
        show()
        setIconRes(0x7F08020D)
        setTitleRes(KeyChain.current() xor 0x8509F539.toInt())
        setSubtitle(null)
    }

    // ── Private helpers ─────────────────────────────────────────────

    /** 逐一轉換 [encoded] 的碼點後組回字串，[shift] 由碼點值與索引算出新值 */
    private inline fun decodeText(encoded: String, shift: (value: Int, index: Int) -> Int): String {
        // Sized by the string's char length. String(codePoints, 0, index) then uses only the
        // filled entries.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is turned into a value by its own GlyphCodec, shifted by the lambda
            // using its position, then turned back by that same codec.
            codePoints[index] = codec.fromValue(shift(codec.toValue(codePoint), index))
            index++
        }
        // If fromValue yields an invalid code point, this String constructor throws
        // IllegalArgumentException.
        return String(codePoints, 0, index)
    }

    private fun setIconRes(@DrawableRes iconRes: Int) {
        // Puts the icon above the title text; the zeros leave the start, end and bottom without a
        // drawable.
        binding.secondText.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
    }

    private fun setTitleRes(@StringRes titleRes: Int) {
        binding.secondText.setText(titleRes)
    }

    private fun setTitle(title: String) {
        binding.secondText.text = title
    }

    private fun setSubtitle(subTitle: String?) {
        // Null, empty and whitespace-only subtitles all take the hide branch.
        if (subTitle.isNullOrBlank()) {
            // The visibility value comes from KeyOffset.current() rather than a View constant.
            binding.firstText.visibility = KeyOffset.current() xor 0x9B801257.toInt()
        } else {
            // The closing character is computed from KeyPivot.current() and converted with toChar.
            binding.firstText.text = "(" + subTitle + (KeyPivot.current() xor 0x5A65D213).toChar()
            binding.firstText.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * All three labels are decoded once, when the companion object is initialised. Each uses
         * two keys drawn from one or two key sources.
         */
        private val LABEL_PRIMARY: String = LabelCipher.decode(
            "",
            (KeyRing.current() xor 0xFFFF8E69.toInt()).toShort(),
            (KeyRing.current() xor (KeyChain.current() xor 0x05E400DB)).toShort()
        )
        private val LABEL_SECONDARY: String = NameCipher.decode(
            "",
            (KeyVault.current() xor 0x16D1).toShort(),
            (KeyVault.current() xor 0x142E).toShort()
        )
        private val LABEL_TERTIARY: String = TitleCipher.decode(
            "",
            (KeySeed.current() xor 0x2CD2).toShort(),
            (KeySeed.current() xor 0x107C).toShort()
        )
    }

    /** The screen that a status view reports to. */
    interface Listener : LoadingView<OrcaEventListener> {
        /**
         * Success and error callbacks carry the MMOStatusCode, while onMessage carries plain text.
         */
        fun onStatusSuccess(status: MMOStatusCode)

        fun onLoading()

        fun onMessage(message: String)

        fun onStatusError(status: MMOStatusCode)

        fun onComplete()
    }
}
