package app.ui;

// Runnable that triggers a refresh on the given target
class DeferredRefresh implements Runnable {
    final PanelBinding2 refresher;

    DeferredRefresh(PanelBinding2 refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        refresher.refresh();
    }
}
