/*
 * Shows the detail of one notification message. View creation shows the title taken from the
 * arguments. Each onStart hides the content and passes the id from the arguments to the
 * presenter's showPasswordError. Results come back through onNotifyMessage, which loads rewritten
 * HTML into the WebView and sets up the action button, or through onNotifyError, which shows the
 * status code on the panel. Because presenter is only assigned in setPresenter, that call must
 * come before onStart.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.notify.data.model.NotifyMessageDetail

class NotifyDetailFragment : Fragment(), NotifyCallback {

    companion object {
        /**
         * Both keys are computed once, when the companion is initialised; onCreateView and onStart
         * read the arguments bundle with these same keys.
         */
        val ARG_ID_KEY = BindingFactory2.unscrambleText("", (RandomSource2.nextInt2() xor 0x3af7).toShort())
        val ARG_TITLE_KEY = ViewBindingFactory5.decodeText("", (SeedSource.currentSeed() xor 0x5131).toShort())

        fun newInstance(id: String, title: String) = RewardsFragmentFactory.newInstance(id, title)
    }

    private lateinit var binding: WebPageBinding2
    /**
     * Reading this before setPresenter throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: PasswordView
    private lateinit var titleView: TextView
    private lateinit var webView: WebView
    private lateinit var actionButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PresenterHost(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = ViewBinders8.inflateAndAttachE(inflater, container, false)

        binding = inflated
        val title = inflated.titleView
        titleView = title
        val web = binding.webView
        webView = web
        val button = binding.button
        actionButton = button
        // arguments!! throws if the fragment was created without arguments.
        titleView.text = arguments!!.getString(ARG_TITLE_KEY)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Hiding first means nothing from an earlier message shows until the presenter calls back.
        hideContent()
        presenter.showPasswordError(arguments!!.getString(ARG_ID_KEY))
    }

    override fun onNotifyMessage(detail: NotifyMessageDetail) {
        titleView.text = detail.notifyTitle
        val html = detail.html
        // With null or empty HTML the WebView is not reloaded, but showContent still makes it
        // visible.
        if (!html.isNullOrEmpty()) {
            val target = ViewBinders15.decryptString("", (RandomSource2.nextInt2() xor 0x5990).toShort())
            // The replacement text is decoded one code point at a time
            val replacementKey = ((RandomSource.getSeedInt() xor 0xfa1becf3.toInt()) xor RandomSource3.nextInt3()).toShort()
            // A string never has more code points than chars, so this array is large enough. count
            // records how many slots were filled, and only those are used.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each output code point is the codec's code for the input plus (index xor
                // replacementKey), mapped back through the same codec.
                codePoints[count] = codec.fromCode((count xor replacementKey.toInt()) + codec.toCode(codePoint))
                count++
            }
            // replace substitutes every occurrence of target.
            val newHtml = html.replace(target, String(codePoints, 0, count))
            webView.settings.run {
                this.setBuiltInZoomControls(false)
                this.setSupportZoom(false)
            }
            webView.clearCache(true)
            webView.loadUrl(BindingFactory2.unscrambleText("", ((RandomSource4.nextInt() xor 0x5a65cc9f) xor SeedGenerator.intSeed()).toShort()))
            val mimeType = ViewBindingFactory5.decodeText("", (NativeSeedHolder.intSeed() xor -0x730e).toShort())
            val encoding = BindingFactory6.decryptText("", (RandomSource2.nextInt2() xor 0x6b11).toShort())
            // The base URL and history URL are both null.
            webView.loadDataWithBaseURL(null, newHtml, mimeType, encoding, null)
        }
        // The button is shown only for a valid URL; otherwise it is removed from layout.
        if (detail.isUrlValid) {
            actionButton.visibility = View.VISIBLE
            actionButton.setOnClickListener { view ->
                AnalyticsPageMapper.handler.openProductDetail(detail.notifyTitle)
                OfferHelper.instance.logEvent(actionButton.text.toString(), detail.notifyTitle)
                // The analytics calls above run even when the fragment is detached and activity is
                // null, in which case nothing is opened.
                activity?.let { hostActivity ->
                    val url = detail.url!!
                    // App links go to DeepLinkLauncher; any other URL is started as an Intent with
                    // the parsed Uri.
                    if (StringResolver.instance.isAppLink(url)) DeepLinkLauncher.startDeepLink(hostActivity, url)
                    else startActivity(
                            Intent(
                                    BlankStringDecoder.decodeString("", ((RandomSource3.nextInt3() xor 0x379424e4) xor RandomSource2.nextInt2()).toShort()),
                                    Uri.parse(url)
                            ).also {
                                try {
                                    // This runs while the Intent is built, before startActivity;
                                    // any exception is swallowed so the launch still happens.
                                    TaskRegistry.cleanExpired()
                                } catch (e: Exception) {
                                }
                            }
                    )
                }
            }
        } else actionButton.visibility = View.GONE
        // Empty or null wording leaves the button's current text.
        if (!detail.btnWording.isNullOrEmpty()) actionButton.text = detail.btnWording
        showContent()
    }

    private fun showContent() {
        // The catch also absorbs UninitializedPropertyAccessException if the views are not yet
        // bound.
        try {
            binding.panel.hide()
            titleView.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    private fun hideContent() {
        try {
            binding.panel.hide()
            titleView.visibility = View.GONE
            webView.visibility = View.GONE
        } catch (_: Exception) {
        }
    }

    /**
     * The panel shows the status code, while the title and WebView are hidden.
     */
    override fun onNotifyError(code: MMOStatusCode) {
        try {
            binding.panel.showCodeAndMessage(code)
            titleView.visibility = View.GONE
            webView.visibility = View.GONE
        } catch (_: Exception) {
        }
    }

    override fun setPresenter(presenter: PasswordView) {
        this.presenter = presenter
    }
}
