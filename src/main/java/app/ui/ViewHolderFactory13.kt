/*
 * Creates BindingViewHolder7 instances from ViewBinders8 bindings, with an inflater built from the
 * parent's context.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory13 {
    /** 从父容器填充布局并创建 ViewHolder，不附加到父容器。 */
    fun createViewHolder(parent: ViewGroup): BindingViewHolder7 =
        BindingViewHolder7(ViewBinders8.inflate(LayoutInflater.from(parent.context), parent, false))
}
