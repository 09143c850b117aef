package app.ui;

/** What the notification list's rows report to the screen that shows them. */
public interface NotifyItemListener {
    void onReadItem(String id);

    void onDeleteItem(String id);

    void onSelectDone(int selectedCount);

    void onItemClick(int position, String notifyId, String categoryId);
}
