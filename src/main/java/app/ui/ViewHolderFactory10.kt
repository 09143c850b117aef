package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory10 private constructor() {

    fun createViewHolder(parent: ViewGroup): StatementCreditAppliedViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val binding = StatementPanelBinding26.inflate(inflater, parent, false)

        val holder = StatementCreditAppliedViewHolder(binding)

        return holder
    }
}
