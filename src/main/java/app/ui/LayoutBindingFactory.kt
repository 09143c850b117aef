/*
 * Inflates the installment statement list item binding from the parent's context, detached from
 * the parent, and wraps it in a BindingViewHolder2.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutBindingFactory {

    fun createBindingHolder(
        parent: ViewGroup
    ): BindingViewHolder2 {
        val binding = ItemStatementListInstallmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder2(binding)
    }
}
