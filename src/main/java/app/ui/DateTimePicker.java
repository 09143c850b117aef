/*
 * A compound view that lets the user pick a date with three NumberPickers for year, month and day,
 * inflated into this LinearLayout. The constructor finds the pickers and reads styled attributes
 * for the year range, the start date and which pickers to show. It defaults the date to today as
 * formatted by SimpleDateFormat, and throws IllegalArgumentException when a configured value is
 * out of range. All three pickers share one value-change listener, and the date survives
 * instance-state saving through SavedState, which packs the picker values into one long.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimePicker extends LinearLayout {


    public DateTimePicker(Context context) {
        this(context, null, NativeSeedHolder.intSeed() ^ 0x34c31547);
    }

    /**
     * Layout inflation calls this two-argument form; it passes -1 as the default style attribute
     * to the full constructor.
     */
    public DateTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int seed = NativeSeedHolder.intSeed() ^ 0x34c335db;
        int salt = SeedGenerator.intSeed() ^ 0x647f9341;
        int mask = MaskProvider.mask();
        int mask2 = MaskProvider.mask();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(BindingFactory8.decryptString("",
                (short) (seed ^ mask), (short) (mask2 ^ salt)));
        // Inflating with this as root attaches the picker layout to this view, so the lookups
        // below find the three pickers and the day label inside it.
        View view = inflater.inflate(ResourceIds2.date_time_picker, this);
        yearPicker = view.findViewById(ResourceIds6.picker_year);
        monthPicker = view.findViewById(ResourceIds6.picker_month);
        dayPicker = view.findViewById(ResourceIds6.picker_day);
        dateLabel = view.findViewById(ResourceIds6.dayLabel);

        // Attributes read from this array supply the year range, the initial date and the show
        // flags; it is released at the end of the constructor.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.ATTR_ARRAY_19, 0, 0);

        short patternBase = (short) (0xffffcca0 ^ RandomSource.getSeedInt());
        short patternStep = (short) (RandomSource.getSeedInt() ^ 0xffff8b4b);
        int[] patternChars = new int["".length()];
        StringCursor patternCursor = new StringCursor("");
        int patternLength = 0;
        // Builds a date pattern one code point at a time, offsetting each by a value derived from
        // its position.
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int shift = patternBase ^ (patternLength * patternStep);
            patternChars[patternLength] = codec.encode(code + shift);
            patternLength++;
        }
        // The decoded pattern is only checked by SimpleDateFormat; the instance is not kept.
        new SimpleDateFormat(new String(patternChars, 0, patternLength));
        long nowMillis = System.currentTimeMillis();
        Date date = new Date(nowMillis);

        int yearMask = MaskProvider.mask();
        SimpleDateFormat yearSdf = new SimpleDateFormat(BindingFactory2.unscrambleText("cdef",
                (short) (RandomSource4.nextInt() ^ yearMask ^ 0x5a65f39b)));

        int monthShift = ShiftProvider.shift() ^ 0x34247108;
        short monthBase = (short) (PadProvider.pad() ^ 0x6121);
        short monthStep = (short) (PadProvider.pad() ^ monthShift);
        int[] monthChars = new int["".length()];
        StringCursor monthCursor = new StringCursor("");
        int monthLength = 0;
        while (monthCursor.hasNext()) {
            int ch = monthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short key = KeyTable.KEY[monthLength % KeyTable.KEY.length];
            int offset = monthLength * monthStep + monthBase;
            monthChars[monthLength] = codec.encode(code - (offset ^ key));
            monthLength++;
        }
        SimpleDateFormat monthSdf = new SimpleDateFormat(new String(monthChars, 0, monthLength));

        short dayBase = (short) (CountProvider.count() ^ 0x1975);
        int[] dayChars = new int["".length()];
        StringCursor dayCursor = new StringCursor("");
        int dayLength = 0;
        while (dayCursor.hasNext()) {
            int ch = dayCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short key = KeyTable.KEY[dayLength % KeyTable.KEY.length];
            int offset = dayBase + dayLength;
            dayChars[dayLength] = codec.encode(code - (offset ^ key));
            dayLength++;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(new String(dayChars, 0, dayLength));

        // Today's year, month and day become the defaults for the attributes below; each formatted
        // string is parsed as an int, so a non-numeric result throws NumberFormatException.
        int year = Integer.valueOf(yearSdf.format(date));
        int month = Integer.valueOf(monthSdf.format(date));
        int day = Integer.valueOf(sdf.format(date));

        // Without attributes the year range runs from 1900 up to the current year.
        minYear = ta.getInteger(StyleableIds.ATTR_MIN_YEAR, 1900);
        maxYear = ta.getInteger(StyleableIds.ATTR_MAX_YEAR, year);

        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        int td_year = ta.getInt(StyleableIds.ATTR_YEAR, year);
        int argCount = CountProvider.count() ^ 0x379459cd;
        // A start year outside the range fails construction instead of being clamped, e.g. year
        // 1850 with the default minimum 1900 throws.
        if (td_year > maxYear || td_year < minYear) {
            Object[] args = new Object[3];
            args[0] = td_year;
            args[1] = minYear;
            args[argCount] = maxYear;
            int formatSalt = SeedGenerator.intSeed() ^ 0x9b8064c7;
            throw new IllegalArgumentException(String.format(BindingFactory2.unscrambleText("",
                    (short) (SeedGenerator.intSeed() ^ formatSalt)), args));
        }
        yearPicker.setValue(td_year);
        yearPicker.setOnValueChangedListener(valueChangeListener);
        showYear = ta.getBoolean(StyleableIds.ATTR_SHOW_YEAR, true);
        yearPicker.setVisibility(showYear ? VISIBLE : GONE);

        // With the text flag set, displayed values replace the numbers 1 to 12, so the string
        // array needs at least twelve entries to cover the picker's range.
        boolean useMonthString = ta.getBoolean(StyleableIds.ATTR_MONTH_AS_TEXT, false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setFormatter(new CodeFormatter(this));
        if (useMonthString) {
            monthPicker.setDisplayedValues(context.getResources().getStringArray(ViewBinders.MONTH_NAME_STR));
        }
        int td_month = ta.getInteger(StyleableIds.ATTR_MONTH, month);
        // Months are 1-based here, unlike Date, so 0 is rejected.
        if (td_month < 1 || td_month > 12) {
            int formatOffset = RandomSource.getSeedInt() ^ 0xfa1bf8d4;
            throw new IllegalArgumentException(String.format(BindingFactory2.unscrambleText("",
                    (short) (ShiftProvider.shift() ^ formatOffset)),
                    td_month)
            );
        }
        monthPicker.setValue(td_month);
        monthPicker.setOnValueChangedListener(valueChangeListener);
        showMonth = ta.getBoolean(StyleableIds.ATTR_SHOW_MONTH, true);
        monthPicker.setVisibility(showMonth ? VISIBLE : GONE);

        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        dayPicker.setFormatter(new PickerFormatter(this));
        int td_day = ta.getInteger(StyleableIds.ATTR_DAY, day);
        // The day's upper bound comes from mapVariant for the chosen year and month; a day above
        // it or below 1 throws.
        int current = LayoutBinders.mapVariant(td_year, td_month);
        if (td_day > current || td_day < 1) {
            Object[] args = new Object[argCount];
            args[0] = td_day;
            args[1] = current;
            int formatOffset = RandomSource.getSeedInt() ^ 0xfa1b9606;
            throw new IllegalArgumentException(String.format(BindingFactory2.unscrambleText("",
                    (short) (ShiftProvider.shift() ^ formatOffset)), args));
        }
        dayPicker.setValue(td_day);
        dayPicker.setOnValueChangedListener(valueChangeListener);
        showDay = ta.getBoolean(StyleableIds.ATTR_SHOW_DAY, true);
        dayPicker.setVisibility(showDay ? VISIBLE  : GONE);

        // Releases the attribute array after the last read; nothing may be read from it
        // afterwards.
        ta.recycle();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is wrapped first so the View's own saved state is restored
        // alongside the date.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        int year = yearPicker.getValue();
        int month = monthPicker.getValue() - 1;
        int day = dayPicker.getValue();

        // The deprecated Date constructor adds 1900 to the year and takes a zero-based month,
        // hence the subtraction above; a day past the month's end rolls forward, so month 4 day 31
        // restores as month 5 day 1.
        Date date = new Date(year, month, day);
        savedState.datetime = date.getTime();
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // The saved datetime holds the pickers' values as onSaveInstanceState gave them to Date.
        Date date = new Date(((SavedState) state).datetime);
        // getYear subtracts 1900, undoing the constructor's addition, e.g. picker year 2024 is
        // stored as Date year 3924 and read back as 2024.
        yearPicker.setValue(date.getYear());
        monthPicker.setValue(date.getMonth() + 1);
        dayPicker.setValue(date.getDate());
    }

    /**
     * Replaces any previous callback; passing null clears it.
     */
    public void setCallback(DatePickerListener callback) {
        this.callback = callback;
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    /**
     * Returns the month as 1 to 12, not the zero-based Date month.
     */
    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDay() {
        return dayPicker.getValue();
    }

    /**
     * NumberPicker raises a current value below the new minimum up to it, so the selected year can
     * change; the constructor's range check is not repeated.
     */
    public void setMinYear(int val) {
        this.minYear = val;
        yearPicker.setMinValue(this.minYear);
    }

    /**
     * A current value above the new maximum is lowered to it by NumberPicker.
     */
    public void setMaxYear(int val) {
        this.maxYear = val;
        yearPicker.setMaxValue(this.maxYear);
    }

    private boolean showYear;
    private boolean showMonth;
    private boolean showDay;
    DatePickerListener callback;
    boolean changed;
    NumberPicker yearPicker;
    NumberPicker monthPicker;
    NumberPicker dayPicker;
    TextView dateLabel;
    private int maxYear;
    private int minYear;
    /**
     * Field initializers run before the constructor body, so this listener exists when the pickers
     * register it.
     */
    NumberPicker.OnValueChangeListener valueChangeListener = new DatePickerValueListener(this);

    /**
     * Carries the picked date as one epoch-millisecond long next to the superclass state.
     */
    public static class SavedState extends View.BaseSavedState {
        public long datetime;

        /**
         * Ignores the formatter and reads the parcel exactly as the private constructor does.
         */
        public SavedState(Parcel in, CodeFormatter formatter) {
            this(in);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the superclass state first, then datetime, in the order writeToParcel writes them;
         * changing one order without the other corrupts restores.
         */
        private SavedState(Parcel in) {
            super(in);
            datetime = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(this.datetime);
        }

        /**
         * Parcelable needs this public static field named CREATOR to rebuild saved state from a
         * parcel.
         */
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
