/*
 * Extends Glide's RequestManager so that requests started through it return GlideRequestBuilder
 * and its default options are stored as ImageRequestOptions. The as() override is the only place a
 * builder is created. The casts in the other overrides depend on the base methods creating their
 * builders through as(). The default-option and listener setters return this class so calls can be
 * chained. setRequestOptions wraps any plain RequestOptions before the base class stores it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {
    // Glide框架Init函数
    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Passes every argument unchanged to RequestManager, which keeps glide and context in the
        // fields that as() reads.
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed builder starts here, and returning the subclass is what makes the narrowing
        // casts below valid; for example, asBitmap() asks for Bitmap.class and gets back a
        // GlideRequestBuilder<Bitmap>.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        // Stays synchronized like the base method; the cast holds because Glide's implementation
        // merges the options and then returns this same manager.
        return (AppRequestManager) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Unlike applyDefaultRequestOptions, this replaces the defaults, and in Glide it stores
        // them through setRequestOptions, so the override at the end of this class wraps the
        // value.
        return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public AppRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener applies to every request this manager starts after the call.
        return (AppRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Every load overload goes through asDrawable in the base class, so the builder is typed
        // for Drawable whatever the source; a null model still yields a builder.
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String s) {
        return (GlideRequestBuilder<Drawable>) super.load(s);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        // Overridden only so that the return type narrows like the other overloads; it keeps the
        // base class's deprecation.
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequestBuilder<Drawable>) super.load(bytes);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object obj) {
        return (GlideRequestBuilder<Drawable>) super.load(obj);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        // Yields a File-typed builder that fetches the source into Glide's cache instead of
        // decoding it.
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<File> download(@Nullable Object model) {
        // Same as downloadOnly, with the model already set on the builder.
        return (GlideRequestBuilder<File>) super.download(model);
    }

    @SuppressLint("CheckResult")
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // An ImageRequestOptions goes up as is; anything else is copied into a new
        // ImageRequestOptions through apply, so this override only ever passes that subclass to
        // the base class.
        if (toSet instanceof ImageRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(toSet));
        }
    }

}
