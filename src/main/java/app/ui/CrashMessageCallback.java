/*
 * Callback with a single method that hands over crash message data as one string.
 */
package app.ui;

interface CrashMessageCallback {
    void getCrashMessageDataOk(String str);
}
