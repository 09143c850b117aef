package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding3 implements ViewBinding {
    private final NestedScrollView rootView;

    @NonNull public final InputFieldView headerInclude;

    @NonNull public final InputFieldView footerInclude;

    @NonNull public final TextView bodyText;

    @NonNull public final ImageView iconBottom;

    @NonNull public final ImageView iconEnd;

    @NonNull public final ImageView iconMiddle;

    @NonNull public final ImageView iconStart;

    @NonNull public final ImageView iconTop;

    @NonNull public final NestedScrollView contentScroll;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView titleText;

    public ScrollContentBinding3(@NonNull NestedScrollView rootView,
                                 @NonNull InputFieldView headerInclude, @NonNull InputFieldView footerInclude,
                                 @NonNull ImageView iconStart, @NonNull ImageView iconTop,
                                 @NonNull ImageView iconMiddle, @NonNull ImageView iconBottom,
                                 @NonNull ImageView iconEnd, @NonNull NestedScrollView contentScroll,
                                 @NonNull TextView titleText, @NonNull TextView subtitleText,
                                 @NonNull TextView bodyText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.iconStart = iconStart;
        this.iconTop = iconTop;
        this.iconMiddle = iconMiddle;
        this.iconBottom = iconBottom;
        this.iconEnd = iconEnd;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull public final TextView footerText;

}
