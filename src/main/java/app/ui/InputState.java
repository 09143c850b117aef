/*
 * Static shared input state: a limit defaulting to 42, a counter, a field reference and texts.
 */
package app.ui;

import android.widget.EditText;

public class InputState {
    public static int defaultLimit = 42;

    public static int counter = 0;

    public static EditText inputField = null;

    public static String inputText = null;

    static String hintText;
}
