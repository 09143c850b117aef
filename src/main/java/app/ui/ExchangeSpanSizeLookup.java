/*
 * Gives GridLayoutManager the span of each adapter position by reading the owning
 * ExchangeAdapter's items list: an ExchangeItem spans one column, and any other entry gets a span
 * derived from a runtime seed.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvario.mymobione.data.response.exchange.ExchangeItem;

public class ExchangeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ExchangeAdapter owner;

    public ExchangeSpanSizeLookup(ExchangeAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // An absent or empty list yields 0 before any get call.
        if (this.owner.items == null || this.owner.items.size() == 0) return 0;
        Object item = this.owner.items.get(position);
        if (item instanceof ExchangeItem) return 1;
        int seed = NativeSeedHolder.intSeed();
        return (seed | 0xcb3ceaba) & (~seed | ~-885200198);
    }
}
