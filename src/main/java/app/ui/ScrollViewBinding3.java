/*
 * Binding for a scrolling settings layout. It exposes two StatusView icons, a nested
 * ImageRowBinding promo card, several LinearLayout groups, a Switch toggle and two status
 * TextViews, all set once in the constructor.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollViewBinding3 implements ViewBinding {

  /**
   * Root view handed out by getRoot, kept private behind the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StatusView backupImportIcon;

  @NonNull
  public final StatusView backupExportIcon;

  /**
   * A nested binding rather than a View; its own views are reached through its fields or its
   * getRoot.
   */
  @NonNull
  public final ImageRowBinding backupPromoCard;

  /**
   * The LinearLayout groups are containers, so changing their visibility affects every child row
   * inside them.
   */
  @NonNull
  public final LinearLayout disconnectGroup;

  @NonNull
  public final LinearLayout driveAccountGroup;

  @NonNull
  public final LinearLayout driveChangePinGroup;

  @NonNull
  public final LinearLayout iCloudSyncSection;

  @NonNull
  public final LinearLayout iCloudThreePartsSection;

  @NonNull
  public final Switch iCloudToggle;

  @NonNull
  public final TextView statusPrimary;

  @NonNull
  public final TextView statusSecondary;

  /**
   * Assigns all twelve parameters without lookup or runtime null check, so callers must pass views
   * matching each slot in this exact order.
   */
  public ScrollViewBinding3(@NonNull ScrollView rootView, @NonNull StatusView backupImportIcon,
      @NonNull StatusView backupExportIcon, @NonNull ImageRowBinding backupPromoCard,
      @NonNull LinearLayout disconnectGroup, @NonNull LinearLayout driveAccountGroup,
      @NonNull LinearLayout driveChangePinGroup, @NonNull LinearLayout iCloudSyncSection,
      @NonNull LinearLayout iCloudThreePartsSection, @NonNull Switch iCloudToggle,
      @NonNull TextView statusPrimary, @NonNull TextView statusSecondary) {
    this.rootView = rootView;
    this.backupImportIcon = backupImportIcon;
    this.backupExportIcon = backupExportIcon;
    this.backupPromoCard = backupPromoCard;
    this.disconnectGroup = disconnectGroup;
    this.driveAccountGroup = driveAccountGroup;
    this.driveChangePinGroup = driveChangePinGroup;
    this.iCloudSyncSection = iCloudSyncSection;
    this.iCloudThreePartsSection = iCloudThreePartsSection;
    this.iCloudToggle = iCloudToggle;
    this.statusPrimary = statusPrimary;
    this.statusSecondary = statusSecondary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root unchanged; none of the fields is replaced after construction.
    return rootView;
  }

}
