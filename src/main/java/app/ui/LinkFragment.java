/*
 * Shows a URL passed in through fragment arguments and, when its button is clicked, logs an
 * analytics event and opens a web view screen. newInstance stores the URL in a Bundle under a key
 * computed at run time, and onCreate computes a key and copies the stored value into url if one is
 * present. onCreateView inflates the layout and wires the button to this fragment.
 * onActivityCreated then writes url into the title view, so it depends on both earlier steps
 * having run.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvario.mymobione.webview.WebViewBlankActivity;

public class LinkFragment extends Fragment implements View.OnClickListener {
    /**
     * Computed once in the static initializer from CipherSalt and a fixed mask.
     */
    private static final String argKey;
    /**
     * Starts as a non-null value, so setText in onActivityCreated always receives text even when
     * no argument was found.
     */
    private String url = "";
    private TextView titleView;
    private Button actionButton;

    static {
        int mask = (0x3355d7c7 | 0x6fc280de) & (~861263815 | ~1875017950) ^ 0x5c9722ba;
        int salt = CipherSalt.get();
        argKey = ViewBindingFactory5.decodeText("", (short) (salt ^ mask));
    }

    public static LinkFragment newInstance(String url) {
        LinkFragment fragment = new LinkFragment();
        Bundle args = new Bundle();
        int mask = 0x578067f1 ^ 0xa87f9f49;
        int seed = DecodeMask.get();
        args.putString(BindingFactory6.decryptText("", (short) (seed ^ mask)), url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        int mask = RandomSource2.nextInt2() ^ (0x50cf2a ^ 0x3474e716);
        String key = ViewBindingFactory8.decode("", (short) (RandomSource2.nextInt2() ^ mask));
        // args.get is checked before getString, so url keeps its default when the key is absent.
        // getArguments must return a Bundle here, as newInstance provides; otherwise args.get
        // throws.
        if (args.get(key) != null) {
            url = getArguments().getString(key);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int layoutMask = 0x2b960617 ^ 0x67136192;
        View root = layoutInflater.inflate(~864642881 & layoutMask | ~layoutMask & 0x33896741, viewGroup, false);
        titleView = (TextView) root.findViewById(~1907591708 & 0xeba8d37 | ~247106871 & 0x71b38a1c);
        actionButton = (Button) root.findViewById((0x31c9ff44 | 0x4ec0ffe5) & (~835321668 | ~1321271269));
        // Clicks reach onClick below, which calls openWebView.
        actionButton.setOnClickListener(this);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText(url);
    }

    public void openWebView() {
        Context context = getContext();
        // Does nothing when the fragment is not attached to a context.
        if (context == null) return;

        Analytics analytics = Analytics.getInstance();

        // Decode the event name
        int seed = RandomSource2.nextInt2();
        int seedMask = ~-1028609760 & 0x96b569c | ~158029468 & 0xc2b0a920;
        int offsetMask = seed ^ seedMask;
        int stepMask = 0x7592aa16 ^ 0x8a6d5b67;
        short offset = (short) (KeyShift.get() ^ offsetMask);
        short step = (short) (KeyShift.get() ^ stepMask);
        int[] eventCodes = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventIndex = 0;
        // Each code point goes through its CharCodec, is shifted by a KeyTable.KEYS entry
        // (wrapping by index) XORed with twice offset plus index times step, and is encoded back.
        while (eventReader.hasNext()) {
            int codePoint = eventReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short key = KeyTable.KEYS[eventIndex % KeyTable.KEYS.length];
            int shift = key ^ (offset + offset + eventIndex * step);
            eventCodes[eventIndex] = codec.encode(shift + decoded);
            eventIndex++;
        }
        analytics.logEvent(new String(eventCodes, 0, eventIndex));

        // The label comes from a string resource whose id is computed from MersenneTwister output.
        String eventLabel = getString(MersenneTwister.nextInt() ^ (0x54a46b63 | 0x53881c45) & (~1420061539 | ~1401429061));

        WebViewBlankCompanion companion = WebViewBlankActivity.Companion;
        // The int result is boxed into an Integer for createIntent.
        Integer type = RandomSource3.nextInt3() ^ (0x788b219e | 0x4f1f7853) & (~2022384030 | ~1327462483);

        // Decode the last argument of the intent
        int labelMask = 0x2c500e0d ^ 0x8fdbf19 ^ 0x24ad8d69;
        short labelOffset = (short) (MersenneTwister.nextInt() ^ labelMask);
        int[] labelCodes = new int["".length()];
        CodePointReader labelReader = new CodePointReader("");
        int labelIndex = 0;
        // This uses the same per-character scheme as the event name, but the shift is labelOffset
        // plus the index, with no key table.
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            labelCodes[labelIndex] = codec.encode(labelOffset + labelIndex + codec.decode(codePoint));
            labelIndex++;
        }

        Intent intent = companion.createIntent(context, type, eventLabel, new String(labelCodes, 0, labelIndex));

        // Any exception from TaskRegistry.cleanExpired is swallowed, so the activity still starts.
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception e) {
        }

        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        openWebView();
    }
}
