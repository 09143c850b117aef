/*
 * An action mode callback that refuses text selection, so the field shows no copy and paste menu.
 */
package app.ui

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Keeps a field from opening its text selection menu. */
class NoSelectionActionModeCallback : ActionMode.Callback {
    /**
     * Returning false here aborts the mode before it starts.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
