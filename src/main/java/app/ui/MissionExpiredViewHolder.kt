/*
 * Binds an expired mission row. The shared holder fills the common views and the progress, then
 * this holder sets the due-date line and logs instead of failing if that step throws.
 */
package app.ui

import android.widget.TextView
import com.garvario.mymobione.mission.data.MissionExpiredItem
import com.garvario.mymobione.utils.GarvarioLogger

class MissionExpiredViewHolder(
  binding: ItemListBinding,
  callback: MissionListCallback
) : MissionItemHolder<MissionExpiredItem>(
  binding.root,
  callback
) {
  companion object {
    val Companion = MissionExpiredViewHolderFactory(null)
  }

  private val dueDateView: TextView = binding.line3

  init {
    bindViews(binding.line2, binding.iconLeft, binding.line1, binding.badge, binding.titleText)
  }

  override fun bind(item: MissionExpiredItem) {
    super.bindItem(item, item.progress)
    try {
      // On any exception, the message, a decoded string and the title are logged, and the row
      // still shows.
      TextBinder.instance.setTextOrHide(dueDateView, item.dueDate)
    } catch (e: Exception) {
      GarvarioLogger.loge(
        e.message +
          KeyDecoder.decode("", (VectorSeed.value() xor ((0x50c5eeca xor 0x549dc7d) xor 0x558c35a8)).toShort()) +
          item.title + '\uFF09'
      )
    }
  }
}
