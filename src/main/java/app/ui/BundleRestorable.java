/*
 * Callback contract for objects that restore their own state from an Android Bundle.
 */
package app.ui;

import android.os.Bundle;

public interface BundleRestorable {
    void onRestore(Bundle bundle);
}
