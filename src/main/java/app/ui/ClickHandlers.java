package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public class ClickHandlers {
    public static ConfirmDialog pendingDialog;

    /**
     * Hands the view straight to the handler with no null check, so a null handler throws
     * NullPointerException.
     */
    static void invokeHandler(ViewFilter5 handler, View view) {
        handler.accept(view);
    }

    static void dismissDialog(Context context, View view) {
        // pendingDialog is a shared static slot, so this closes whichever dialog was stored there
        // last; when it is null, nothing happens.
        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
    }

    static boolean forwardLongClick(ViewActionListener listener, View view) {
        if (listener != null) {
            listener.onAction(view);
        }
        // Returns true even when the listener is null, so the long click is consumed either way.
        return true;
    }

    static boolean openOnLongClick(Context context, View view) {
        NavigationHelper.INSTANCE.openDefaultPage(context);
        // Returning false leaves the long click unconsumed after navigation, so other handlers may
        // still react to it.
        return false;
    }

    static boolean openOnLongClickSecondary(Context context, View view) {
        NavigationHelper.INSTANCE.openDefaultPage(context);
        return false;
    }

    static boolean startOnLongClick(Activity activity, View view) {
        Intent intent = DeepLinkLauncher.createCallIntent();
        try {
            // Any failure during cleanup is swallowed so that the activity below still starts.
            TaskRegistry.cleanExpired();
        } catch (Exception ignored) {}
        activity.startActivity(intent);
        return true;
    }

    static boolean startOnLongClickSecondary(Activity activity, View view) {
        Intent intent = DeepLinkLauncher.createCallIntent();
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception ignored) {}
        activity.startActivity(intent);
        return true;
    }

    /**
     * Consumes the long click without doing anything else.
     */
    static boolean consumeLongClick(View view) {
        return true;
    }

    static boolean consumeLongClickSecondary(View view) {
        return true;
    }
}
