package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Factory Class for Creating HeaderHolder Instances
 */
class ViewBindingHolderFactory private constructor() {
    
    // Creates a new HeaderHolder instance
    fun createBindingHolder(parent: ViewGroup): HeaderHolder {
        // Inflate the binding with the parent context, not attached to the parent
        val binding = LayoutBinders5.inflateOptional(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Return a new HeaderHolder with the inflated binding
        return HeaderHolder(binding)
    }
    
    // Companion object for accessing the factory
    companion object {
        val factory = ViewBindingHolderFactory()
    }
}
