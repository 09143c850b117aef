/*
 * Static logging facade whose string-level log methods are empty, so only the throwable and
 * crash-log calls reach CrashReporter. logeNonFatal builds id + decoded separator + msg, wraps it
 * in a new Throwable and hands it to logeWithCustomKeys together with the pair (id, msg).
 * logeWithCustomKeys sets every pair as a custom key and then records the exception. logList is an
 * in-memory list of LogEntry objects: writeLog appends to it, clearLog swaps in a new list, and
 * getLogList exposes it.
 */
package com.garvario.mymobione.utils;

import android.util.Pair;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import app.ui.CipherOperation;
import app.ui.CrashReporter;
import app.ui.LogEntry;
import app.ui.MersenneTwister;
import shared.SeedHolder;
import app.ui.StringCursor;

public class GarvarioLogger {
    private static final boolean isDebug = false;
    public static final boolean showLog_IdleTimer     = false;
    public static final boolean showLog_MMOAESCrypt   = false;
    public static final boolean showLog_EventTracking = false;

    /**
     * Raw List, returned unchecked as List<LogEntry>. Callers receive the live list, not a copy.
     */
    private static List logList = new ArrayList();

    public static void loge(String msg) {}
    public static void logi(String msg) {}
    public static void logd(String msg) {}
    public static void logFirebaseRemoteConfig(String msg) {}
    public static void logNetwork(String msg) {}

    public static void lifeCycle(String tag, String msg) {}

    public static List<LogEntry> getLogList() {
        return logList;
    }

    public static void clearLog() {
        // The list is replaced rather than cleared, so a list obtained earlier from getLogList
        // keeps its entries and stops receiving new ones.
        logList = new ArrayList();
    }

    public static void loge(Throwable th) {
        CrashReporter.INSTANCE.recordException(th);
    }

    public static void logeNonFatal(String id, String msg) {
        // The pair holds the original id and msg and is attached as custom key id with value msg.
        Pair<String, String> pair = new Pair<>(id, msg);
        StringBuilder builder = new StringBuilder().append(id);
        int firstKey = SeedHolder.value() ^ 0x4a99212a;
        int secondKey = 0x4ea8;
        // Both keys are truncated to 16 bits by the short casts.
        short first = (short) (MersenneTwister.nextInt() ^ firstKey);
        short second = (short) (MersenneTwister.nextInt() ^ secondKey);
        // Decode the embedded text between id and message
        int[] decoded = new int["2\u0019".length()];
        StringCursor decoder = new StringCursor("2\u0019");
        int i = 0;
        while (decoder.hasNext()) {
            int c = decoder.nextChar();
            CipherOperation op = CipherOperation.forIndex(c);
            // The offset is subtracted in two steps: first + i, then second.
            decoded[i] = op.unmask(op.mask(c) - (first + i) - second);
            i++;
        }
        String message = builder.append(new String(decoded, 0, i)).append(msg).toString();
        // The Throwable is created here, so its stack trace starts in this method rather than in
        // the caller.
        logeWithCustomKeys(new Throwable(message), pair);
    }

    public static void logeWithCustomKeys(Throwable th, Pair<String, String>... pairArr) {
        // This guards only against a null array; a null element inside it would throw at
        // pair.first.
        if (pairArr != null) {
            for (Pair<String, String> pair : pairArr) {
                CrashReporter.INSTANCE.setCustomKey(pair.first, pair.second);
            }
        }
        // Recording comes after the loop so that every custom key is already set when the
        // exception is recorded.
        CrashReporter.INSTANCE.recordException(th);
    }

    private static void writeLog(String tag, String msg) {
        try {
            // The entry is stamped with wall-clock milliseconds. If adding fails, the message
            // alone goes to Logger.e and the tag is dropped.
            logList.add(new LogEntry(tag, msg, System.currentTimeMillis()));
        } catch (Exception e) {
            Logger.e(msg);
        }
    }

    public static void crashlyticsLog(String msg) {
        CrashReporter.INSTANCE.logMessage(msg);
    }
}
