package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder3(private val binding: AnimatedCardBinding) : RecyclerView.ViewHolder(binding.root) {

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
                ImageLoader.with(binding.root.context)
                    .load(item.imageResId)
                    .into(binding.animationView)
            }
        }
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
