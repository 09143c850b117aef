/*
 * Binds a ConstraintLayout panel that holds a RecyclerView, a StatusView, a nested ToolbarBinding,
 * images, layouts and seven text views; the constructor only stores the references.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final ConstraintLayout constraintLayout;

	public final View view;

	public final ImageView imageView;

	public final LinearLayout linearLayout;

	public final RecyclerView recyclerList;

	public final StatusView headerBinding;

	public final ToolbarBinding toolbarBinding;

	public final TextView statusText;

	public final TextView priceText;

	public final TextView countText;

	public final TextView subtitleText;

	public final TextView noteText;

	public final TextView titleText;

	public final TextView seventhText;

	/**
	 * Parameter names differ from field names. firstText through sixthText become statusText,
	 * priceText, countText, subtitleText, noteText and titleText, while seventhText keeps its
	 * name. recyclerView, statusView and toolbar fill recyclerList, headerBinding and
	 * toolbarBinding. All seven text parameters are TextViews, so passing them in the wrong order
	 * compiles but wires the wrong views.
	 */
	public RecyclerPanelBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, View view, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, StatusView statusView, ToolbarBinding toolbar, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
		this.rootView = rootView;
		this.constraintLayout = constraintLayout;
		this.view = view;
		this.imageView = imageView;
		this.linearLayout = linearLayout;
		this.recyclerList = recyclerView;
		this.headerBinding = statusView;
		this.toolbarBinding = toolbar;
		this.statusText = firstText;
		this.priceText = secondText;
		this.countText = thirdText;
		this.subtitleText = fourthText;
		this.noteText = fifthText;
		this.titleText = sixthText;
		this.seventhText = seventhText;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
