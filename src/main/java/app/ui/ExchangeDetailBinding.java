/*
 * Groups the views of an exchange detail layout under one LinearLayout root: five card containers,
 * five images and five text fields. Each is a final field set once in the constructor, so callers
 * fill in values through these fields without looking views up by id. getRoot hands back the root
 * so the whole layout can be attached or shown.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five ConstraintLayout cards each wrap one labelled section of the detail: amount, exchange
   * type, fee, transaction date and transaction type.
   */
  @NonNull
  public final ConstraintLayout cardAmount;

  @NonNull
  public final ConstraintLayout cardExchangeType;

  @NonNull
  public final ConstraintLayout cardFee;

  @NonNull
  public final ConstraintLayout cardTransactionDate;

  @NonNull
  public final ConstraintLayout cardTransactionType;

  /**
   * Image references for the brand, the exchange-type icon and its background, and the
   * transaction-type arrow and its background.
   */
  @NonNull
  public final ImageView ivExchangeBrandImage;

  @NonNull
  public final ImageView ivExchangeTypeBg;

  @NonNull
  public final ImageView ivExchangeTypeImage;

  @NonNull
  public final ImageView ivTransactionTypeArrow;

  @NonNull
  public final ImageView ivTransactionTypeBg;

  /**
   * Text fields, one for each card, match the card names above.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExchangeType;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionType;

  public ExchangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardAmount, @NonNull ConstraintLayout cardExchangeType,
      @NonNull ConstraintLayout cardFee, @NonNull ConstraintLayout cardTransactionDate,
      @NonNull ConstraintLayout cardTransactionType, @NonNull ImageView ivExchangeBrandImage,
      @NonNull ImageView ivExchangeTypeBg, @NonNull ImageView ivExchangeTypeImage,
      @NonNull ImageView ivTransactionTypeArrow, @NonNull ImageView ivTransactionTypeBg,
      @NonNull TextView tvAmount, @NonNull TextView tvExchangeType, @NonNull TextView tvFee,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.cardAmount = cardAmount;
    this.cardExchangeType = cardExchangeType;
    this.cardFee = cardFee;
    this.cardTransactionDate = cardTransactionDate;
    this.cardTransactionType = cardTransactionType;
    this.ivExchangeBrandImage = ivExchangeBrandImage;
    this.ivExchangeTypeBg = ivExchangeTypeBg;
    this.ivExchangeTypeImage = ivExchangeTypeImage;
    this.ivTransactionTypeArrow = ivTransactionTypeArrow;
    this.ivTransactionTypeBg = ivTransactionTypeBg;
    this.tvAmount = tvAmount;
    this.tvExchangeType = tvExchangeType;
    this.tvFee = tvFee;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
