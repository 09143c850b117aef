/*
 * Shows an icon, a title and a subtitle in a RelativeLayout row that inflates its own layout. Each
 * of the four constructors calls initViews, which must finish before update, setStatus or reset,
 * since those use the views it looks up. update picks an icon through resolveIcon when given a key
 * and uses a default otherwise. A null or empty title is replaced by a string resource, and
 * non-empty titles are logged through GarvarioLogger. reset is update with every argument null.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvario.mymobione.utils.GarvarioLogger;

public class InfoRowView extends RelativeLayout {

    /**
     * Set only in initViews; if an ID is missing from the inflated layout, findViewById leaves the
     * field null and the setters below would throw.
     */
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;

    public InfoRowView(Context context) {
        super(context);
        initViews(context, null, 0, 0);
    }

    public InfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0, 0);
    }

    public InfoRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr, 0);
    }

    public InfoRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passing this as the root attaches the inflated children to this view, which is why the
        // findViewById calls that follow can find them.
        inflate(getContext(), 0x7f0c0205, this);

        titleView = findViewById(IdMask.value() ^ 0x489d5c86);
        subtitleView = findViewById(LayoutMask.value() ^ 0xb435ed95);
        iconView = findViewById(0x7f0902b7);
    }

    /**
     * Shows the default icon and default title, and clears the subtitle, since TextView shows null
     * text as empty.
     */
    public void reset(){
        update(null, null, null);
    }

    /**
     * Takes a drawable ID directly, bypassing resolveIcon, and leaves the subtitle unchanged.
     */
    public void setStatus(int icon, String title) {
        iconView.setImageResource(icon);
        if (title == null || title.isEmpty()) {
            titleView.setText(getContext().getString(ResourceMask.value() ^ 0x2577d1e2));
        } else {
            GarvarioLogger.logd(LogCodec.decode("", (short) (TextMask.value() ^ 0x78eb),
                    (short) (EntropyMask.value() ^ 0x9b80556b ^ TextMask.value())) + title);
            titleView.setText(title);
        }

    }

    public void update(String iconString, String title, String subtitle) {

        // A null key selects a fixed default drawable; a non-null key that matches nothing falls
        // to resolveIcon's own default.
        if (iconString != null) {
            GarvarioLogger.logd(TraceCodec.decode("", (short) (HashMask.value() ^ TextMask.value() ^ 0x4a99566b),
                    (short) (HashMask.value() ^ EntropyMask.value() ^ 0x9b80701d)) + iconString);
            iconView.setImageResource(resolveIcon(iconString));
        }else{
            iconView.setImageResource(0x7f08023d);
        }

        if (title == null || title.isEmpty()) {
            titleView.setText(getContext().getString(0x7f1203d8));
        } else {
            // Decode the obfuscated log prefix.
            short key = (short) (StringMask.value() ^ 0x5b0d);
            short step = (short) (StringMask.value() ^ EntropyMask.value() ^ 0x9b8022b3);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // Multiplication binds tighter than XOR, so position i shifts by key^(i*step):
            // position 0 adds key, position 2 adds key^(2*step).
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                decoded[index] = mapper.fromIndex(mapper.toIndex(codePoint) + (key ^ index * step));
                index++;
            }
            GarvarioLogger.logd(new String(decoded, 0, index) + title);
            titleView.setText(title);
        }

        // Set every time, so a null subtitle clears any text left from an earlier call.
        subtitleView.setText(subtitle);
    }

    /**
     * 根据 icon key 返回 drawable 资源
     */
    private int resolveIcon(String iconText) {
        // Returned when iconText is null or matches neither of the two built keys.
        int iconResId = StringMask.value() ^ 0x4b2c07e6;
        if (iconText != null) {
            short firstKey = (short) (IdMask.value() ^ ShiftMask.value() ^ 0xfa1bfe7b);
            short firstOffset = (short) (IdMask.value() ^ ShiftMask.value() ^ 0xfa1ba74d);
            int[] first = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Position i of the first key shifts by firstKey+i+firstOffset, so position 2 adds
                // firstKey+2+firstOffset.
                first[firstLength] = mapper.fromIndex(firstKey + firstLength + mapper.toIndex(codePoint) + firstOffset);
                firstLength++;
            }
            // An exact, case-sensitive comparison; the second key is built and checked only when
            // this one fails.
            if (iconText.equals(new String(first, 0, firstLength))) {
                iconResId = 0x7f080184;
            } else {
                short secondKey = (short) (ResourceMask.value() ^ IdMask.value() ^ 0xc86bf8e6);
                short secondOffset = (short) (ResourceMask.value() ^ 0xffffd5ee);
                int[] second = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Subtracts secondKey plus the position and then adds the offset: position 1
                    // moves by secondOffset-secondKey-1.
                    second[secondLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (secondKey + secondLength) + secondOffset);
                    secondLength++;
                }
                if (iconText.equals(new String(second, 0, secondLength))) {
                    iconResId = EntropyMask.value() ^ 0xe4880fda;
                }
            }
        }
        return iconResId;
    }
}
