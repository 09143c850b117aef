/*
 * Holds the views of one row in a notification list and routes their clicks to the shared
 * NotificationAdapter. The constructor looks up each view by an id computed at runtime from seed
 * values and then attaches every listener once. bind is called per position to refresh the title,
 * time, read state and selection look. All state is shared through the adapter, namely its
 * selectionMode flag, items list, selectedIds set and listener, so every row reads and changes the
 * same selection. Each handler reads getBindingAdapterPosition at click time rather than caching a
 * position, so a recycled or moved row acts on its current item.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvario.mymobione.notify.data.model.NotifyMessageItem;
import com.daimajia.swipe.SwipeLayout;
import com.garvario.mymobione.R;

public class NotifyItemViewHolder extends RecyclerView.ViewHolder {
    final NotificationAdapter adapter;
    private final RelativeLayout unreadDot;
    private final TextView titleText;
    private final TextView timeText;
    private final ImageView selectIcon;
    private final LinearLayout deleteButton;
    private final LinearLayout readButton;
    private final SwipeLayout swipeLayout;
    private final RelativeLayout itemContainer;

    public NotifyItemViewHolder(NotificationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // some view ids are derived from runtime seeds
        int readSeed = BaseSeed.value();
        // The id is mixed from a seed value and a constant; findViewById returns null unless the
        // result matches an id in this row's layout.
        readButton = itemView.findViewById(readSeed ^ 0x8512f5c2);
        int deleteSeed = MixSeed.value();
        int deleteKey = ~379115878 & 0x11aface8 | ~296725736 & 0x1698d966;
        deleteButton = itemView.findViewById(deleteKey ^ deleteSeed);
        selectIcon   = itemView.findViewById((~1889642403 & 0x3e0e6a59 | ~1041132121 & 0x70a1a7a3) ^ 0x31a6cf4f);
        titleText    = itemView.findViewById(0x461cdbf1 ^ 0x3915debc);
        timeText     = itemView.findViewById((0x54d0fc7 | 0x7a440a8f) & (~88936391 | ~2051279503));
        int dotSeed = MixSeed.value();
        int dotKey = ~2098930261 & 0x7a2c57de | ~2049726430 & 0x7d1b2255;
        unreadDot    = itemView.findViewById(dotSeed ^ dotKey);
        itemContainer = itemView.findViewById((0x3d51a1fc | 0x4258a318) & (~1028760060 | ~1113105176));
        int swipeSeed = MixSeed.value();
        swipeLayout  = itemView.findViewById(swipeSeed ^ 0x737724f);
        // PullOut makes the hidden buttons slide in beside the row while it is swiped.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Listeners are attached only after every field is assigned, because each lambda reads
        // those fields.
        bindClickListeners();
    }

    private void bindClickListeners() {
        itemContainer.setOnClickListener(v -> {
            // In selection mode a tap on the row toggles its check mark by running the select
            // icon's handler instead of opening the item.
            if (adapter.selectionMode) {
                selectIcon.callOnClick(); // 選取模式點 container 時觸發勾選
            } else {
                // The item is marked read and this row is rebound before the listener runs, so the
                // unread dot and the read button are already hidden when the item opens.
                NotifyMessageItem item = adapter.items.get(getBindingAdapterPosition());
                item.setRead();
                adapter.notifyItemChanged(getBindingAdapterPosition());
                adapter.listener.onItemClick(getBindingAdapterPosition(), item.getSerialid(), item.getNotifyTitle());
            }
        });

        selectIcon.setOnClickListener(v -> {
            String serialId = adapter.items.get(getBindingAdapterPosition()).getSerialid();
            // Set.add returns false when the id is already present, so a second tap removes it;
            // the set acts as a toggle and holds each serial id at most once.
            if (!adapter.selectedIds.add(serialId)) {
                adapter.selectedIds.remove(serialId);
            }
            // Reports the new count; for example, with 3 ids selected, a tap on a selected row
            // reports 2.
            adapter.listener.onSelectDone(adapter.selectedIds.size());
            int position = getBindingAdapterPosition();
            int payloadBase = ~1738683966 & 0x65797a1a | ~1702459930 & 0x67a2363e;
            int firstKey = payloadBase ^ 0x2db4e42;
            int shiftSeed = ShiftSeed.value();
            int secondKey = shiftSeed ^ 0x37940c17;
            int firstSeed = MixSeed.value();
            int secondSeed = MixSeed.value();
            // partial rebind with a decoded payload
            adapter.notifyItemChanged(position,
                    PayloadDecoder.decode("", (short) (firstSeed ^ firstKey), (short) (secondKey ^ secondSeed)));
        });

        readButton.setOnClickListener(v -> {
            String serialId = adapter.items.get(getBindingAdapterPosition()).getSerialid();
            // Only the listener is told. Unlike a row tap, the item's read state is not changed
            // here, so this row changes only if the listener triggers a rebind.
            adapter.listener.onReadItem(serialId);
            adapter.closeAllItems();
        });

        deleteButton.setOnClickListener(v -> {
            String serialId = adapter.items.get(getBindingAdapterPosition()).getSerialid();
            // Deletion is left entirely to the listener; this holder neither removes the item nor
            // notifies the adapter.
            adapter.listener.onDeleteItem(serialId);
        });
    }

    /**
     * The unread dot and the read button both show only for unread messages. The check mark comes
     * from adapter.selectedIds rather than the message, so it stays right when rows are recycled.
     * In selection mode the icon appears and right swipes are disabled, so the read and delete
     * buttons cannot be pulled out while rows are being chosen.
     */
    public void bind(NotifyMessageItem message, boolean selectionMode) {
        titleText.setText(message.getNotifyTitle());
        timeText.setText(message.getNotifyTime());
        unreadDot.setVisibility(message.getNotifyIsRead() ? View.GONE : View.VISIBLE);
        readButton.setVisibility(message.getNotifyIsRead() ? View.GONE : View.VISIBLE);
        updateSelectIcon(adapter.selectedIds.contains(message.getSerialid()));
        selectIcon.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        swipeLayout.setRightSwipeEnabled(!selectionMode);
    }

    /**
     * Only the drawable changes here; visibility is set separately in bind.
     */
    public void updateSelectIcon(boolean selected) {
        selectIcon.setImageResource(selected ? R.drawable.ic_notify_select_true : R.drawable.ic_notify_select_false);
    }
}
