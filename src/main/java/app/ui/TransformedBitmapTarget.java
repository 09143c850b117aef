package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** ParticleView's image target: scales each loaded image by the view's matrix and starts the animation once all are in. */
class TransformedBitmapTarget extends CustomTarget<Bitmap> {
    final ParticleView owner;
    final Matrix matrix;

    TransformedBitmapTarget(ParticleView owner, Matrix matrix) {
        this.owner = owner;
        this.matrix = matrix;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        owner.bitmaps.add(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true));
        if (owner.bitmaps.size() == owner.effect.getImages().size()) {
            owner.start();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
