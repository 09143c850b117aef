/*
 * Page holder that shows either an animation or a static image in one view, above a title and
 * subtitle. bind stores the item so a later startAnimation call can replay the animation, which it
 * does only for animation items.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder3(private val binding: AnimatedCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind, and while it is null startAnimation does nothing.
     */
    private var boundItem: TitleContent? = null

    fun bind(item: TitleContent) {
        boundItem = item
        when (item) {
            is AnimationConfig -> {
                binding.animationView.apply {
                    setAnimation(item.filename)
                    setImageAssetsFolder(item.imageAssetsFolder)
                    playAnimation()
                }
            }
            is ImageTextSpec -> {
                // An ImageTextSpec loads its image resource into the same view that animation
                // items use.
                ImageLoader.with(binding.root.context)
                    .load(item.imageResId)
                    .into(binding.animationView)
            }
        }
        // These two lines run for every TitleContent, even one that matches neither branch above.
        binding.titleView.setText(item.titleResId)
        binding.subtitleView.setText(item.contentResId)
    }

    fun startAnimation() {
        if (boundItem is AnimationConfig) {
            binding.animationView.playAnimation()
        }
    }

    companion object
}

/** A guideline page's holder, its card inflated into [parent]. */
fun ItemViewHolder3.Companion.create(parent: ViewGroup): ItemViewHolder3 =
    ItemViewHolder3(BindingFactory5.inflateFooter(LayoutInflater.from(parent.context), parent, false))
