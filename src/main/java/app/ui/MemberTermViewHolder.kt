/*
 * Binds one member term row: sets its title and backgrounds from the adapter, and shows or hides
 * the agree button depending on the adapter type. It also wires click handling. Toggling the
 * button flips the item's agree flag and calls the listener's onTermsDismissed. Clicking the row
 * or divider reports the item through onTermSelected. When the adapter is marked agreed, the row's
 * layout parameters are replaced.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.policy.MemberTermListItem
import app.ui.SplitMixRandom as PrimarySeed

class MemberTermViewHolder(
    private val config: PolicyTermsAdapter,
    var rowView: View,
    var listener: MemberTermListener
) : RecyclerView.ViewHolder(rowView) {

    fun bind(item: MemberTermListItem) {
        // The title view uses a fixed id, while the other three ids are computed from seed values,
        // so all four lookups depend on the current view layout.
        val tvTitle = rowView.findViewById<View>(0x7f0906fd) as TextView
        val layout = rowView.findViewById<View>(PrimarySeed.get() xor 0x359009cd) as View
        val btnAgree = rowView.findViewById<View>(SecondarySeed.get() xor 0x489d5945) as TextView
        val divider = rowView.findViewById<View>(TertiarySeed.get() xor 0x07377306) as View

        tvTitle.setText(item.title)
        layout.setBackgroundResource(config.backgroundRes)
        btnAgree.setBackgroundResource(config.buttonRes)
        val rowClickType = ViewBinders2.decodeString("", (TertiarySeed.get() xor (MersenneTwister.nextInt() xor 0x9b801ad3.toInt())).toShort())
        // 8 is View.GONE and 0 is View.VISIBLE, so a matching type removes the button from the
        // layout.
        btnAgree.setVisibility(
            if (config.type == rowClickType) 8 else 0
        )
        btnAgree.setOnClickListener(View.OnClickListener { view: View ->
            toggleAgree(btnAgree, item, this@MemberTermViewHolder, view)
        })
        // Sets the button's selection after the listener is attached, so the row shows the item's
        // current agree state when it is recycled.
        btnAgree.setSelected(item.isAgree)
        val clickListener = View.OnClickListener { onAgreeClick(this, item, it) }
        // With the button hidden the whole row takes the click, otherwise only the divider area does.
        if (config.type == rowClickType)
            layout.setOnClickListener(clickListener)
        else
            divider.setOnClickListener(clickListener)
        updateRowLayout()
    }

    private fun updateRowLayout() {
        // Only the agreed state changes layout; otherwise the row keeps whatever parameters it
        // already had.
        if (config.agreed) {
            // Uses full width and a computed height. Margins are cleared so the row sits flush in
            // its RelativeLayout parent.
            val sub = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                RandomSource.getSeedInt() xor 0x05e408d5
            )
            sub.setMargins(0, 0, 0, 0)
            rowView.setLayoutParams(sub)
        }
    }

    companion object {
        /**
         * Reads the toggled selection back to the item, so the view and the data stay equal after
         * each tap.
         */
        private fun toggleAgree(tvAgree: TextView, item: MemberTermListItem, holder: MemberTermViewHolder, view: View) {
            tvAgree.setSelected(!tvAgree.isSelected())
            item.setAgree(tvAgree.isSelected())
            holder.listener.onTermsDismissed()
        }

        private fun onAgreeClick(holder: MemberTermViewHolder, item: MemberTermListItem, view: View) {
            holder.listener.onTermSelected(item)
        }
    }
}
