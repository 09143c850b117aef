/*
 * Declares an empty Glide app module subclass, adding no configuration overrides.
 */
package com.garvario.mymobione;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
