package app.ui

import android.os.Bundle

/**
 * Creates the fragment, passing the optional messages as an argument.
 */
class DialogFactory private constructor() {
    
    fun newInstance(messages: Array<String?>?): RegisterFragment {
        val f = RegisterFragment()
        val args = Bundle()
        if (messages != null) {
            args.putStringArray(
                LayoutBindings4.decodeString(
                    "",
                    (RandomSource.getSeedInt() xor (0x3169d36 xor -116574013) xor KeySeed.seed()).toShort(),
                    (KeySeed.seed() xor ((462817528.inv() and 0x1b960717) or (462817047.inv() and 0x1b9608f8))).toShort()
                ),
                messages
            )
        }
        f.arguments = args
        return f
    }
}
