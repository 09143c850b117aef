/*
 * Hooks the app zygote preload step so ViewBindingHelpers.applyReflectionFlag runs there, before
 * app processes start.
 */
package app.ui;

import android.app.ZygotePreload;
import android.content.pm.ApplicationInfo;

public class AppZygotePreload implements ZygotePreload {
  @Override public void doPreload(ApplicationInfo applicationInfo) {
    ViewBindingHelpers.applyReflectionFlag();
  }
}
