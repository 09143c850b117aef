/*
 * NotificationAdapter supplies notification items to a RecyclerView whose rows can be swiped open.
 * It keeps the item list, an edit-mode flag and a set of selected serial ids. Binding a row passes
 * the item and the edit-mode flag to NotifyItemViewHolder and registers the row with the swipe
 * item manager. A payload-only bind refreshes just the selection icon. Bulk operations change the
 * list or the selection and then call notifyDataSetChanged or notifyItemChanged.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvario.mymobione.notify.data.model.NotifyMessageItem;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Adapter for RecyclerView, implementing selection and swipe
public class NotificationAdapter extends RecyclerSwipeAdapter<NotifyItemViewHolder> {
    private final String keyName;
    boolean selectionMode;
    /**
     * Package-visible so the holder, which receives this adapter in onCreateViewHolder, can change
     * the selection directly. Ids are held in a set, so selecting the same item twice has no
     * effect.
     */
    final HashSet<String> selectedIds;
    NotifyItemListener listener;
    final List<NotifyMessageItem> items;

    public NotificationAdapter() {
        int mask = 0x2293f31c ^ 0x5c611695;
        int key = ~-2129846420 & mask | ~mask & 0x810d1f6c;
        int seed = SeedStore.getSeed();
        short shift = (short) (~key & seed | ~seed & key);
        int[] codes = new int["".length()];
        StringObfuscator reader = new StringObfuscator("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CipherStrategy strategy = CipherStrategy.select(ch);
            int code = strategy.transform(ch);
            // (shift & shift) + (shift | shift) is shift + shift. The two loops after it add using
            // XOR for the sum and a shifted AND for the carry, until no carry is left.
            int offset = (shift & shift) + (shift | shift);
            int carry = shift;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // After both loops offset is 3 * shift + length. For shift 2 and length 1: 4, then 4 +
            // 2 = 6, then 6 + 1 = 7.
            int addend = length;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            codes[length] = strategy.restore(code - offset);
            length++;
        }
        keyName = new String(codes, 0, length);
        selectionMode = false;
        selectedIds = new HashSet<>();
        items = new ArrayList<>();
    }

    @Override
    public NotifyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(0x5c552cec ^ 0x23592d42, parent, false);
        return new NotifyItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(NotifyItemViewHolder holder, int position) {
        holder.bind(items.get(position), selectionMode);
        // mItemManger belongs to the swipe library's RecyclerSwipeAdapter and tracks which rows
        // are swiped open. Binding the row here keeps that open or closed state correct when rows
        // are recycled.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public void onBindViewHolder(NotifyItemViewHolder holder, int position, List<Object> payloads) {
        int key = SeedHelper2.getRandomInt2() ^ (0x980c81 ^ 0xcb4392d0);
        int seed = SeedRegistry.getSeed();
        // A bind that is only a selection change skips the full bind. When the payload list is
        // empty or has no matching entry, the row is fully rebound instead.
        if (payloads.contains(PayloadKeyDecoder.decode("", (short) (~key & seed | ~seed & key)))) {
            holder.updateSelectIcon(selectedIds.contains(
                    items.get(position).getSerialid()));
        } else {
            onBindViewHolder(holder, position);
        }
    }

    public String[] getSelectedIds() {
        // The result is a new array in HashSet order, which is unspecified and need not match list
        // order.
        return selectedIds.toArray(new String[0]);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        int seed = SeedPool.getSeed();
        int mask = ~179501776 & 0xd85889f | ~226855071 & 0xab2fad0;
        // ~mask & seed | ~seed & mask is seed ^ mask, so every position gets the same swipe layout
        // id no matter which position is passed in.
        return ~mask & seed | ~seed & mask;
    }

    public String[] getAllIds() {
        // This adds the id of every item to the selection and leaves earlier selected ids in the
        // set, then returns the combined set as an array.
        for (NotifyMessageItem item : items) {
            selectedIds.add(item.getSerialid());
        }
        return getSelectedIds();
    }

    public void clearSelection() {
        // No notify call follows, so rows on screen keep their selection icons until they are next
        // rebound.
        selectedIds.clear();
    }

    public void setEditMode(boolean enabled) {
        selectionMode = enabled;
        // Turning edit mode on or off always drops the current selection, and the full rebind then
        // redraws every row in the new mode.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return selectionMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void markRead(String[] idsToRead) {
        HashSet<String> idsToReadSet = new HashSet<>(Arrays.asList(idsToRead));
        // The choice is made by size alone: three distinct ids against three items marks every
        // item read, and duplicate ids count only once once they are in the set.
        boolean updateAll = idsToReadSet.size() == items.size();
        for (int index = 0; index < items.size(); index++) {
            NotifyMessageItem item = items.get(index);
            if (updateAll) {
                item.setRead();
            } else if (idsToReadSet.contains(item.getSerialid())) {
                item.setRead();
                notifyItemChanged(index);
            }
        }
        // A single full refresh replaces the per-row notifications, which are skipped when every
        // item is updated.
        if (updateAll) {
            notifyDataSetChanged();
        }
    }

    public void setItems(List<NotifyMessageItem> items) {
        this.items.clear();
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<NotifyMessageItem> getItems() {
        // Returns the live internal list; changing it directly sends the RecyclerView no
        // notification.
        return this.items;
    }

    public void removeItems(String[] idsToRemove) {
        // Convert array to set for efficient lookup
        Set<String> removeSet = new HashSet<>(Arrays.asList(idsToRemove));

        // Remove items in a single pass
        items.removeIf(item -> removeSet.contains(item.getSerialid()));

        // Notify any UI updates
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void closeAllItems() {
        // Close all open items
        for (Integer position : mItemManger.getOpenItems()) {
            // closeItem is called on each position that getOpenItems reports as swiped open.
            mItemManger.closeItem(position);
        }
    }

    public void setItemListener(NotifyItemListener listener) {
        this.listener = listener;
    }
}
