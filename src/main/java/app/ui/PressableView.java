/*
 * Acts as one cell of a PatternLockView. It tracks whether it is selected and updates its
 * background, animation and vibration from drawables and settings read from the owner on each
 * call. The owner drives it through setCellSelected and the two apply methods, and uses the center
 * and index getters to locate cells.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

final class PressableView extends View {
    final PatternLockView owner;
    private boolean pressed = false;
    private int index;

    PressableView(PatternLockView patternLockView, Context context, int index) {
        super(context);
        this.owner = patternLockView;
        this.index = index;
        // Starts with the owner's errorDrawable, the same background later shown for an unselected
        // cell.
        setBackgroundDrawable(patternLockView.errorDrawable);
    }

    boolean isCellSelected() {
        return this.pressed;
    }

    void setCellSelected(boolean bl, boolean bl2) {
        // A call that leaves the state unchanged is ignored unless the owner allows revisits; then
        // the drawable, animation and vibration are applied again.
        if (this.pressed != bl || this.owner.allowRevisit) {
            this.pressed = bl;
            if (this.owner.selectedDrawable != null) {
                PatternLockView patternLockView = this.owner;
                this.setBackgroundDrawable(bl ? patternLockView.selectedDrawable : patternLockView.errorDrawable);
            }
            // A zero resource id means no animation; otherwise selecting starts the animation and
            // deselecting clears it.
            if (this.owner.styleResId != 0) {
                if (bl) {
                    this.startAnimation(AnimationUtils.loadAnimation(this.getContext(), this.owner.styleResId));
                } else {
                    this.clearAnimation();
                }
            }
            // Vibrates only on selection, with haptics enabled and the second flag false, so
            // passing true selects without vibrating.
            if (this.owner.hapticEnabled && !bl2 && bl) {
                this.owner.vibrator.vibrate(this.owner.pathStyle);
            }
        }
    }

    /**
     * Each apply method swaps the background only when its drawable is set: normal or selected for
     * a selected cell, error for an unselected one.
     */
    void applyFocusedBackground() {
        if (this.owner.normalDrawable != null) {
            this.setBackgroundDrawable(this.pressed ? this.owner.normalDrawable : this.owner.errorDrawable);
        }
    }

    void applyPressedBackground() {
        if (this.owner.selectedDrawable != null) {
            this.setBackgroundDrawable(this.pressed ? this.owner.selectedDrawable : this.owner.errorDrawable);
        }
    }

    int getCenterX() {
        // Uses layout bounds in the parent's coordinates; for example, left 100 and right 161 give
        // 130, because integer division rounds down.
        return (this.getLeft() + this.getRight()) / 2;
    }

    int getCenterY() {
        return (this.getTop() + this.getBottom()) / 2;
    }

    int getIndex() {
        return this.index;
    }
}
