/*
 * Declares one callback that takes no arguments and returns nothing, for objects that want to be
 * told something happened.
 */
package app.ui;

public interface TriggerListener {
    void onTriggered();
}
