/*
 * Builds MessageFragment instances; createWithArgs stores the content int in an arguments Bundle,
 * under a key produced by decodeString.
 */
package app.ui

import android.os.Bundle
import app.ui.ViewBindingFactory6.decodeString

object ProductFragmentFactory {

    fun create(): MessageFragment = MessageFragment()

    fun createWithArgs(content: Int): MessageFragment =
        create().apply { arguments = buildArgs(content) }

    private fun buildArgs(content: Int) = Bundle().apply {
        putInt(decodeString("", (0x00000000E33D42B8u xor 0x00000000F1CB8A80u).toShort(), (0x00000000265143B5u xor 0x00000000ED8ABCA8u).toShort()), content)
    }
}
