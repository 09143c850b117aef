package app.ui;

/**
 * The wait before another code on the password reset's OTP page (ForgetPasswordActivity.startCountdown):
 * the resend button shows the seconds left and stays off until the wait ends, as the registration's
 * CountdownTask2 does on its page.
 */
class CountdownTask implements Runnable {
    final ForgetPasswordActivity activity;
    private CharSequence label;

    CountdownTask(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (label == null) {
            label = activity.nextButton.getText();
        }
        if (activity.countdown > 0) {
            activity.nextButton.setEnabled(false);
            activity.nextButton.setText(String.valueOf(activity.countdown));
            activity.countdown--;
            activity.handler.postDelayed(this, 1000L);
        } else {
            activity.nextButton.setText(label);
            activity.nextButton.setEnabled(true);
        }
    }
}
