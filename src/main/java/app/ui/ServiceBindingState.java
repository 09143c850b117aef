package app.ui;

import android.content.ServiceConnection;

/** The app's binding to its messenger service: how many hold it and through which connection. */
final class ServiceBindingState {
    static final Object lock = new Object();
    static int bindCount;
    static ServiceConnection activeConnection;

    private ServiceBindingState() {
    }
}
