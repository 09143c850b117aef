/*
 * Builds a labelled text-entry widget by inflating a layout into itself and configuring its title,
 * subtitle, editable input, error line and trailing icon from styled attributes. All setup happens
 * in initAttributes, which the constructors run once. Setters that touch titleView, subtitleView
 * or iconView, or that call updateBackground, assume those children were already found. Error text
 * drives the input's background through updateBackground, and focus, editor-action and text-change
 * events go to optional listeners. Child view state is saved inside SavedState rather than the
 * window's shared container.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.garvario.mymobione.R;
import com.garvario.mymobione.utils.GarvarioLogger;

public class InputFieldView extends FrameLayout {
    private String titleText = "";
    private String subtitleText = "";
    private String inputText = "";
    private String errorText = "";
    private String hintText = "";
    private boolean enabledFlag = true;
    private int minLines = 0;
    /**
     * Chooses between the two visibilities updateErrorVisibility gives an empty error line; its
     * current value is the default when the style attribute is absent.
     */
    private boolean showErrorWhenEmpty;
    private Drawable background;
    private ConstraintLayout rootLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView errorView;
    public ImageView iconView;
    CardHeaderBinding inputView;

    KeyEventHandler actionListener;
    private OnToggleListener focusListener;
    private CheckErrorListener checkErrorListener;
    private final int zeroValue = 0;

    public InputFieldView(Context context) {
        this(context, null);
    }

    public InputFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr is ignored here: the call goes through the two-argument constructor, which
     * passes 0.
     */
    public InputFieldView(Context context, int defStyleAttr) {
        this(context, null);
    }

    /**
     * showErrorWhenEmpty must be set before initAttributes, because that method reads it as the
     * attribute default.
     */
    public InputFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showErrorWhenEmpty = true;
        initAttributes(context, attrs, defStyleAttr);
    }

    public InputFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        showErrorWhenEmpty = true;
        initAttributes(context, attrs, defStyleAttr);
    }

    public CardHeaderBinding getInputView() {
        return inputView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public TextView getErrorView() {
        return errorView;
    }

    /**
     * The value is always stored, but it reaches the input only once the view exists and only when
     * positive; for example setMinLines(3) then setMinLines(0) leaves the field at 0 while the
     * input keeps its 3-line minimum.
     */
    public void setMinLines(int minLines) {
        this.minLines = minLines;  // Assign the minLines value of setMinLines to the member variable this.minLines
        if (inputView != null && minLines > 0) {
            inputView.setMinLines(minLines);  // Set the minimum number of lines
        }
    }

    public int getMinLines() {
        return minLines;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (rootLayout != null) {
            rootLayout.setEnabled(enabled);
        }

        if (titleView != null) {
            titleView.setEnabled(enabled);
        }

        if (inputView != null) {
            inputView.setEnabled(enabled);
        }

        if (iconView != null) {
            iconView.setEnabled(enabled);
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        if (inputView != null) {
            inputView.addTextChangedListener(textWatcher);
        }
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        if (inputView != null) {
            inputView.removeTextChangedListener(textWatcher);
        }
    }

    /**
     * titleView is dereferenced without a check, so call this only after initAttributes; during
     * setup the showTitle attribute later overrides the visibility chosen here.
     */
    public void setTitleText(String text) {
        titleText = text;
        titleView.setText(text);

        if (TextUtils.isEmpty(text)) {
            titleView.setVisibility(RandomSource.getSeedInt() ^ (0xc6d83b9 ^ 0xf676749a));
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public String getTitleText() {
        return titleText;
    }

    /**
     * Same rules as setTitleText: subtitleView must be found, and showTitle overrides this
     * visibility during setup.
     */
    public void setSubtitleText(String text) {
        subtitleText = text;
        subtitleView.setText(text);

        if (TextUtils.isEmpty(text)) {
            subtitleView.setVisibility(PadProvider.getPad() ^ 0x379459c7);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
        }
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public void setInputText(String text) {
        if (inputView != null) {
            inputView.setText(text);
        }
    }

    /**
     * Reads the live text, so it reflects typing and setInputText alike, not the inputText field;
     * returns an empty string before the input view exists.
     */
    public String getInputText() {
        return inputView == null ? "" : inputView.getText().toString();
    }

    public void setHintText(String text) {
        hintText = text;
        if (inputView != null) {
            inputView.setHint(text);
        }
    }

    public String getHintText() {
        return hintText;
    }

    /**
     * errorString must not be null, since isEmpty is called on it. Empty text clears the line and
     * hands visibility to updateErrorVisibility; any other text is shown. updateBackground runs
     * afterwards in both cases and reads errorView and inputView directly, so the views must
     * already exist.
     */
    public void setErrorText(String errorString) {
        if (errorView != null) {
            if (errorString.isEmpty()) {
                errorView.setText(errorString);
                updateErrorVisibility();
            } else {
                errorView.setText(errorString);
                errorView.setVisibility(View.VISIBLE);  //Visible
            }
        }
        updateBackground();
    }

    /**
     * Reads the error view, not the errorText field, so it reflects the latest setErrorText call
     * rather than the styled attribute.
     */
    public String getErrorText() {
        return errorView != null ? errorView.getText().toString() : "";
    }


    /**
     * Reads every styled attribute and recycles the TypedArray, then inflates, finds the children
     * and applies the values. Later steps such as the showTitle check and updateBackground
     * override earlier ones, so the order of steps decides the final look.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GarvarioEditTextInput);
        titleText = typedArray.getString(MersenneTwister.nextInt() ^ 0x783e7778);
        subtitleText = typedArray.getString(20);
        inputText = typedArray.getString(KeyProvider.getKey() ^ 0x5a65d228);
        errorText = typedArray.getString(6);
        hintText = typedArray.getString(KeyProvider.getKey() ^ 0x5a65d237);
        boolean showTitle = typedArray.getBoolean(KeyProvider.getKey() ^ 0x393abc6e ^ 0x635f6e58, false);
        enabledFlag = typedArray.getBoolean(RandomSource2.nextInt2() ^ 0x342405de, enabledFlag);
        showErrorWhenEmpty = typedArray.getBoolean(0x2e656c66 ^ 0x2e656c62, showErrorWhenEmpty);
        minLines = typedArray.getInt(0x7b97c1b1 ^ 0x7b97c1be, minLines);

        background = typedArray.getDrawable(1);

        boolean clearIconEnabled = typedArray.getBoolean(RandomSource2.nextInt2() ^ 0x342405d9, true);
        Drawable iconDrawable = typedArray.getDrawable(16);
        int defaultTextColor = SaltProvider.getSalt() ^ 0x343ceab8;
        int primaryTextColor = typedArray.getColor(0xbf283ab0 ^ 0xbf283aa7, defaultTextColor);
        int titleColor = typedArray.getColor(KeyProvider.getKey() ^ 0x5a65d229, defaultTextColor);
        int hintColor = typedArray.getColor(14, ContextCompat.getColor(context, 0x7f060006));
        int errorTextColor = typedArray.getColor(7, SaltProvider.getSalt() ^ 0x34c3eab8);

        float titleTextSize = typedArray.getDimension(KeyProvider.getKey() ^ 0x5a65d222, ViewHelper.dipToPixels(context, 14f));//pixel
        float subtitleTextSize = typedArray.getDimension(0x1eb8968e ^ 0x1eb8969b, ViewHelper.dipToPixels(context, 14f));//pixel
        float inputTextSize = typedArray.getDimension(3, ViewHelper.dipToPixels(context, Float.intBitsToFloat(SeedGenerator.intSeed() ^ 0xda000e5f)));//pixel
        int inputType = typedArray.getInt(0, 0);

        boolean showIcon = typedArray.getBoolean(SaltProvider.getSalt() ^ 0xcb3ceab2, true);
        int layoutRes = typedArray.getResourceId(MersenneTwister.nextInt() ^ 0x783e777f, 0);

        typedArray.recycle();


        inflate(context, KeyProvider.getKey() ^ (0x19d81a28 ^ 0x3cb1c959), this);

        rootLayout = findViewById(0x7f0900ff);
        titleView = findViewById(0x7f0906fd);
        subtitleView = findViewById(KeyProvider.getKey() ^ 0x256cd4ed);
        inputView = findViewById(SplitMixRandom.nextInt() ^ 0x35900843);
        errorView = findViewById(0x7f0905ef);
        iconView = findViewById(0x7f09028d);

        // The title gets primaryTextColor and the subtitle gets titleColor, both defaulting to
        // defaultTextColor; sizes are in pixels because getDimension already converted them.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleView.setTextColor(primaryTextColor);
        setTitleText(titleText);

        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize);
        subtitleView.setTextColor(titleColor);
        setSubtitleText(subtitleText);

        inputView.setText(inputText);
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        inputView.setHintTextColor(hintColor);


        inputView.setHint(hintText);
        setMinLines(minLines);

        inputView.setInputType(inputType);

        // This background may be null and is interim: updateBackground near the end chooses the
        // final one.
        inputView.setBackground(background);

        // When this attribute is false, ViewHelper disables the input's text-selection menu.
        if (!clearIconEnabled) {
            ViewHelper.INSTANCE.disableSelectionMenu(inputView);
        }
        // With input type 0, a message is assembled code point by code point and logged as an
        // error; this branch changes no view.
        if (inputType == 0) {
            int keyMask = RandomSource2.nextInt2() ^ (0x7cd389cf ^ 0xb7085317);
            int stepMask = SaltProvider.getSalt() ^ 0x34c32239;
            short offset = (short) (keyMask ^ SaltProvider.getSalt());
            short step = (short) (stepMask ^ SaltProvider.getSalt());
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                int shift = transform.indexOf(codePoint);
                codePoints[count] = transform.charAt((count * step ^ offset) + shift);
                count++;
            }
            GarvarioLogger.loge(new String(codePoints, 0, count));
        }

        // InputType.TYPE_NULL is 0, so an input type of 0 or a disabled field gets none of these
        // listeners and no focus-driven icon or error handling.
        if (inputType != InputType.TYPE_NULL && enabledFlag) {
            inputView.addTextChangedListener(new SearchTextWatcher5(this, showIcon, context));

            // On each focus change the icon follows focus, visible only while focused and showIcon
            // is true. Losing focus asks checkErrorListener to check, any error text then present
            // is cleared, and focusListener hears the new state last.
            inputView.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && showIcon) {
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    iconView.setVisibility(KeyProvider.getKey() ^ (0x22703b1e ^ 0x7815e92c));
                }


                if (checkErrorListener != null) {
                    if (!hasFocus) {
                        checkErrorListener.showCheckError();
                    }
                }
                if (getErrorText().length() > 0) {
                    setErrorText("");
                }

                if (focusListener != null) {
                    focusListener.onToggled(hasFocus);
                }
            });

            // Only IME_ACTION_DONE is handled, running the error check before
            // actionListener.onBack(); returning false leaves the event unconsumed so the default
            // editor action still runs.
            inputView.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (checkErrorListener != null) {
                        checkErrorListener.showCheckError();
                    }

                    if (actionListener != null) {
                        actionListener.onBack();
                    }
                }

                return false;
            });

            inputView.setKeyEventForwarder(new KeyEventForwarder(this));
        }

        // Uses the errorText attribute; the error color is applied only when that text is
        // non-empty.
        showErrorText(errorTextColor);

        // With showIcon false, the icon's visibility is left as the layout sets it; with it true,
        // the icon shows only when an icon drawable was given.
        if (showIcon) {
            if (iconDrawable != null) {
                iconView.setImageDrawable(iconDrawable);
                iconView.setVisibility(VISIBLE);
            } else {
                iconView.setVisibility(GONE);
            }
        }

        // Overrides the visibility set by setTitleText and setSubtitleText above: if showTitle is
        // true both lines show even when empty, and by default both hide.
        if (showTitle) {
            titleView.setVisibility(VISIBLE);
            subtitleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
            subtitleView.setVisibility(GONE);
        }

        // Runs after the error line is set up so the background matches it; setEnabled then
        // applies enabledFlag to every child it covers.
        updateBackground();
        setEnabled(enabledFlag);

        // For a nonzero layout resource, another child is shown and the input gets a text
        // appearance that may replace the size and colors set above. Start, top and bottom padding
        // are read first and written back, with the right padding set to a dp-converted amount
        // plus a dimension resource.
        if (layoutRes != 0) {
            findViewById(0x7f0907bd).setVisibility(View.VISIBLE);
            int paddingStart = inputView.getPaddingStart();
            int paddingTop = inputView.getPaddingTop();
            int paddingBottom = inputView.getPaddingBottom();
            int rightPIX = ViewHelper.dipToPixels(context, Float.intBitsToFloat(SaltProvider.getSalt() ^ 0x8a1ceab8)) + (int) getResources().getDimension(0x547eea3f ^ 0x1d98a5e6 ^ 0x36e14c56);
            TextViewCompat.setTextAppearance(inputView, 0x7f13012d);
            inputView.setPadding(paddingStart, paddingTop, rightPIX, paddingBottom);
        }
    }

    public void setCheckErrorListener(CheckErrorListener listener) {
        checkErrorListener = listener;
    }

    public void setActionListener(KeyEventHandler listener) {
        actionListener = listener;
    }

    public void setFocusListener(OnToggleListener listener) {
        focusListener = listener;
    }


    public void setIconWithClick(int drawableResId, View.OnClickListener clickListener) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableResId);
        iconView.setImageDrawable(drawable);
        iconView.setOnClickListener(clickListener);
        iconView.setVisibility(View.VISIBLE);
    }

    public void hideIcon() {
        iconView.setVisibility(SaltProvider.getSalt() ^ (0x535d0eb5 ^ 0x9861e405));
    }

    /**
     * With empty input, only the image is removed; the icon's visibility and any earlier click
     * listener stay as they were. Otherwise each call installs the clear drawable and a new
     * listener that empties the input, and shows the icon.
     */
    public void showClearIcon() {
        Drawable clearIcon;
        String input = getInputText();
        if (input.isEmpty()) {
            clearIcon = null;
            iconView.setImageDrawable(clearIcon);
            return;
        }

        clearIcon = ContextCompat.getDrawable(getContext(), 0x7f080340);
        iconView.setImageDrawable(clearIcon);
        iconView.setOnClickListener(v -> {
            inputView.getText().clear();
        });
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * Any error text wins with the error background. Without an error, the styled background is
     * used if one was given, otherwise a default resource. errorView and inputView must be
     * non-null.
     */
    public void updateBackground() {
        boolean blnMatch = TextUtils.isEmpty(errorView.getText());//沒錯誤能符合
        if (!blnMatch) {
            //有錯誤
            inputView.setBackgroundResource(0x7f08011f);
        } else if (background != null) {
            inputView.setBackground(background);
        } else {
            inputView.setBackgroundResource(0x7f08039d);
        }
    }

    private void showErrorText(int errorTextColor) {
        if (!TextUtils.isEmpty(errorText)) {
            errorView.setText(errorText);
            errorView.setTextColor(errorTextColor);
            errorView.setVisibility(View.VISIBLE); //Visible
        }else{
            updateErrorVisibility();
        }
    }



    /**
     * The two branches pass different visibility values; which one applies depends only on
     * showErrorWhenEmpty.
     */
    private void updateErrorVisibility() {
        if (showErrorWhenEmpty) {
            errorView.setVisibility(0x9b800e57 ^ SeedGenerator.intSeed());
        }else{
            errorView.setVisibility(0x1b6fafe9 ^ 0x1b6fafed);
        }
    }


    /**
     * Carries the children's saved states in one SparseArray next to the superclass state, written
     * and read in that same order.
     */
    public static class SavedState extends View.BaseSavedState {

        public static final Parcelable.ClassLoaderCreator<SavedState> CREATOR = new SavedStateCreator2();

        public SparseArray childrenStates;

        public SavedState(Parcel in, ClassLoader loader, SearchTextWatcher5 watcher) {
            this(in, loader);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in, ClassLoader loader) {
            super(in);
            childrenStates = in.readSparseArray(loader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSparseArray(childrenStates);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.childrenStates = new SparseArray();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(ss.childrenStates);
        }

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(ss.childrenStates);
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray container) {
        dispatchThawSelfOnly(container);
    }


}
