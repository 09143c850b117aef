/*
 * Collects int constants whose names end with their own value in hexadecimal, e.g. RES_7F120018
 * holds 0x7F120018, which is 2131886104.
 */
package app.ui;

public final class ResourceIds3 {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant: other
     * classes get the number copied in when they compile, and changing a value here requires
     * recompiling them.
     */
    public static final int RES_7F120018 = 2131886104;
    public static final int RES_7F120013 = 2131886099;
    public static final int RES_7F12000B = 2131886091;
    public static final int RES_7F12000F = 2131886095;
    public static final int RES_7F120019 = 2131886105;
    public static final int RES_7F1204BD = 2131887293;
    public static final int RES_7F12001A = 2131886106;
    public static final int RES_7F120002 = 2131886082;
    public static final int RES_7F1204BF = 2131887295;
    public static final int RES_7F1204C1 = 2131887297;
    public static final int RES_7F120007 = 2131886087;
    public static final int RES_7F12000C = 2131886092;
    public static final int RES_7F12051B = 2131887387;
    public static final int RES_7F120009 = 2131886089;
    public static final int RES_7F12000A = 2131886090;
    public static final int RES_7F1204BC = 2131887292;
    public static final int RES_7F120006 = 2131886086;
    public static final int RES_7F120015 = 2131886101;
    public static final int RES_7F120000 = 2131886080;
    public static final int RES_7F120016 = 2131886102;
    public static final int RES_7F120014 = 2131886100;
    public static final int RES_7F12000D = 2131886093;
    public static final int RES_7F120010 = 2131886096;
    public static final int RES_7F120012 = 2131886098;
    public static final int RES_7F1204C2 = 2131887298;
    public static final int RES_7F120008 = 2131886088;
    public static final int RES_7F1204BE = 2131887294;
    public static final int RES_7F12000E = 2131886094;
    public static final int RES_7F120017 = 2131886103;
    public static final int RES_7F120001 = 2131886081;
    public static final int RES_7F120059 = 2131886169;
    public static final int RES_7F120004 = 2131886084;
    public static final int RES_7F120011 = 2131886097;
    public static final int RES_7F120023 = 2131886115;
    public static final int RES_7F120003 = 2131886083;
    public static final int RES_7F120492 = 2131887250;
    public static final int RES_7F120005 = 2131886085;

    /**
     * The private, empty constructor blocks instantiation; the class carries no instance state and
     * serves only as a namespace for these values.
     */
    private ResourceIds3() {
    }
}
