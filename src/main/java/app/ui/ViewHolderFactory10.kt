/*
 * Inflates a StatementPanelBinding26 into parent without attaching it, then wraps it in a
 * StatementCreditAppliedViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory10 {

    fun createViewHolder(parent: ViewGroup): StatementCreditAppliedViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val binding = StatementPanelBinding26.inflate(inflater, parent, false)

        val holder = StatementCreditAppliedViewHolder(binding)

        return holder
    }
}
