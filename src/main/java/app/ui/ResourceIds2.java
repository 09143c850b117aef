/*
 * Holds resource ids as int constants, each named by a hex code, plus date_time_picker taken from
 * R.layout. Every literal is a compile-time constant and is copied into the code that reads it.
 * resId7f0c0246 is assigned in the static block instead, so it is not a constant expression and is
 * read from this class at run time. The private constructor keeps the class from being
 * instantiated.
 */
package app.ui;

import com.garvario.mymobione.R;

public final class ResourceIds2 {
    public static final int resId7f0c0017 = 2131492887;

    public static final int resId7f0c0130 = 2131493168;

    public static final int resId7f0c0015 = 2131492885;

    public static final int resId7f0c0001 = 2131492865;

    public static final int resId7f0c0013 = 2131492883;

    public static final int resId7f0c012d = 2131493165;

    public static final int resId7f0c0010 = 2131492880;

    public static final int resId7f0c012c = 2131493164;

    public static final int resId7f0c0004 = 2131492868;

    public static final int resId7f0c0012 = 2131492882;

    public static final int resId7f0c0008 = 2131492872;

    public static final int resId7f0c0011 = 2131492881;

    public static final int resId7f0c0016 = 2131492886;

    public static final int resId7f0c0009 = 2131492873;

    public static final int resId7f0c0072 = 2131492978;

    public static final int resId7f0c000a = 2131492874;

    public static final int resId7f0c011f = 2131493151;

    public static final int resId7f0c000b = 2131492875;

    public static final int resId7f0c0120 = 2131493152;

    public static final int resId7f0c0007 = 2131492871;

    public static final int resId7f0c0005 = 2131492869;

    public static final int resId7f0c0014 = 2131492884;

    public static final int resId7f0c000f = 2131492879;

    public static final int resId7f0c0128 = 2131493160;

    public static final int resId7f0c0002 = 2131492866;

    public static final int resId7f0c0246;

    public static final int resId7f0c001a = 2131492890;

    public static final int resId7f0c0131 = 2131493169;

    public static final int resId7f0c0019 = 2131492889;

    public static final int resId7f0c000e = 2131492878;

    public static final int resId7f0c000d = 2131492877;

    public static final int resId7f0c0003 = 2131492867;

    public static final int resId7f0c0000 = 2131492864;

    public static final int resId7f0c012f = 2131493167;

    public static final int resId7f0c0006 = 2131492870;

    public static final int resId7f0c001b = 2131492891;

    public static final int resId7f0c0018 = 2131492888;

    public static final int resId7f0c012e = 2131493166;

    public static final int resId7f0c000c = 2131492876;

    public static final int resId7f0c0127 = 2131493159;

    /**
     * Unlike the literals, this takes its value from the generated R class, so it follows that
     * class if ids are renumbered.
     */
    public static final int date_time_picker = R.layout.date_time_picker;

    static {
        // Assigning here makes the field a blank final, so it can't serve as a switch case label
        // the way the literal fields can.
        resId7f0c0246 = 2131493446;
    }

    private ResourceIds2() {
    }
}
