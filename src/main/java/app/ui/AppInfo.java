package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garvario.mymobione.utils.GarvarioLogger;

/** The installed app's version name, which the share dialog's message shows (ViewBinders.showShareDialog). */
final class AppInfo {
    private AppInfo() {
    }

    static String getVersionName() {
        Context context = MainApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            GarvarioLogger.loge(e);
            return "";
        }
    }
}
