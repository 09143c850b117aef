/*
 * Checks whether a debugger is attached and, from three flag checks, picks one of two follow-up
 * actions.
 */
package app.ui;

import dalvik.system.VMDebug;

public class DebuggerCheck {

    /**
     * 检测调试器是否已连接
     *
     * @return true 如果调试器已连接，false 否则
     */
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    /**
     * The checks run in order and stop at the first true one, which shows a message; only when all
     * three are false does the reflective call run.
     */
    public static void verifyEnvironment() throws Throwable {
        if (LayoutBindings4.isClassAvailable()
                || ViewBindingFactory7.checkFlag()
                || LayoutBinder.isFlagEnabled()) {
            ViewBinders3.showMessage();
        } else {
            ViewBindingFactory8.runReflectiveCall();
        }
    }
}
