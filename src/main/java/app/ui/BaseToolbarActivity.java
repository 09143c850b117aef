/*
 * Base for screens with a toolbar. onCreate logs the class name, calls the parent, logs a built
 * message, runs the subclass's initViews, then finds the toolbar and gives it a title. Subclasses
 * choose that title through getTitleRes or getDefaultTitle, and the back arrow through
 * showBackButton. The toolbar field is set only in onCreate, so setTitleText and getToolbar depend
 * on onCreate having run first.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garvario.mymobione.utils.GarvarioLogger;

public abstract class BaseToolbarActivity extends AppBaseActivity
{

    private Toolbar toolbar;

    protected Handler handler;

    /**
     * Runs after the parent's onCreate and before the toolbar lookup, so the content view set here
     * is where findViewById then finds the toolbar.
     */
    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int logKey = ~494879034 & 0x1d7f58ff | ~494885119 & 0x1d7f413a;
        int salt = SaltProvider.salt();
        GarvarioLogger.logd(StringDecoder.decode("", (short) (salt ^ logKey)) + getClass().getName());
        super.onCreate(savedInstanceState);
        int messageKey = ~1215780556 & 0x4877021c | ~1215758876 & 0x487756cc;
        short shift = (short) (KeyProvider.key() ^ messageKey);
        // Each code point of the literal is decoded by its GlyphCodec, lowered by three times the
        // key-derived shift plus its index, and re-encoded; the resulting string is logged as an
        // error.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            chars[length] = codec.encode(decoded - (shift + shift + shift + length));
            length++;
        }
        GarvarioLogger.loge(new String(chars, 0, length));
        initViews();

        this.toolbar = (Toolbar) findViewById(
                (0x2b36426d ^ 0x543f470d));
        // A title resource of 0 means none is set, so the default title text is used instead.
        if (getTitleRes() == 0) {
            setTitleText(getDefaultTitle(), showBackButton());
        } else {
            setTitleRes(getTitleRes(), showBackButton());
        }
    }

    public String getDefaultTitle() {
        return "";
    }

    public int getTitleRes() {
        return 0;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Flushes the shared broadcast delegate before the parent tears the activity down.
        BroadcastListener.delegate().flush();
        super.onDestroy();
    }

    protected void setTitleRes(int resId, boolean hasBackIcon) {
        setTitleText(getString(resId), hasBackIcon);
    }

    protected void setTitleText(String text, boolean hasBackIcon) {
        // The toolbar becomes the action bar on every call. A failure to set the title or the
        // colour is only logged, and the back-icon step still runs.
        setSupportActionBar(toolbar);
        try {
            getSupportActionBar().setTitle(text);
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }

        try {
            toolbar.setTitleTextColor(
                    (~-634133631 ) & (0x13712b6c ^ 0x36bd3712)
                            | (~ (0x13712b6c ^ 0x36bd3712) ) & 0xda33e381);
        } catch (Exception e) {
            GarvarioLogger.loge(e);
        }

        // The navigation icon and a KeyEventClickListener holding this activity are set only when
        // hasBackIcon is true.
        if (hasBackIcon) {
            toolbar.setNavigationIcon(
                    ((0x7025246d ^ 0x4234bc0b) | 0x4d199ad9)
                            & (~ (0x7025246d ^ 0x4234bc0b) | ~1293523673));
            toolbar.setNavigationOnClickListener(new KeyEventClickListener(this));
        }
    }

    protected Toolbar getToolbar() {
        return toolbar;
    }

    public int getColorValue(int resId) {
        return ContextCompat.getColor(this, resId);
    }

    public boolean showBackButton() {
        return true;
    }
}
