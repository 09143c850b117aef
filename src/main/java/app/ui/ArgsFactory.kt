/*
 * Creates ToolbarFragment instances and one-Int argument Bundles whose key is computed on each
 * call rather than stored as a constant.
 */
package app.ui

import android.os.Bundle
import app.ui.UTG
import app.ui.wSE

/**
 * Creates [ToolbarFragment] instances and their argument bundles.
 */
class ArgsFactory private constructor() {
    companion object {
        fun newFragment(): ToolbarFragment {
            return ToolbarFragment()
        }

        fun createArgs(value: Int): Bundle {
            val args = Bundle()
            val keyMask = (0x3e943adb or 0x3e943f5c) and (1049901787.inv() or 1049902940.inv())
            val keySeed = UTG.HJ()
            // The key comes from wSE.JU, given an empty string and a short that mixes keySeed with
            // keyMask.
            args.putInt(wSE.JU("", ((keySeed or keyMask) and (keySeed.inv() or keyMask.inv())).toShort()), value)
            return args
        }
    }
}
