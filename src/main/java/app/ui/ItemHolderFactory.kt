package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Factory Class for Creating MissionPreparedViewHolder Instances
 */
internal class ItemHolderFactory private constructor() {
    
    // Creates a new MissionPreparedViewHolder instance
    fun createViewHolder(parent: ViewGroup, callback: MissionListCallback): MissionPreparedViewHolder {
        // Inflate the binding with parent context
        val binding = BindingFactory6.inflateCard(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        
        // Return a new MissionPreparedViewHolder with the inflated binding and callback
        return MissionPreparedViewHolder(binding, callback)
    }
    
    // Companion object for accessing the factory
    companion object {
        val factory = ItemHolderFactory()
    }
}
