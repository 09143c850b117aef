package app.ui;

/**
 * Runs a refresh on the listener's owner.
 */
class PresenterRefresher implements Runnable {
	/**
	 * Holder.
	 */
	final VisibilityAnimatorListener holder;

    /**
     * Constructor for PresenterRefresher.
     */
    PresenterRefresher(VisibilityAnimatorListener holder_) {
        holder = holder_;
    }

    @Override
    public void run() {
        holder.owner.playResultSlide();
    }
}
