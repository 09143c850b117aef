package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewBindingFactory9 private constructor() {

    fun createHolder(parent: ViewGroup): StatementHeaderHolder {
        val binding = RedemptionCodeHeaderItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatementHeaderHolder(binding)
    }

}
