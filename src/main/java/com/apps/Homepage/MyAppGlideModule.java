/*
 * Registers the app's Glide module so Glide's annotation processor generates GlideApp.
 */
package com.apps.Homepage;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {}
