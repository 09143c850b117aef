package app.ui;

import android.os.AsyncTask;
import android.widget.EditText;

/**
 * Fills the shared input field with a decoded text and reads it back.
 */
public class TextFillTask extends AsyncTask {

    /**
     * Fill and read text
     * @param params The parameters (unused)
     * @return The text read
     */
    protected String fillAndReadText(String... params) {
        EditText inputField = InputState.inputField;
        int seed = ~117504398 & 0x48ca0e6a | ~1221201514 & 0x700f98e;
        int firstMask = ~1338686545 & seed | ~seed & 0x4fcabc51;
        int stepSeed = StepKey.value();
        int secondSeed = (0x2dd3c3f | 0x484450ca) & (~48053311 | ~1212436682);
        int secondMask = (stepSeed | secondSeed) & (~stepSeed | ~secondSeed);
        int pad = PadKey.value();
        int pad2 = PadKey.value();
        inputField.setText(ViewBindings13.decodeString("", (short) ((pad | firstMask) & (~pad | ~firstMask)),
                (short) (~secondMask & pad2 | ~pad2 & secondMask)));
        return InputState.inputField.getText().toString();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        fillAndReadText();
    }
}
