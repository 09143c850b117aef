/*
 * Shows one brand as a logo image with its title in a RecyclerView row and passes taps to a
 * BrandSelectListener. The companion create inflates the row without attaching it to the parent.
 * bind must run again for each reused holder, because it refreshes the image, the text and the
 * click target together.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.R

class BrandViewHolder constructor(
    private val binding: ShapeableImageBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(brand: Brand, brandListener: BrandSelectListener) {
        Glide.with(binding.imageView.context)
            .load(brand.imageUrl)
            .placeholder(R.drawable.tmp_brand_logo)
            .into(binding.imageView)

        binding.titleText.text = brand.brandName

        binding.root.setOnClickListener {
            onItemClick(brandListener, brand, it)
        }
    }

    private fun onItemClick(brandListener: BrandSelectListener, brand: Brand, view: View) {
        // Taps that arrive once the holder has left its adapter (NO_POSITION) are dropped, so the
        // listener only hears about brands that are still shown.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            brandListener.onBrandSelected(brand)
        }
    }

    companion object {
        fun create(parent: ViewGroup): BrandViewHolder =
            BrandViewHolder(
                ShapeableImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
