package app.ui;

/** Gives the app's request dispatcher; the app's instance is the one that the data injection creates. */
public interface ApiProvider {
    ActionDispatcher getApiService();

    static ApiProvider getInstance() {
        return ViewBinders.dialogHelper;
    }
}
