/*
 * Runs forever, starting a new KeepAliveThread given this thread after each one-millisecond sleep.
 */
package app.ui;

import android.os.SystemClock;

public class LoopThread extends Thread {



    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(1L);
            KeepAliveThread t = new KeepAliveThread(this);
            t.start();

        }
    }

}
