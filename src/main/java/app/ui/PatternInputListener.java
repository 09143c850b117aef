/*
 * Drives a two-step pattern setup for MultiLoginFragment. The first valid drawing is kept as a
 * digit string and the screen switches to confirmation; the second drawing must match it. On a
 * match, the pattern goes to AppPrefs, a result is set and the activity finishes, either directly
 * or after a popup when opened from settings. The fragment's showHeader flag marks the active
 * step, and emptyText holds the first pattern between calls.
 */
package app.ui;

import android.app.Activity;

import com.garvario.mymobione.R;
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry;

class PatternInputListener implements IntArrayListener {
    final MultiLoginFragment fragment;

    PatternInputListener(MultiLoginFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onIndexesChanged(int[] indexes) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // Accepted lengths run from 6 to 14 dots inclusive, so 5 dots are rejected and 6 pass;
            // the error text shown depends on the step.
            if (indexes.length < 6 || indexes.length > 14) {
                if (this.fragment.showHeader) {
                    this.fragment.titleView.setText(RandomSource4.nextInt() ^ 0x2577d68e);
                } else {
                    this.fragment.titleView.setText(R.string.setting_pattern_not_same);
                }
                this.fragment.titleView.setTextColor(this.fragment.getResources().getColor(R.color.error500, null));
            } else {
                if (this.fragment.showHeader) {
                    // First entry: remember the pattern and ask for confirmation
                    StringBuilder patternPart = new StringBuilder("");
                    // Indexes are joined without separators, so {0, 4, 8, 7, 6, 3} becomes
                    // "048763".
                    for (int pattern : indexes) {
                        patternPart.append(pattern);
                    }
                    this.fragment.emptyText = patternPart.toString();
                    ((MultiLoginActivity2) this.fragment.getActivity()).setToolbarTitle(NativeSeedHolder.intSeed() ^ 0xb42eeeae);
                    this.fragment.summaryView.setText(RandomSource.getSeedInt() ^ 0x8509f33e);
                    this.fragment.titleView.setText(RandomSource3.nextInt3() ^ 0x48865d7c);
                    this.fragment.titleView.setTextColor(this.fragment.getResources().getColor(0x7f060006, null));
                    // Clearing showHeader sends the next drawing into the confirmation branch.
                    this.fragment.showHeader = false;
                } else {
                    StringBuilder patternPart2 = new StringBuilder("");
                    for (int i : indexes) {
                        patternPart2.append(i);
                    }
                    // On a mismatch showHeader stays false, so each retry is compared against the
                    // same first pattern.
                    if (this.fragment.emptyText.equals(patternPart2.toString())) {
                        AppPrefs.setAccountName(this.fragment.emptyText);
                        // The stored time zone is read and written back before the preferences are
                        // cleared.
                        AppPrefs.setTimeZone(AppPrefs.store.getTimeZone());
                        AppPrefs.clearPreferences();
                        activity.setResult(MersenneTwister.nextInt() ^ 0x87c18891);
                        if (this.fragment.getEntry() == MultiLoginEntry.SETTINGS) {
                            // Only a SETTINGS entry shows a popup, whose action tracks an event
                            // and finishes; other entries finish at once.
                            this.fragment.showPopup(null, this.fragment.getString(0x7f120417), this.fragment.getString(0x7f1200b6), view -> {
                                BroadcastListener.getInstance().trackEvent(LayoutBinder.decryptText("", (short) (SeedSource.seed() ^ 0xe7f)));
                                this.fragment.getActivity().finish();
                                return true;
                            }, null, null);
                        } else {
                            activity.finish();
                        }
                    } else {
                        this.fragment.titleView.setText(R.string.setting_pattern_not_same);
                        this.fragment.titleView.setTextColor(this.fragment.getResources().getColor(R.color.error500, null));
                    }
                }
            }
            // Runs after every handled drawing so the grid is empty for the next try; when the
            // activity is null nothing here runs.
            this.fragment.listView.clearPattern();
        }
    }

    @Override
    public void onIndexesRemoved(int[] indexes) {
    }
}
