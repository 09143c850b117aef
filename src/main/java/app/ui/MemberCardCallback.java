/*
 * Extends ClickCallback with notifications for visibility, refresh state, context attachment and
 * finished data loading.
 */
package app.ui;

import android.content.Context;

interface MemberCardCallback extends ClickCallback {
    void onVisibilityChanged(boolean visible);

    void onRefreshChanged(boolean refreshing);

    void onAttachContext(Context context);

    void onDataLoaded();
}
