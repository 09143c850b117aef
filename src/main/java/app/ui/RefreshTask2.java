package app.ui;

class RefreshTask2 implements Runnable {
    final SlideAnimatorListener owner;

    RefreshTask2(SlideAnimatorListener owner) {
        this.owner = owner;
    }

    /**
     * Reads owner.fragment when run, not when constructed, so it sees that field's value at that
     * moment.
     */
    public void run() {
        owner.fragment.playCouponSlide();
    }
}
