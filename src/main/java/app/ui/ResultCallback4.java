package app.ui;

public interface ResultCallback4 {
    void onError(String str);

    void onCancel();
}
