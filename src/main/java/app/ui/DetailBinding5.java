/*
 * Collects the views of a detail screen built on a constraint layout: three buttons, a data pane,
 * an icon, a linear container, a recycler list, ten text views and three divider views. The
 * constructor receives all twenty-one views in a fixed order and copies each into a final field,
 * after which the set never changes. Callers read the public fields directly and use getRoot for
 * the outer layout. The @NotNull marks come from the JetBrains annotations package and are not
 * enforced at run time.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Detailbinding. 
 */
public final class DetailBinding5 implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NotNull
    private final ConstraintLayout rootView;

    /**
     * Button 1.
     */
    @NotNull
    public final Button button1;
    
    /**
     * Button 2.
     */
    @NotNull
    public final Button button2;
    
    /**
     * Button 3.
     */
    @NotNull
    public final Button button3;

    /**
     * Data pane.
     */
    @NotNull
    public final ConstraintLayout dataPane;
    
    /**
     * Icon view.
     */
    @NotNull
    public final ImageView iconView;
    
    /**
     * Container.
     */
    @NotNull
    public final LinearLayout container;

    /**
     * Data grid.
     */
    @NotNull
    public final RecyclerView dataGrid;
    
    /**
     * Textview.
     */
    @NotNull
    public final TextView textView;
    
    /**
     * Textview.
     */
    @NotNull
    public final TextView textView1;
    
    /**
     * Title textbox.
     */
    @NotNull
    public final TextView titleTextbox;
    
    /**
     * Subtitle textbox.
     */
    @NotNull
    public final TextView subtitleTextbox;
    
    /**
     * Head textbox.
     */
    @NotNull
    public final TextView headTextbox;
    
    /**
     * Detail textbox.
     */
    @NotNull
    public final TextView detailTextbox;
    
    /**
     * Remarks textbox.
     */
    @NotNull
    public final TextView remarksTextbox;
    
    /**
     * Foot textbox.
     */
    @NotNull
    public final TextView footTextbox;
    
    /**
     * Label textbox.
     */
    @NotNull
    public final TextView labelTextbox;
    
    /**
     * Caption textbox.
     */
    @NotNull
    public final TextView captionTextbox;
    
    /**
     * Horizontal divider.
     */
    @NotNull
    public final View horDivider;
    
    /**
     * Floor divider.
     */
    @NotNull
    public final View floorDivider;
    
    /**
     * Middle divider.
     */
    @NotNull
    public final View middleDivider;

    /**
     * Constructor for DetailBinding5.
     */
    public DetailBinding5(@NotNull ConstraintLayout rootView, @NotNull Button button1_, @NotNull Button button2_, 
	    @NotNull Button button3_, @NotNull ConstraintLayout dataPane_, @NotNull ImageView icon,
	    @NotNull LinearLayout container_, @NotNull RecyclerView dataGrid_, @NotNull TextView textView_, 
	    @NotNull TextView textView1_, @NotNull TextView titleTextbox_, @NotNull TextView subtitleTextbox_,
	    @NotNull TextView headTextbox_, @NotNull TextView detailTextbox_, @NotNull TextView remarksTextbox_, 
	    @NotNull TextView footTextbox_, @NotNull TextView labelTextbox_, @NotNull TextView captionTextbox_,
	    @NotNull View horDivider_, @NotNull View floorDivider_, @NotNull View middleDivider_) {
        // Only rootView is named without a trailing underscore, so it needs this. to reach the
        // field, and the icon argument is stored in iconView. Arguments are matched purely by
        // position, and ten parameters share the TextView type and three share View, so a swapped
        // pair still compiles but binds the wrong view. Adding or reordering a view means changing
        // every caller in step.
        this.rootView = rootView;
        button1 = button1_;
        button2 = button2_;
        button3 = button3_;
        dataPane = dataPane_;
        iconView = icon;
        container = container_;
        dataGrid = dataGrid_;
        textView = textView_;
        textView1 = textView1_;
        titleTextbox = titleTextbox_;
        subtitleTextbox = subtitleTextbox_;
        headTextbox = headTextbox_;
        detailTextbox = detailTextbox_;
        remarksTextbox = remarksTextbox_;
        footTextbox = footTextbox_;
        labelTextbox = labelTextbox_;
        captionTextbox = captionTextbox_;
        horDivider = horDivider_;
        floorDivider = floorDivider_;
        middleDivider = middleDivider_;
    }
	
	/**
	 * Returns detail root layout.
	 */
    @Override
    @NotNull
    public ConstraintLayout getRoot() {
        // The root is the outer layout, distinct from dataPane, which is also a ConstraintLayout
        // but is exposed as a public field.
        return rootView;
    }
}
