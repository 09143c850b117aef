package app.ui;

/**
 * Tells whether the app runs in an environment that it must not trust: a debugger attached to
 * the process, as the project's own DebuggerCheck finds it.
 */
public final class TamperGuard {
    private TamperGuard() {
    }

    public static boolean isCompromised() {
        return DebuggerCheck.isDebuggerAttached();
    }
}
