/*
 * Loops endlessly, sleeping one second per pass via SystemClock.sleep, which swallows interrupts,
 * so the thread never ends.
 */
package app.ui;

import android.os.SystemClock;

class KeepAliveThread extends Thread {
    final LoopThread host;

    KeepAliveThread(LoopThread loopThread) {
        super();
        this.host = loopThread;
    }

    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(1000L);
        }
    }
}
