package app.ui;

import android.content.Context;

/** Keeps the running application, which MainApplication sets as it starts. */
public class AppContextHolder {
    public static MainApplication appContext;

    private AppContextHolder() {
    }

    public static Context getContext() {
        return appContext;
    }

    public static MainApplication getInstance() {
        return appContext;
    }
}
