package app.ui;

public class SharedCounters {
    public static int pendingCloses = 0;
}
