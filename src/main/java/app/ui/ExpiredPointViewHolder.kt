/*
 * Fills one RecyclerView row of an expiring-points list from an ExpiredDetail: the expiry date,
 * the point type, the formatted point value and an optional countdown.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.treepointhistory.ExpiredDetail

class ExpiredPointViewHolder(private val binding: ConstraintTextBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    
    fun bindDetail(detail: ExpiredDetail) {
        // When the countdown is null, the action view is set to GONE, so a recycled row never
        // keeps a countdown from an earlier detail.
        detail.displayCountDown()?.let {
            binding.actionView.text = it
            binding.actionView.visibility = View.VISIBLE
        } ?: run {
            binding.actionView.visibility = View.GONE
        }
        binding.labelView.text = detail.expireDate
        binding.hintView.text = detail.displayPointType()
        binding.valueView.text = DateNumberFormatter.formatNumber(detail.expirePoint)
    }

    companion object {
    }
}
