/*
 * Shows a toolbar screen whose title string resource is read from the fragment arguments, and
 * hands that same resource and the toolbar to the base class through overrides. After the view is
 * created, the resolved title is compared with three string resources. On a match, the toolbar
 * turns transparent and its title is recolored. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ui.RandomSource2 as MaskSource
import app.ui.RandomSource as SaltSource

/**
 * Fragment with a toolbar whose title resource comes from the arguments.
 * For a few titles the toolbar is made transparent and its title recolored.
 */
class ToolbarFragment : BaseFragment() {

    private var binding: ThreeItemBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null then.
     */
    private val viewBinding: ThreeItemBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewBinders11.inflateFooterBinding(inflater)
        val root = viewBinding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(readTitleArg())
        // The first resource ID is computed at runtime from MaskSource.mask(), so the match
        // depends on that value.
        if (title == getString(MaskSource.mask() xor (0x32c1c49b xor 0x79f7c36e)) ||
            title == getString(0x7f120232) ||
            title == getString(0x7f120231)
        ) {
            val toolbar = viewBinding.imageContainer.toolbar
            val context = toolbar.context ?: return
            toolbar.setTitleTextColor(
                ContextCompat.getColor(context, MaskSource.mask() xor (0x2bcead2f xor 0x60eca8fc)))
            toolbar.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun getToolbarTitle(): Int = readTitleArg()

    override fun getToolbar(): Toolbar {
        return viewBinding.imageContainer.toolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Title resource from the arguments, with a fallback when none are set.
    private fun readTitleArg(): Int {
        val arguments = arguments
        // This fallback ID, derived from SaltSource.salt(), is kept when arguments are null or
        // lack the key.
        var titleRes = SaltSource.salt() xor 0x8509f708.toInt()
        if (arguments != null) {
            titleRes = arguments.getInt(
                StringDecoder.decode("", (SeedSource.seed() xor (0x4a994d04 xor SeedSource.seed())).toShort()),
                titleRes
            )
        }
        return titleRes
    }

    override fun onFragmentResume() {}

    companion object {
        private const val TAG = ""
    }
}
