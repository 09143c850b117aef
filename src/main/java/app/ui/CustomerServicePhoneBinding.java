/*
 * Binds one customer-service phone row. inflate reads the row layout and adds it to the parent
 * only when asked. The private constructor then looks up the content layout, three texts and the
 * divider by id inside that root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvario.mymobione.R;

/** A customer-service line of the list: number, name and note, its divider and its tappable row. */
public final class CustomerServicePhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView subtitleText;

  public final View divider;

  private CustomerServicePhoneBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.contentLayout = rootView.findViewById(R.id.customer_service_phone_content);
    // Field names do not match the ids: titleText holds the number view, valueText the name view
    // and subtitleText the note view.
    this.titleText = rootView.findViewById(R.id.customer_service_phone_number);
    this.valueText = rootView.findViewById(R.id.customer_service_phone_name);
    this.subtitleText = rootView.findViewById(R.id.customer_service_phone_note);
    this.divider = rootView.findViewById(R.id.customer_service_phone_divider);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomerServicePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // The parent supplies layout params, but attach is false here and the view is added by hand
    // below. With attach true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.customer_service_phone_row, parent, false);
    if (attach) {
      parent.addView(root);
    }
    // The cast requires a LinearLayout root; an id not found in the row leaves its field null,
    // since the constructor does not check.
    return new CustomerServicePhoneBinding((LinearLayout) root);
  }
}
