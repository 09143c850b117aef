/*
 * Holds process-wide Messenger state: a client count, the Messenger itself, a lock object and two
 * message codes.
 */
package app.ui;

import android.os.Messenger;

public class MessengerHolder {
    public static int clientCount = 0;
    public static Messenger messenger = null;
    public static final Object lock = new Object();
    public static final int MSG_REGISTER = 1;
    public static final int MSG_UNREGISTER = 2;
}
