/*
 * Shows a caption inside an inflated layout, reading a text resource id from the fragment
 * arguments. onCreateView sets the binding before onActivityCreated reads it. The argument key and
 * the TAG are both decoded at runtime from fixed keys mixed with values from seed, salt, mask and
 * pad sources.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.NativeSeedHolder as MaskSource

class MessageFragment : Fragment() {

    private lateinit var binding: ThreeItemBinding

    companion object {
        private val TAG = run {
            val seed = SeedSource.seed()
            val mask = (1611064879.inv() and 0x3a63408b) or (979583115.inv() and 0x6006e62f)
            val key = (seed or mask) and (seed.inv() or mask.inv())
            val salt = SaltSource.salt()
            StringDecoder.decode(
                "",
                ((salt or key) and (salt.inv() or key.inv())).toShort(),
                (SaltSource.salt() xor (((0x7cf16c34 or 0x5747a28a) and (2096196660.inv() or 1464312458.inv())) xor 0x2bb6d391)).toShort()
            )
        }
        /**
         * Sentinel for no text resource; a stored value equal to it leaves the caption unchanged.
         */
        const val NONE = -1

        /**
         * The id is handed to the factory; onActivityCreated reads it back under a decoded key.
         */
        fun newInstance(textRes: Int) = ProductFragmentFactory.createWithArgs(textRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching to the container, because the fragment manager
        // attaches the returned root itself.
        binding = ViewBinders8.inflateAndAttachC(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val message = binding.imageContainer
        val offset = OffsetSource.offset()
        // Toolbar visibility is the offset XORed with a fixed constant, so it depends on what the
        // offset source returns.
        message.toolbar.visibility = (offset or 0xfa1bf723.toInt()) and (offset.inv() or (-98830557).inv())
        val args = arguments
        if (args != null) {
            val mask = MaskSource.mask() xor 0xcb3c9b4d.toInt()
            // The key name comes from two shorts, each a fresh pad value XORed with a fixed mask.
            val textRes = args.getInt(
                KeyDecoder.decode(
                    "",
                    (PadSource.pad() xor mask).toShort(),
                    (PadSource.pad() xor ((2104866918.inv() and 0x7d759157) or (2104856919.inv() and 0x7d75b866))).toShort()
                )
            )
            if (textRes != NONE) {
                binding.captionText.setText(
                    textRes
                )
            }
        }
    }
}
