/*
 * Holds references to the views of one card layout: a RelativeLayout root with header, footer and
 * badge areas, four icons, a button, a StatusView badge and three text views. The constructor only
 * stores what it is given, and getRoot returns the root with its concrete type.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding7 implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot; the other views are public final
     * and can't be reassigned after construction.
     */
    private final RelativeLayout rootLayout;

    public final Button button;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final ImageView iconCenter;

    public final ImageView iconExtra;

    public final LinearLayout innerLayout;

    public final RelativeLayout badgeLayout;

    public final StatusView badge;

    public final RelativeLayout footerLayout;

    public final RelativeLayout headerLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView captionView;

    /**
     * Stores each argument as given, with no null checks, so a caller that passes null gets null
     * in that field.
     */
    public CardBinding7(RelativeLayout rootLayout, Button button, ImageView iconLeft, ImageView iconRight, ImageView iconCenter, ImageView iconExtra, LinearLayout innerLayout, RelativeLayout badgeLayout, StatusView badge, RelativeLayout footerLayout, RelativeLayout headerLayout, TextView titleView, TextView subtitleView, TextView captionView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconCenter = iconCenter;
        this.iconExtra = iconExtra;
        this.innerLayout = innerLayout;
        this.badgeLayout = badgeLayout;
        this.badge = badge;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
