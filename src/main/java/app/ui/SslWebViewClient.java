/*
 * Intercepts WebView resource loads. For URLs containing a decoded text fragment, it refetches the
 * resource over an HttpsURLConnection that uses a custom SSLSocketFactory and feeds that stream
 * into the response WebView receives. The constructor gets the factory once by reflectively
 * calling a method on SslSocketFactoryProvider with the application instance, and both
 * shouldInterceptRequest overloads go through fetchSslResponse. Failures are logged with a decoded
 * prefix: a handshake failure returns a response without data, and any other error returns the
 * default interception result.
 */
package app.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvario.mymobione.utils.GarvarioLogger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

public class SslWebViewClient extends WebViewClient {

    /**
     * Set once in the constructor and reused for every matching request.
     */
    private SSLSocketFactory sslSocketFactory;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Both overloads first get the base WebViewClient's response, which may be null, and pass
        // it on as the fallback.
        return fetchSslResponse(Uri.parse(url), super.shouldInterceptRequest(webView, url));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        return fetchSslResponse(request.getUrl(), super.shouldInterceptRequest(webView, request));
    }

    public SslWebViewClient() throws Throwable {
        MainApplication instance = MainApplication.getInstance();
        SslSocketFactoryProvider provider = SslSocketFactoryProvider.INSTANCE;
        // The factory method, its owner class and its parameter type are resolved from encoded names.
        int classKey = (0x312d0653 | 0xced2b6bd) & (~825034323 | ~-825051459);
        int classSeed = RuntimeSeed.next();
        // Each name key is a fixed mask mixed with a fresh RuntimeSeed value; ~k & s | ~s & k is
        // simply k ^ s.
        Class<?> cls = Class.forName(ViewBinders13.decodeString("", (short) (~classKey & classSeed | ~classSeed & classKey)));
        int paramMask = 0x69381314 ^ 0x11a5d16b;
        int paramKey = ~-2023607412 & paramMask | ~paramMask & 0x8762338c;
        int paramSeed = RuntimeSeed.next();
        Class<?> paramType = Class.forName(LayoutBindings2.decodeText("", (short) (~paramKey & paramSeed | ~paramSeed & paramKey)));
        // getMethod finds only public methods, inherited ones included, that take exactly one
        // parameter of paramType.
        Method method = cls.getMethod(BindingFactory2.unscrambleText("",
                (short) (RuntimeSeed.next() ^ (0x171405fd | 0xe8ebb627) & (~387188221 | ~-387205593))), paramType);
        try {
            method.setAccessible(true);
            // Called on the provider singleton with the application instance; a result that is not
            // an SSLSocketFactory makes the cast throw out of the constructor.
            this.sslSocketFactory = (SSLSocketFactory) method.invoke(provider, instance);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception instead of the reflective wrapper, which is why
            // the constructor declares Throwable.
            throw e.getCause();
        }
    }

    private WebResourceResponse fetchSslResponse(Uri uri, WebResourceResponse webResourceResponse) {
        try {
            // openConnection does not contact the server, so unmatched URLs cost no network call.
            // The cast fails for a non-HTTPS connection, and the generic catch below handles that.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(uri.toString()).openConnection());
            String url = uri.toString();
            // Decode the URL fragment for which the custom socket factory is used.
            int hostMask = (0x753aec80 | 0x6456135f) & (~1966795904 | ~1683362655);
            int hostKey = ~-292341253 & hostMask | ~hostMask & 0xee9339fb;
            int hostSeed = NativeSeedHolder.intSeed();
            short hostShift = (short) (~hostKey & hostSeed | ~hostSeed & hostKey);
            int[] hostChars = new int["".length()];
            CodePointReader hostReader = new CodePointReader("");
            int hostLength = 0;
            while (hostReader.hasNext()) {
                int codePoint = hostReader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // Each code point is shifted within its codec's range by twice hostShift plus its
                // position in the text.
                hostChars[hostLength] = codec.fromOffset(hostShift + hostShift + hostLength + offset);
                hostLength++;
            }
            // Only matching URLs get the custom factory and a fetch; other URLs return the default
            // response unchanged.
            if (url.contains(new String(hostChars, 0, hostLength))) {
                // The factory must be set before getInputStream, which is where the connection and
                // handshake happen.
                httpsURLConnection.setSSLSocketFactory(this.sslSocketFactory);
                if (webResourceResponse == null) {
                    // The default interception gives no response: this one carries the connection's data.
                    webResourceResponse = new WebResourceResponse(null, null, null);
                }
                // Replaces any data in the response, keeping its MIME type and encoding, which are
                // null for a newly built response.
                webResourceResponse.setData(httpsURLConnection.getInputStream());
            }
            return webResourceResponse;
        } catch (SSLHandshakeException e) {
            // Decode the log prefix for a failed handshake.
            int baseMask = 0x6f32fdeb ^ 0x6f329ef0;
            int stepMask = (0x7c95afd5 | 0xdaf4e14) & (~2090184661 | ~229592596);
            int baseSeed = MaskSeed.next();
            short base = (short) (~baseMask & baseSeed | ~baseSeed & baseMask);
            short step = (short) (MaskSeed.next() ^ (stepMask | 0x713a9aaa) & (~stepMask | ~1899666090));
            int[] messageChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                short[] shifts = StringKeys.SHIFTS;
                short key = shifts[length % shifts.length];
                // Each character's shift combines twice the base, its position times step, and a
                // key from StringKeys.SHIFTS chosen by position modulo the table length.
                int shift = (base + base + length * step) ^ key;
                messageChars[length] = codec.fromOffset(shift + offset);
                length++;
            }
            // The exception's localized message follows the prefix; a null message is appended as
            // the text "null".
            GarvarioLogger.loge(new StringBuilder().append(new String(messageChars, 0, length)).append(e.getLocalizedMessage()).toString());
            // Returns a response with no data instead of the default result.
            return new WebResourceResponse(null, null, null);
        } catch (Exception e) {
            // Decode the log prefix for any other failure.
            int shiftMask = ~2140376075 & 0x30746ccc | ~812936396 & 0x7f938c0b;
            short shift = (short) (ShiftSeed.next() ^ (~-1340599419 & shiftMask | ~shiftMask & 0xb0181385));
            int[] messageChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // In this variant the shift is subtracted and is the shift value XOR the
                // character's position.
                messageChars[length] = codec.fromOffset(codec.toOffset(codePoint) - (shift ^ length));
                length++;
            }
            GarvarioLogger.loge(new StringBuilder().append(new String(messageChars, 0, length)).append(e.getLocalizedMessage()).toString());
            // Other failures, including a non-HTTPS URL, fall back to the base class response,
            // which may be null.
            return webResourceResponse;
        }
    }
}
