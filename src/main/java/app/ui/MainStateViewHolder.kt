/*
 * Draws one TreePointState into a list with a header. Each render first clears the adapter and
 * resets header visibility. It then shows placeholders or history items, or puts a message or a
 * status error in the header. The adapter is created with the listener and attached once at
 * construction, so later renders change only its contents.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.SplitMixRandom as MaskKey
import app.ui.RandomSource3 as ShiftKey

class MainStateViewHolder(
    private val binding: RecyclerBinding2,
    listener: TreePointHistoryListener,
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = PointHistoryAdapter2(listener)

    init {
        binding.recyclerView.adapter = adapter
    }

    fun render(state: TreePointState) {
        // Clearing first keeps rows from an earlier state from showing under an empty or error
        // state.
        resetState()

        when (state) {
            EmptyAction -> adapter.showLoadingPlaceholders()

            is TreePointHistoryList -> {
                adapter.setItems(state.historyList.map { TreePointHistoryItem(it) })
            }

            EmptyTreePointList -> {
                // Decoded at runtime
                val key = (PadKey.value() xor 0xcb3cc14f.toInt() xor SaltKey.value()).toShort()
                val offset = (SaltKey.value() xor (0x5ccf1c45 xor 0x5ccf1ca3)).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val shifter = CharShifter.of(codePoint)
                    // Each code point moves down by key + index and up by offset, so the shift
                    // grows by one per position; at index 3 the net change is offset - key - 3.
                    codes[index] = shifter.fromCode(shifter.toCode(codePoint) - (key + index) + offset)
                    index++
                }
                binding.headerBinding.showMessageOnly(String(codes, 0, index))
            }

            is TreePointErrorState -> {
                binding.headerBinding.showValidationError(state.statusCode)

                if (state.statusCode == MMOStatusCode()) {
                    binding.headerBinding.findViewById<TextView>(ShiftKey.value() xor 0x489d5c21)
                        ?.setVisibility(View.GONE)
                }
            }
        }
    }

    private fun resetState() {
        adapter.clearItems()
        binding.headerBinding.visibility = MaskKey.value() xor 0x4a990931
    }
}
