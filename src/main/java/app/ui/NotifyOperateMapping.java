/*
 * Fills, once at class load, a table indexed by NotifyOperate ordinal: READ gives 1, DELETE gives
 * 2, and any other constant stays 0.
 */
package app.ui;

import com.garvario.mymobione.notify.NotifyOperate;

// Lookup from NotifyOperate ordinals to switch case numbers.
public class NotifyOperateMapping {
    public static final int[] $SwitchMap$com$garvario$mymobione$notify$NotifyOperate = new int[NotifyOperate.values().length];

    static {
        // A constant missing at run time leaves its slot at 0 instead of failing class loading.
        try {
            $SwitchMap$com$garvario$mymobione$notify$NotifyOperate[NotifyOperate.READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$garvario$mymobione$notify$NotifyOperate[NotifyOperate.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
