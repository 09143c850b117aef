package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View

class OpenLinkClickListener2(private val host: DeepLinkActivity) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        // 0x7f120047 is the string resource holding the link to open.
        val link: String = host.getString(0x7f120047)
        val uri = Uri.parse(link)
        // The intent action is kept as encoded code points and rebuilt here.
        val key = (KeyVault.value() xor -0x7611).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.fromCode(codec.toCode(codePoint) + key + key + index)
            index++
        }
        val action = String(codes, 0, index)
        val intent = Intent(action, uri)
        try {
            ActivityLaunchHook.beforeLaunch()
        } catch (ignored: Exception) { }
        host.startActivity(intent)
        host.finish()
        return true
    }
}
