/*
 * RecyclerView holder for the popup item, created only through create, which inflates the binding
 * against the parent without attaching it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

internal class PopupViewHolder private constructor(popup: PopupBinding) : RecyclerView.ViewHolder(popup.root) {

  companion object {
    fun create(wrap: ViewGroup): PopupViewHolder {
      // attach is false because RecyclerView adds item views itself; wrap is passed only so layout
      // params are resolved.
      val binding = ViewBindingHelper.inflatePopup(LayoutInflater.from(wrap.context), wrap, false)
      return PopupViewHolder(binding)
    }
  }
}
