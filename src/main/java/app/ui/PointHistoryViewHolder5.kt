/*
 * Fills up to four labelled fields with a point card's history and shows or hides the tab row, all
 * chosen by the card type. Several label ids and two branch values are computed at runtime by XOR
 * with key objects, so which branch a given type reaches depends on those keys.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.PointHistoryViewValue

class PointHistoryViewHolder5 constructor(
    private val binding: TabsBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bindPoints(value: PointHistoryViewValue) {
        val type = value.pointCard.type

        // Label resource ids, partly masked with runtime keys
        val lastPointLabel = PointLabelKey.value() xor 0x8509f311.toInt()
        val lastPointAltLabel = PointLabelKey.value() xor 0x8509f310.toInt()
        val usedPointLabel = PointLabelKey.value() xor 0x8509f309.toInt()
        val ctdPointLabel = 0x7f120428
        val givePointLabel = GiveLabelKey.value() xor 0xe4920a7b.toInt()

        // Branches are tested from top to bottom, so if a computed branch value equals a literal
        // above it, the earlier branch wins; any other type falls through to else.
        when (type) {
            1 -> {
                binding.ibv0.updateMessage(lastPointLabel, value.lastPoint)
                binding.ibv1.updateMessage(ctdPointLabel, value.ctdPoint)
                binding.ibv2.updateMessage(givePointLabel, value.givePoint)
                // This branch differs from else only in ibv3's label, which is computed here
                // instead of coming from usedPointLabel.
                binding.ibv3.updateMessage(UsedLabelKey.value() xor 0x2577d619, value.usedPoint)
                binding.llTabs.visibility = View.VISIBLE
            }
            // Two-field layout: ibv2 and ibv3 are not set, so they keep whatever an earlier bind
            // put there, and the tab row is hidden.
            CardTypeKey.value() xor 0x4a99093b -> {
                binding.ibv0.updateMessage(CtdLabelKey.value() xor 0xb42eee9d.toInt(), value.ctdPoint)
                binding.ibv1.updateMessage(0x7f120426, value.givePoint)
                binding.llTabs.visibility = View.GONE
            }
            3 -> {
                binding.ibv0.updateMessage(CardTypeKey.value() xor 0x358b0d1e, value.ctdPoint)
                binding.ibv1.updateMessage(givePointLabel, value.givePoint)
                binding.llTabs.visibility = View.GONE
            }
            CardTypeCheckKey.value() xor 0x379459cb -> {
                binding.ibv0.updateMessage(lastPointAltLabel, value.lastPoint)
                // Same as the type 5 branch except for ibv1's label, which reuses the computed
                // value from the type 3 branch.
                binding.ibv1.updateMessage(CardTypeKey.value() xor 0x358b0d1e, value.ctdPoint)
                binding.ibv2.updateMessage(givePointLabel, value.givePoint)
                binding.ibv3.updateMessage(usedPointLabel, value.usedPoint)
                binding.llTabs.visibility = View.VISIBLE
            }
            5 -> {
                binding.ibv0.updateMessage(lastPointAltLabel, value.lastPoint)
                binding.ibv1.updateMessage(ctdPointLabel, value.ctdPoint)
                binding.ibv2.updateMessage(givePointLabel, value.givePoint)
                binding.ibv3.updateMessage(usedPointLabel, value.usedPoint)
                binding.llTabs.visibility = View.VISIBLE
            }
            else -> {
                binding.ibv0.updateMessage(lastPointLabel, value.lastPoint)
                binding.ibv1.updateMessage(ctdPointLabel, value.ctdPoint)
                binding.ibv2.updateMessage(givePointLabel, value.givePoint)
                binding.ibv3.updateMessage(usedPointLabel, value.usedPoint)
                binding.llTabs.visibility = View.VISIBLE
            }
        }
    }
}
