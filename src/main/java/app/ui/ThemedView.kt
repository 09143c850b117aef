/*
 * Fragment that binds a text layout and exposes its title view. When its views are set up, it asks
 * the BroadcastListener singleton to open an FAQ page, passing text unscrambled with a key built
 * from SaltTable and SeedTable values.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class ThemedView : BaseBindingFragment<TextLinearBinding>() {

    override fun getTitleView(): TextView = binding.title

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextLinearBinding =
        ViewBindingFactory.inflateFeedItem(inflater, container!!, false)

    override fun initViews() {
        val handler = BroadcastListener.getInstance()
        val seed = SeedTable.seed()
        handler.openFaqPage(
            BindingFactory2.unscrambleText("", (SaltTable.salt() xor (seed xor (0x4d6cd97d xor 0x3552cc33))).toShort())
        )
    }
}
