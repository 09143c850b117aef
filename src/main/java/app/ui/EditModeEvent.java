package app.ui;

/** Posted on the EventBus when the notification screen enters or leaves its edit mode. */
public class EditModeEvent {
    public final boolean isEdit;

    public EditModeEvent(boolean isEdit) {
        this.isEdit = isEdit;
    }
}
