/*
 * Forwards WebView events to the hosting activity. When a load finishes, it stores the current URL
 * and refreshes the navigation buttons. It chooses the label text from the page title and the
 * activity's view type. In debug mode it logs console messages, and it closes the activity when
 * the page closes its window.
 */
package app.ui

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.webview.WebViewBlankActivity
import app.ui.MersenneTwister as BaseSeed

class WebViewChromeClient(private val activity: WebViewBlankActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress values below 100 are ignored.
        if (newProgress == 100) {
            val newUrl = activity.viewBinding.webView.url
            // A null URL leaves the previously stored activity URL unchanged.
            if (newUrl != null) {
                activity.url = newUrl
            }
            activity.refreshPreviousAndNextButton()
        }
    }

    override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
        super.onReceivedTitle(view, receivedTitle)

        // A null title becomes empty so that the label always gets text.
        val title: CharSequence = if (receivedTitle == null) "" else receivedTitle

        // 前兩種類型值於執行期導出
        activity.viewBinding.label.text = when (activity.webViewType) {
            TypeSeed.value() xor 0x379459cd, BaseSeed.value() xor 0x783e776a -> title
            // Type 6 prefers the activity's own title and falls back to the page title only when
            // that title is empty; other types always use the activity title.
            6 -> if (activity.title.isNotEmpty()) activity.title else title
            else -> activity.title
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (activity.isDebug) {
            // 逐一碼點還原編碼字串
            val salt = SaltSeed.value()
            val formatKey = (ShiftSeed.value() xor 0xd71).toShort()
            val formatShift = (ShiftSeed.value() xor (salt xor 0x34246060)).toShort()
            val formatCodes = IntArray("".length)
            val formatReader = CodePointReader("")
            var formatLength = 0
            while (formatReader.hasNext()) {
                val codePoint = formatReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                formatCodes[formatLength] = codec.fromOffset(codec.toOffset(codePoint) - (formatKey + formatLength) - formatShift)
                formatLength++
            }
            // The format string is rebuilt on each call and receives the message, line number and
            // source ID in that order.
            val message = String.format(
                String(formatCodes, 0, formatLength),
                consoleMessage.message(),
                consoleMessage.lineNumber(),
                consoleMessage.sourceId()
            )
            val keySeed = KeySeed.value()
            val prefix = PairKeyDecoder.decode(
                "",
                (KeySeed.value() xor (keySeed xor -0x5a65a9ad)).toShort(),
                (KeySeed.value() xor -0x4f31).toShort()
            )
            GarvarioLogger.logd(prefix + message)
        }
        // Returns true even outside debug mode, which marks every console message as handled by
        // the app.
        return true
    }

    override fun onCloseWindow(window: WebView) {
        super.onCloseWindow(window)
        // The base handling runs first, then the whole activity is closed rather than just the
        // window.
        activity.closeActivity()
    }

}
