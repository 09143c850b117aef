/*
 * Wraps the root view of an ItemSimpleBinding as a RecyclerView row without keeping the binding.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public static final SimpleViewHolderCompanion Companion = new SimpleViewHolderCompanion(null);

    public SimpleViewHolder(ItemSimpleBinding binding) {
        super(binding.getRoot());
    }
}
