/*
 * Handles the two answers for deleting notifications. onNegative sends a DELETE update for the
 * selected ids through the fragment's presenter and leaves edit mode. onPositive only clears the
 * adapter selection, and only when the delete button currently shows one particular resource
 * string.
 */
package app.ui;

import android.content.Context;

import com.garvario.mymobione.notify.NotifyListFragment;
import com.garvario.mymobione.notify.NotifyOperate;

/**
 * ClickCallback2 implementation for NotifyListFragment delete operations
 */
public class NotifyDeleteCallback implements ClickCallback2 {
    final NotifyListFragment fragment;
    final String[] selectedIds;

    public NotifyDeleteCallback(NotifyListFragment fragment, String[] selectedIds) {
        this.fragment = fragment;
        this.selectedIds = selectedIds;
    }

    @Override
    public void onNegative() {
        fragment.mPresenter.updateMessageType(fragment.getContext(), NotifyOperate.DELETE, selectedIds);
        fragment.setEditModeUI(false);
    }

    @Override
    public void onPositive() {
        Context ctx = fragment.getContext();
        // Returns early when the fragment is detached, because the string lookup needs a Context.
        if (ctx == null) return;

        String cancelText = ctx.getString((0x7bf52980 | 0x775d7c4f) & (~2079664512 | ~2002615375) ^ 0x73ba5622);
        if (fragment.btnDelete.getText().toString().equals(cancelText)) {
            fragment.adapter.clearSelection();
        }
    }
}
