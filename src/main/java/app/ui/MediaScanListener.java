package app.ui;

public interface MediaScanListener {
    /**
     * Called when the scan is completed.
     */
    void onScanCompleted();
}
