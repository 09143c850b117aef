/*
 * Wires a two-panel row to a callback: tapping the left panel reports completion, tapping the
 * right panel reports an error.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder14(qg: TwoPanelBinding, kk: ActivityInfoCallback) : RecyclerView.ViewHolder(qg.root) {

	/**
	 * Both listeners capture the callback from the constructor; the clicked view is passed along
	 * but never used.
	 */
	init {
		qg.leftPanel.setOnClickListener { onFirstButtonClick(kk, it) }
		qg.rightPanel.setOnClickListener { onSecondButtonClick(kk, it) }
	}

	companion object {

		private fun onFirstButtonClick(kk: ActivityInfoCallback, view: View?) {
			kk.onComplete()
		}

		private fun onSecondButtonClick(kk: ActivityInfoCallback, view: View?) {
			kk.onError()
		}

	}

}
