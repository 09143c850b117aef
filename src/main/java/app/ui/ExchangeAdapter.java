/*
 * Adapts a mixed list of CategoryTitle and ExchangeItem entries for a RecyclerView.
 * getItemViewType turns each entry into an ExchangeContentType ordinal, choosing between ITEM and
 * ITEM_BRAND for items by comparing the current category with a string built in place.
 * onCreateViewHolder and onBindViewHolder map that ordinal back through
 * ExchangeContentTypeResolver to pick a holder factory and a bind call, and the FPC_CONVERSION
 * category swaps the plain item holder for another kind. Both click paths end in the ItemCallback
 * passed to the constructor. setCategory does not refresh the list, so set the category before
 * setItems, whose notifyDataSetChanged rebuilds the rows.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvario.mymobione.data.response.exchange.ExchangeItem;
import com.garvario.mymobione.home.exchange.SpecialCategory;
import com.garvario.mymobione.home.exchange.body.ExchangeContentType;
import com.garvario.mymobione.home.exchange.body.data.CategoryTitle;

import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of entries, null until setItems; getItemCount reports null as 0. Positions index
     * the list directly, so it must not change size without a notify call.
     */
    List items;
    private View.OnClickListener clickListener;
    private String category = "";
    private ExchangeItemListener itemListener;
    /**
     * Built against this adapter and exposed through getSpanSizeLookup for use with a
     * GridLayoutManager.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new ExchangeSpanSizeLookup(this);

    public ExchangeAdapter(final ItemCallback<ExchangeItem> returnCb) {
        super();
        // Both listeners end in returnCb.onItemClick; the lambda on the next line drops the
        // position argument.
        this.clickListener = new ExchangeItemClickListener(this, returnCb);
        this.itemListener = (item, position) -> returnCb.onItemClick(item);
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return this.spanSizeLookup;
    }

    public void setCategory(String category) {
        // No notify here: holders already on screen keep the type chosen under the old category
        // until the next refresh.
        this.category = category;
    }

    public void setItems(List items) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list also
        // need a notify call.
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Example: a CategoryTitle gives TITLE.ordinal(); an ExchangeItem gives ITEM_BRAND when the
     * category equals the built string and ITEM otherwise; any other entry gives
     * UNKNOWN.ordinal().
     */
    @Override
    public int getItemViewType(int position) {
        ExchangeContentType titleType;
        if (!(this.items.get(position) instanceof CategoryTitle)) {
            int viewType;
            if (this.items.get(position) instanceof ExchangeItem) {
                String currentCategory = this.category;
                int partial = ~1638264976 & 0x3fdf713a | ~1071608122 & 0x61a5f090;
                int baseMask = ~-1585117112 & partial | ~partial & 0xa1850848;
                int stepMask = (~974561940 & 0x75b37677 | ~1974695543 & 0x3a16a294) ^ 0xb05a09c8;
                int shiftKey = ShiftSource.shift();
                // (x | y) & (~x | ~y) equals x ^ y, and the cast keeps the low 16 bits in a short.
                short base = (short) ((shiftKey | baseMask) & (~shiftKey | ~baseMask));
                int stepKey = ShiftSource.shift();
                // ~a & b | ~b & a is also a ^ b, so step is stepKey XOR stepMask cut to 16 bits.
                short step = (short) (~stepMask & stepKey | ~stepKey & stepMask);
                // decodes the obfuscated category name
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] shifts = DecodeTable.SHIFTS;
                    // index % length repeats the table; for example, index 6 with a 4-entry table
                    // reads entry 2.
                    short shift = shifts[index % shifts.length];
                    int scaled = index * step;
                    // (a & b) + (a | b) equals a + b, so sum is index * step + base.
                    int sum = (scaled & base) + (scaled | base);
                    codes[index] = mapper.fromCode(code - ((shift | sum) & (~shift | ~sum)));
                    int carry = 1;
                    // Adds 1 to index by carry propagation. Starting from 3: next is 2 and carry
                    // 2; then next is 0 and carry 4; then next is 4 and carry 0, so index ends at
                    // 4.
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                // The string is rebuilt on every call, so each position pays for building it
                // before the comparison. An ITEM_BRAND result sends the item to
                // CouponViewHolderFactory2.
                viewType = currentCategory.equals(new String(codes, 0, index)) ? ExchangeContentType.ITEM_BRAND.ordinal() : ExchangeContentType.ITEM.ordinal();
            } else {
                // UNKNOWN entries get the default holder below and are left unbound, since
                // onBindViewHolder has no case for them.
                viewType = ExchangeContentType.UNKNOWN.ordinal();
            }

            return viewType;
        } else {
            titleType = ExchangeContentType.TITLE;
            return titleType.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // typeFromIndex must turn an ordinal back into its constant, because getItemViewType
        // returns ordinals.
        ExchangeContentType type = ExchangeContentTypeResolver.typeFromIndex(viewType);
        switch (type) {
            case ITEM:
                // This check must agree with the one in onBindViewHolder, which casts this holder
                // to ExchangeItemViewHolder5.
                if (this.isFpcConversionCategory()) {
                    return ViewHolderFactory27.INSTANCE.create(parent);
                }

                return ExchangeItemViewHolder3.Companion.create(parent);
            case ITEM_BRAND:
                return CouponViewHolderFactory2.INSTANCE.createViewHolder(parent);
            default:
                // Covers TITLE and UNKNOWN. onBindViewHolder casts TITLE holders to
                // CountBadgeViewHolder, so this factory must create that type.
                return ViewHolderFactory18.INSTANCE.createViewHolder(parent, true, true);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object entry = this.items.get(position);
        // The type is recomputed from the entry instead of read from the holder. The category must
        // therefore be the same as when the holder was created, or the casts below may not match
        // it.
        int viewType = this.getItemViewType(position);
        ExchangeContentType type = ExchangeContentTypeResolver.typeFromIndex(viewType);
        switch (type) {
            case ITEM:
                if (this.isFpcConversionCategory()) {
                    ExchangeItemViewHolder5 fpcHolder = (ExchangeItemViewHolder5) holder;
                    ExchangeItem fpcItem = (ExchangeItem) entry;
                    // FPC holders take the View.OnClickListener; the other item holders take the
                    // ExchangeItemListener.
                    View.OnClickListener listener = this.clickListener;
                    fpcHolder.bind(fpcItem, listener);
                    return;
                }

                ExchangeItemViewHolder3 itemHolder = (ExchangeItemViewHolder3) holder;
                ExchangeItem item = (ExchangeItem) entry;
                ExchangeItemListener itemListener = this.itemListener;
                itemHolder.bindItem(item, itemListener);
                break;
            case ITEM_BRAND:
                ExchangeItemViewHolder4 brandHolder = (ExchangeItemViewHolder4) holder;
                ExchangeItem brandItem = (ExchangeItem) entry;
                ExchangeItemListener brandListener = this.itemListener;
                brandHolder.bind(brandItem, brandListener);
                break;
            case TITLE:
                CountBadgeViewHolder titleHolder = (CountBadgeViewHolder) holder;
                CategoryTitle categoryTitle = (CategoryTitle) entry;
                String title = categoryTitle.getTitle();
                int count = categoryTitle.getCount();
                // Passes the title's text and its count to the badge holder together.
                titleHolder.bindCount(title, count);
        }

    }

    @Override
    public int getItemCount() {
        List list = this.items;
        int count;
        // A null list counts as empty, so the adapter can be attached before setItems.
        if (list == null) {
            count = 0;
        } else {
            count = list.size();
        }

        return count;
    }

    private boolean isFpcConversionCategory() {
        // Matches the enum constant's declared name exactly and case-sensitively: only a category
        // of "FPC_CONVERSION" returns true.
        return this.category.equals(SpecialCategory.FPC_CONVERSION.name());
    }
}
