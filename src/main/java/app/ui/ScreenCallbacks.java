package app.ui;

public interface ScreenCallbacks {
    void onCancel();

    void onConfirm();

    void onDismiss();
}
