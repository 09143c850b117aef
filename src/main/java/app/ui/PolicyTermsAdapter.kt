/*
 * Adapts a list of member terms into either one single-content view or one row per term, depending
 * on the agreed flag and the item count. onCreateViewHolder first picks background and button
 * drawables from agreed and type and stores them in public fields. It then builds the holder for
 * the requested view type. Item rows are bound in onBindViewHolder, while the single view gets its
 * content when it is created.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.policy.MemberTermListItem
import java.util.ArrayList

class PolicyTermsAdapter(
        val activity: Activity?,
        val items: ArrayList<MemberTermListItem>,
        val listener: MemberTermListener,
        val type: String

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        private const val TYPE_SINGLE = 0
        private const val TYPE_ITEM = 1

    }

    var agreed = false

    var backgroundRes = R.drawable.bg_round_corners_8_g100
    var buttonRes = R.drawable.selector_policy_agree_grey_round

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // type that gets the white background while the terms are not yet agreed
        val highlightedType = TextDecoder.decode("",
                (SeedCache.seed() xor 0x4a997220 xor SeedTable.seed()).toShort(),
                (SeedTable.seed() xor SeedPool.seed() xor 0x34244a41).toShort())

        // This is recomputed on every creation, so the fields hold the pair from the latest call.
        // Unagreed with the matching type gives the white background, and anything else gives the
        // grey one with the disabled button.
        if (!agreed && type == highlightedType) {

            backgroundRes = R.drawable.bg_policy_round_white
            buttonRes = R.drawable.selector_policy_agree_grey_round
        } else {

            backgroundRes = R.drawable.bg_round_corners_8_g100
            buttonRes = R.drawable.selector_policy_agree_grey_disable_round
        }

        return when (viewType) {

            TYPE_ITEM -> {

                // layout id computed from a runtime seed
                val view = LayoutInflater.from(parent.context).inflate(SeedTable.seed() xor 0x48985862,
                        parent,
                        false)
                return MemberTermViewHolder(this, view, listener)
            }
            else -> {

                // Reached only for TYPE_SINGLE, which needs exactly one item, so items[0] is that
                // item.
                ViewHolderFactory20().create(parent,
                        backgroundRes,
                        items[0].content)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, unagreed with one item gives TYPE_SINGLE, while unagreed with three items,
        // or agreed with any count, gives TYPE_ITEM.
        return when (agreed) {
            true -> {
                TYPE_ITEM
            }
            else -> {
                when (getItemCount()) {
                    1 -> TYPE_SINGLE
                    else -> TYPE_ITEM
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> {

                if (holder is MemberTermViewHolder) {
                    val data = items[position]

                    holder.bind(data)
                }
            }
        }
    }


}
