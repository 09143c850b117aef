/*
 * Binds one keyword row in a RecyclerView. bind colours the keyword inside the given text with a
 * foreground colour span. It also reports a click on the row, with the text and the row's adapter
 * position, to the listener.
 */
package app.ui;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeywordViewHolder extends RecyclerView.ViewHolder {
    public static final KeywordViewHolderCompanion Companion = new KeywordViewHolderCompanion(null);
    private final ItemKeywordBinding binding;

    private KeywordViewHolder(ItemKeywordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(String text, String keyword, ItemSelectListener listener) {
        binding.getRoot().setOnClickListener(view -> onItemClick(listener, text, this, view));
        Context context = itemView.getContext();
        int maskSeed = MaskSeed.value();
        int colorMask = (0x3254c18d | 0x7976c458) & (~844415373 | ~2037826648);
        // The color resource id is derived at runtime.
        int color = ContextCompat.getColor(context, ~colorMask & maskSeed | ~maskSeed & colorMask);
        SpanBuilder builder = SpanBuilder.Companion.of(text).setText(keyword).addSpan(new ForegroundColorSpan(color));
        builder.applyTo(binding.keywordText);
    }

    private static void onItemClick(ItemSelectListener listener, String text, KeywordViewHolder holder, View view) {
        // With a null listener, clicks do nothing. getBindingAdapterPosition returns
        // RecyclerView.NO_POSITION when the holder is not bound to an adapter.
        if (listener != null) {
            listener.onItemSelected(text, holder.getBindingAdapterPosition());
        }
    }

    /**
     * The marker is ignored; this constructor exists so instances can be made outside the class
     * through the private constructor.
     */
    public KeywordViewHolder(ItemKeywordBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }
}
