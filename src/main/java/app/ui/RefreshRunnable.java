/*
 * When run, starts the win-reveal animation on the panel of the listener it was created with.
 */
package app.ui;

class RefreshRunnable implements Runnable {
    final PanelAnimationListener listener;

    RefreshRunnable(PanelAnimationListener panelAnimationListener) {
        this.listener = panelAnimationListener;
    }

    @Override
    public void run() {
        this.listener.panel.animateWinReveal();
    }
}
