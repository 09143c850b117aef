package app.ui;

/**
 * One of the start-up steps that MainApplication.onCreate runs before anything else. Nothing in
 * the code says what more this step does, so it does nothing.
 */
final class ScheduledWorker {
    private ScheduledWorker() {
    }

    static void execute() {
    }
}
