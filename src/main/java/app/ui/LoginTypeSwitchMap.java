/*
 * Builds, once at class load, a table indexed by MultiLoginType ordinal that gives 1 for BIO, 2
 * for PATTERN and 0 for every other constant. Each store sits in its own try, so a missing
 * constant raises NoSuchFieldError only for that entry and leaves the rest filled.
 */
package app.ui;

import com.garvario.mymobione.settings.multilogin.MultiLoginType;

class LoginTypeSwitchMap {
    static final int[] $SwitchMap$com$garvario$mymobione$settings$multilogin$MultiLoginType;

    static {
        $SwitchMap$com$garvario$mymobione$settings$multilogin$MultiLoginType = new int[MultiLoginType.values().length];
        try {
            $SwitchMap$com$garvario$mymobione$settings$multilogin$MultiLoginType[MultiLoginType.BIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$garvario$mymobione$settings$multilogin$MultiLoginType[MultiLoginType.PATTERN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
