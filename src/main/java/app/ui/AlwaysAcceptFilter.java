/*
 * A view predicate that accepts every view it is asked about, and keeps the registration activity
 * it was built with.
 */
package app.ui;

import android.view.View;

class AlwaysAcceptFilter implements ViewPredicate {
    final RegistrationActivity2 activity;

    AlwaysAcceptFilter(RegistrationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean accepts(View v) {
        return true;
    }
}
