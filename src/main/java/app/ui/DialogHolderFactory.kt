package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvario.mymobione.R

/**
 * Factory Class for Creating ActionViewHolder Instances
 */
class DialogHolderFactory private constructor() {
    
    // Creates a new ActionViewHolder instance
    fun createDialogHolder(parent: ViewGroup, listener: ActivityInfoCallback): ActionViewHolder {
        // Inflate the action layout XML with the parent context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_action,
            parent,
            false
        )
        // Return a new ActionViewHolder with the inflated view and listener
        return ActionViewHolder(view, listener)
    }
    
    // Companion object for accessing the factory
    companion object {
        val factory = DialogHolderFactory()
    }
}
