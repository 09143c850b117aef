/*
 * Fetches a text response over HTTP on a background thread and passes one field of it to a
 * CrashMessageCallback on the main thread. doInBackground builds the URL from a base address plus
 * the current time in milliseconds, reads the body line by line, and returns whatever it read,
 * which may be partial or empty on failure. onPostExecute parses that text as JSON and reads the
 * message field, defaulting to empty, before handing it on.
 */
package app.ui;

import android.os.AsyncTask;

import com.garvario.mymobione.utils.GarvarioLogger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFetchTask extends AsyncTask<Void, String, String> {
    /**
     * Kept as a field so the finally block can disconnect it whether or not reading succeeded.
     */
    private HttpURLConnection httpURLConnection;
    private CrashMessageCallback resultCallback;

    public ResponseFetchTask(CrashMessageCallback callback) {
        super();
        this.resultCallback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder url = new StringBuilder();

        // Decode the base address of the request
        int mask = 0x31371344 ^ 0x59a11aa5 ^ 0x68967ce0;
        int stepMask = 0x16772146 ^ 0x16776bce;
        short offset = (short) (RandomSource4.nextInt() ^ mask);
        short step = (short) (RandomSource4.nextInt() ^ stepMask);
        int[] codes = new int["".length()];
        CodePointReader codeReader = new CodePointReader("");
        int index = 0;
        // Each code point is shifted down by a KeyTable key XORed with index times step plus
        // offset.
        while (codeReader.hasNext()) {
            int codePoint = codeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            codes[index] = codec.encode(decoded - (key ^ (index * step + offset)));
            index++;
        }
        String baseUrl = new String(codes, 0, index);

        try {
            url.append(baseUrl);
            // Appending System.currentTimeMillis gives each request a different URL.
            url.append(String.valueOf(System.currentTimeMillis()));
            final URL mUrl = new URL(url.toString());

            // The connection is wrapped with Firebase Performance instrumentation before use.
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(mUrl.openConnection());
            InputStream in = httpURLConnection.getInputStream();
            BufferedInputStream inputStream = new BufferedInputStream(in);
            InputStreamReader reader = new InputStreamReader(inputStream);
            BufferedReader buffer = new BufferedReader(reader);
            String line;
            // readLine drops line breaks, so a multi-line body is joined into one string without
            // them.
            while ((line = buffer.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            // Any failure is logged, and the partial or empty text is still returned.
            GarvarioLogger.loge(e);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return stringBuilder.toString();
    }

    @Override
    protected void onPostExecute(String resultJson) {
        String message = "";
        try {
            JSONObject json = new JSONObject(resultJson);

            // Decode the key of the message field
            int mask = 0x7477978a ^ 0x7477b70b;
            short offset = (short) (mask ^ XorSeed.get());
            int[] codes = new int["".length()];
            CodePointReader codeReader = new CodePointReader("");
            int index = 0;
            while (codeReader.hasNext()) {
                int codePoint = codeReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // This uses the same per-character scheme as doInBackground, but the shift is
                // (offset + index) XOR key.
                codes[index] = codec.encode(decoded - ((offset + index) ^ key));
                index++;
            }

            // optString returns the empty default when the key is missing.
            message = json.optString(new String(codes, 0, index), "");
        } catch (JSONException e) {
            GarvarioLogger.loge(e);
        }
        // A null callback is tolerated. After a JSONException, the callback still receives an
        // empty message.
        if (this.resultCallback != null) {
            resultCallback.getCrashMessageDataOk(message);
        }
    }
}
