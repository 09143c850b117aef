/*
 * Shows a full-width dialog with no title bar and a transparent background, hosting a web view and
 * an optional title. newInstance stores the given strings in the argument bundle under keys
 * decoded at runtime. onViewCreated reads the title and the content back, regex-cleans the content
 * and hands it to StringResolver to load into the web view. If the content is blank, the dialog
 * logs and dismisses itself instead. onCreateView must run first because it assigns the binding.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.garvario.mymobione.utils.GarvarioLogger

class ExchangeDetailDialog() : DialogFragment() {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            // Window features must be requested before the dialog's content view is set, which is
            // why this runs before inflation.
            requestFeature(Window.FEATURE_NO_TITLE)
            setSoftInputMode(0x796230c4 xor 0x796230d4)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = LayoutBindings3.inflateAndBind(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = readArgument()
        // A blank title leaves whatever text the layout already gives tvTitle.
        if (!title.isNullOrBlank()) {
            binding.tvTitle.text = title
        }

        val content = readSanitizedArgument()
        // Null, empty and whitespace-only content all end the dialog before the back button or web
        // view are set up.
        if (content.isNullOrBlank()) {
            GarvarioLogger.logd(ViewBinders15.decryptString("", (SplitMixRandom.nextInt() xor (SplitMixRandom.nextInt() xor (0x22a370fb xor 0x5a9d3d7f))).toShort()))
            dismiss()
            return
        }

        binding.ivBack.setOnClickListener { dismiss() }

        StringResolver.loadUrl(activity, content, binding.webView)
    }

    override fun onStart() {
        super.onStart()
        // Applied each time the dialog starts, so the width fills the screen and the height
        // follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Returns null only when there are no arguments. A missing key yields an empty string, and
     * every match of the decoded pattern is replaced by the decoded replacement.
     */
    private fun readSanitizedArgument(): String? {
        val key = LayoutBinders3.decodeString("", (RandomTable.nextInt() xor (0x25a1c2c3 xor 0x25a1a00e)).toShort())
        val content = arguments?.getString(key, "")
        return content?.replace(
            ViewBindingFactory8.decodeString(
                "",
                (RandomPlatform.platformInt() xor 0xffff87e9.toInt()).toShort()
            ).toRegex(),
            LayoutBindings3.decodeString(
                "",
                (SplitMixRandom.nextInt() xor (RandomSalt.nextInt() xor 0x34243902)).toShort(),
                (SplitMixRandom.nextInt() xor (SplitMixRandom.nextInt() xor 0x783e6ce0)).toShort()
            )
        )
    }

    /**
     * Never returns null. A missing bundle, a missing key and a stored null all come back as an
     * empty string.
     */
    private fun readArgument(): String {
        val arguments = arguments
        val value = if (arguments != null) {
            val platformKey = RandomPlatform.platformInt() xor 0xfa1bfd9b.toInt()
            val offset = (RandomCounter.nextInt() xor 0x4d5).toShort()
            val shift = (RandomCounter.nextInt() xor platformKey).toShort()
            // Decodes the bundle key in place
            val reader = StringCodeReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromValue(codec.toValue(code) + offset + index + shift)
                index++
            }
            arguments.getString(String(codes, 0, index), "")
        } else {
            null
        }
        return value ?: ""
    }

    companion object {

        private val ARG_KEY: String = ViewBinders3.decodeText(
            "",
            (RandomCounter.nextInt() xor 0x4a990932 xor SplitMixRandom.nextInt()).toShort(),
            (SplitMixRandom.nextInt() xor 0x6cd0).toShort()
        )

        private val TAG: String = BindingFactory6.decryptText(
            "",
            (RandomTable.nextInt() xor 0x54d3).toShort()
        )

        /**
         * Stores the title and the url under two separate decoded keys.
         */
        @JvmStatic
        fun newInstance(title: String?, url: String?): ExchangeDetailDialog {
            return ExchangeDetailDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY, title)
                    putString(TAG, url)
                }
            }
        }

        /**
         * Stores only the url, so no title is supplied.
         */
        @JvmStatic
        fun newInstance(url: String?): ExchangeDetailDialog {
            return ExchangeDetailDialog().apply {
                arguments = Bundle().apply {
                    putString(TAG, url)
                }
            }
        }
    }
}
