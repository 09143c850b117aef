package app.ui;

import com.garvario.mymobione.settings.multilogin.MultiLoginType;

/** Hears how the quick-login password check (MultiLoginDialog2) ended. */
public interface MultiLoginListener {
    void onMultiLoginTypeSelected(MultiLoginType type);

    void onMultiLoginTypeChanged(MultiLoginType type);

    default void onDismiss() {
    }
}
