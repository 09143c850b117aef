/*
 * Runs a startup check: if any of three static probes returns true it writes a debug line, and
 * otherwise it sends a decoded pair. It also reports whether a debugger is attached.
 */
package app.ui;

import dalvik.system.VMDebug;

public class DebugChecks {
    public static void runStartupChecks() throws Throwable {
        if (LayoutBinders3.isClassPresent() || ViewBindingFactory5.invokeStaticBoolean() || BindingFactory8.isReady()) {
            ViewBindingFactory6.INSTANCE.writeDebugLine();
        } else {
            LayoutBindings2.sendDecodedPair();
        }
    }

    /**
     * Asks the VM runtime directly, so the answer reflects the current moment.
     */
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }
}
