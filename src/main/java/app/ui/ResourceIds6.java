/*
 * Groups int constants in a holder that can't be instantiated. Most are numeric literals whose
 * names spell out their own values; four are blank finals set in the static block, and four more
 * copy values from R.id for the date picker fields and a day label. Nothing here computes or
 * checks the values; callers read them as plain static ints.
 */
package app.ui;

import com.garvario.mymobione.R;

public final class ResourceIds6 {

    /**
     * Each ID_ name repeats its own value, so if a value changes the name stops matching and uses
     * must be checked by value, not by name.
     */
    public static final int ID_2131297017 = 2131297017;

    public static final int ID_2131296274 = 2131296274;

    public static final int ID_2131296326 = 2131296326;

    public static final int ID_2131296276 = 2131296276;

    public static final int ID_2131296311 = 2131296311;

    /**
     * Declared without an initializer and set in the static block, so it is not a compile-time
     * constant: it can't be a switch case label, and callers read it at run time instead of having
     * it inlined into their own class.
     */
    public static final int ID_2131297299;

    public static final int ID_2131296323 = 2131296323;

    public static final int ID_2131297428 = 2131297428;

    public static final int ID_2131296292 = 2131296292;

    public static final int ID_2131297293 = 2131297293;

    /**
     * Field order does not affect any value: the list is not sorted, and consecutive values such
     * as 2131297584 to 2131297596 are scattered across it.
     */
    public static final int ID_2131296280 = 2131296280;

    public static final int ID_2131296428 = 2131296428;

    public static final int ID_2131296731 = 2131296731;

    public static final int ID_2131297348 = 2131297348;

    public static final int ID_2131296284 = 2131296284;

    public static final int ID_2131296312 = 2131296312;

    /**
     * Another blank final set in the static block; code reading it during a circular class
     * initialization, before that block runs, would see 0.
     */
    public static final int ID_2131297300;

    public static final int ID_2131296466 = 2131296466;

    public static final int ID_2131296315 = 2131296315;

    public static final int ID_2131297590 = 2131297590;

    public static final int ID_2131296285 = 2131296285;

    public static final int ID_2131296547 = 2131296547;

    public static final int ID_2131297526 = 2131297526;

    public static final int ID_2131297584 = 2131297584;

    public static final int ID_2131297594 = 2131297594;

    public static final int ID_2131296300 = 2131296300;

    public static final int ID_2131297420 = 2131297420;

    public static final int ID_2131296290 = 2131296290;

    public static final int ID_2131296572 = 2131296572;

    /**
     * Its value follows the two blank finals above, though it is declared apart from them; the
     * static block assigns all three in order.
     */
    public static final int ID_2131297301;

    public static final int ID_2131297431 = 2131297431;

    public static final int ID_2131296332 = 2131296332;

    public static final int ID_2131296316 = 2131296316;

    public static final int ID_2131298269 = 2131298269;

    public static final int ID_2131296750 = 2131296750;

    public static final int ID_2131297563 = 2131297563;

    public static final int ID_2131297352 = 2131297352;

    public static final int ID_2131296286 = 2131296286;

    public static final int ID_2131297604 = 2131297604;

    public static final int ID_2131296548 = 2131296548;

    public static final int ID_2131297294 = 2131297294;

    public static final int ID_2131297026 = 2131297026;

    public static final int ID_2131296305 = 2131296305;

    /**
     * Blank final like the three above; giving it an inline literal initializer would make it a
     * compile-time constant and change how callers compile against it.
     */
    public static final int ID_2131298113;

    public static final int ID_2131297232 = 2131297232;

    public static final int ID_2131296335 = 2131296335;

    public static final int ID_2131298184 = 2131298184;

    public static final int ID_2131296663 = 2131296663;

    public static final int ID_2131297290 = 2131297290;

    public static final int ID_2131296278 = 2131296278;

    public static final int ID_2131296352 = 2131296352;

    public static final int ID_2131298285 = 2131298285;

    public static final int ID_2131297417 = 2131297417;

    public static final int ID_2131296317 = 2131296317;

    public static final int ID_2131297449 = 2131297449;

    public static final int ID_2131298270 = 2131298270;

    public static final int ID_2131296759 = 2131296759;

    public static final int ID_2131297591 = 2131297591;

    public static final int ID_2131296297 = 2131296297;

    public static final int ID_2131297366 = 2131297366;

    public static final int ID_2131296287 = 2131296287;

    public static final int ID_2131297623 = 2131297623;

    public static final int ID_2131296562 = 2131296562;

    public static final int ID_2131296320 = 2131296320;

    public static final int ID_2131297528 = 2131297528;

    public static final int ID_2131296768 = 2131296768;

    public static final int ID_2131297585 = 2131297585;

    public static final int ID_2131297595 = 2131297595;

    public static final int ID_2131296301 = 2131296301;

    public static final int ID_2131297421 = 2131297421;

    public static final int ID_2131297625 = 2131297625;

    public static final int ID_2131296319 = 2131296319;

    public static final int ID_2131297525 = 2131297525;

    public static final int ID_2131296761 = 2131296761;

    public static final int ID_2131297580 = 2131297580;

    public static final int ID_2131297593 = 2131297593;

    public static final int ID_2131296299 = 2131296299;

    public static final int ID_2131297419 = 2131297419;

    public static final int ID_2131296289 = 2131296289;

    public static final int ID_2131297624 = 2131297624;

    public static final int ID_2131297292 = 2131297292;

    public static final int ID_2131296279 = 2131296279;

    public static final int ID_2131296375 = 2131296375;

    public static final int ID_2131296294 = 2131296294;

    public static final int ID_2131296322 = 2131296322;

    public static final int ID_2131297427 = 2131297427;

    public static final int ID_2131296321 = 2131296321;

    public static final int ID_2131297425 = 2131297425;

    public static final int ID_2131296291 = 2131296291;

    public static final int ID_2131297015 = 2131297015;

    public static final int ID_2131296273 = 2131296273;

    public static final int ID_2131296325 = 2131296325;

    public static final int ID_2131296703 = 2131296703;

    public static final int ID_2131297305 = 2131297305;

    public static final int ID_2131296282 = 2131296282;

    public static final int ID_2131296318 = 2131296318;

    public static final int ID_2131297367 = 2131297367;

    public static final int ID_2131296563 = 2131296563;

    public static final int ID_2131296304 = 2131296304;

    public static final int ID_2131297587 = 2131297587;

    public static final int ID_2131296275 = 2131296275;

    public static final int ID_2131296328 = 2131296328;

    public static final int ID_2131297487 = 2131297487;

    public static final int ID_2131298273 = 2131298273;

    public static final int ID_2131297564 = 2131297564;

    public static final int ID_2131297592 = 2131297592;

    public static final int ID_2131296298 = 2131296298;

    public static final int ID_2131297395 = 2131297395;

    public static final int ID_2131296288 = 2131296288;

    public static final int ID_2131296571 = 2131296571;

    public static final int ID_2131297429 = 2131297429;

    public static final int ID_2131297424 = 2131297424;

    public static final int ID_2131296468 = 2131296468;

    public static final int ID_2131296310 = 2131296310;

    public static final int ID_2131298183 = 2131298183;

    public static final int ID_2131296618 = 2131296618;

    public static final int ID_2131297534 = 2131297534;

    public static final int ID_2131297289 = 2131297289;

    public static final int ID_2131296277 = 2131296277;

    public static final int ID_2131297600 = 2131297600;

    public static final int ID_2131296351 = 2131296351;

    public static final int ID_2131297177 = 2131297177;

    public static final int ID_2131297272 = 2131297272;

    public static final int ID_2131296303 = 2131296303;

    public static final int ID_2131297643 = 2131297643;

    public static final int ID_2131297024 = 2131297024;

    public static final int ID_2131296327 = 2131296327;

    public static final int ID_2131296783 = 2131296783;

    public static final int ID_2131297430 = 2131297430;

    public static final int ID_2131296293 = 2131296293;

    public static final int ID_2131296580 = 2131296580;

    public static final int ID_2131298267 = 2131298267;

    public static final int ID_2131297316 = 2131297316;

    public static final int ID_2131296313 = 2131296313;

    public static final int ID_2131297433 = 2131297433;

    public static final int ID_2131298186 = 2131298186;

    public static final int ID_2131296664 = 2131296664;

    public static final int ID_2131297588 = 2131297588;

    public static final int ID_2131296295 = 2131296295;

    public static final int ID_2131297304 = 2131297304;

    public static final int ID_2131296281 = 2131296281;

    public static final int ID_2131297601 = 2131297601;

    public static final int ID_2131296467 = 2131296467;

    public static final int ID_2131296324 = 2131296324;

    public static final int ID_2131297533 = 2131297533;

    public static final int ID_2131296790 = 2131296790;

    public static final int ID_2131297586 = 2131297586;

    public static final int ID_2131297596 = 2131297596;

    public static final int ID_2131296302 = 2131296302;

    public static final int ID_2131297432 = 2131297432;

    public static final int ID_2131297628 = 2131297628;

    public static final int ID_2131296314 = 2131296314;

    public static final int ID_2131297447 = 2131297447;

    public static final int ID_2131298268 = 2131298268;

    public static final int ID_2131296708 = 2131296708;

    public static final int ID_2131297535 = 2131297535;

    public static final int ID_2131297589 = 2131297589;

    public static final int ID_2131296296 = 2131296296;

    public static final int ID_2131297347 = 2131297347;

    public static final int ID_2131296283 = 2131296283;

    public static final int ID_2131297603 = 2131297603;

    /**
     * These four take their values from R.id, so they follow the generated resource table; whether
     * they are compile-time constants depends on how R declares its fields.
     */
    public static final int picker_year = R.id.picker_year;

    public static final int picker_month = R.id.picker_month;

    public static final int picker_day = R.id.picker_day;

    public static final int dayLabel = R.id.dayLabel;

    static {
        // Runs once during class initialization; until it finishes, these four fields read as 0.
        ID_2131297299 = 2131297299;
        ID_2131297300 = 2131297300;
        ID_2131297301 = 2131297301;
        ID_2131298113 = 2131298113;
    }

    /**
     * Private and empty, so the class can't be instantiated and is used only through its static
     * fields.
     */
    private ResourceIds6() {
    }
}
