/*
 * Inflates the redemption code header binding without attaching it to the parent and wraps it in a
 * StatementHeaderHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewBindingFactory9 {

    fun createHolder(parent: ViewGroup): StatementHeaderHolder {
        val binding = RedemptionCodeHeaderItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatementHeaderHolder(binding)
    }

}
