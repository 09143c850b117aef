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

	public final RecyclerView recyclerView;

	public final StatusView statusView;

	public final ToolbarBinding toolbar;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	public final TextView fourthText;

	public final TextView fifthText;

	public final TextView sixthText;

	public final TextView seventhText;

	public RecyclerPanelBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, View view, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, StatusView statusView, ToolbarBinding toolbar, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
		this.rootView = rootView;
		this.constraintLayout = constraintLayout;
		this.view = view;
		this.imageView = imageView;
		this.linearLayout = linearLayout;
		this.recyclerView = recyclerView;
		this.statusView = statusView;
		this.toolbar = toolbar;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
		this.sixthText = sixthText;
		this.seventhText = seventhText;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
