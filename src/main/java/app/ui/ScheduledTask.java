package app.ui;

/** Start-up step of MainApplication: the project's start-up checks (DebugChecks). */
final class ScheduledTask {
    private ScheduledTask() {
    }

    static void runStartup() throws Throwable {
        DebugChecks.runStartupChecks();
    }
}
