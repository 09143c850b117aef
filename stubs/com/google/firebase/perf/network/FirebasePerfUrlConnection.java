// Stand-in for Firebase Performance (firebase-perf, which no registry here serves): hands the
// connection back as it is, so requests run without performance tracing.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
