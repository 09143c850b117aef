package app.ui;

/** The app's analytics under the name that the notification list gives it. */
public final class NotifyEventLogger {
    private NotifyEventLogger() {
    }

    public static Analytics shared() {
        return Analytics.getInstance();
    }
}
