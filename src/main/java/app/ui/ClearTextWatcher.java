/*
 * On each text change, watches a field and marks the input complete when its length equals an
 * expected value. It then updates the logo visibility and the confirm button of the owning
 * SecurityUpgradeFragment.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

class ClearTextWatcher implements TextWatcher {

  final SecurityUpgradeFragment fragment;

  ClearTextWatcher(SecurityUpgradeFragment securityUpgradeFragment) {
    fragment = securityUpgradeFragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
  }

  @Override
  public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    SecurityUpgradeFragment target = this.fragment;
    int length = charsequence.length();
    int l = 0;
    int seed = SeedGenerator.intSeed();
    // Input is complete once it reaches the expected length.
    target.countdownRunning = length == ((seed | 0x9b800e59) & (~seed | ~-1686106535));
    ImageView imageview = this.fragment.logoImage;
    // l stays 0, which is View.VISIBLE, when the input is complete. Otherwise it takes a value
    // derived from SeedGenerator.intSeed().
    if (!this.fragment.countdownRunning) {
      int hiddenSeed = SeedGenerator.intSeed();
      l = (hiddenSeed | 0x9b800e57) & (~hiddenSeed | ~-1686106537);
    }
    imageview.setVisibility(l);
    // The button is enabled only while the length matches.
    this.fragment.confirmButton.setEnabled(this.fragment.countdownRunning);
  }
}
