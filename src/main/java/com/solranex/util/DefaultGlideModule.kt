/*
 * Glide app module that turns off manifest module parsing and gives Glide a disk cache in the
 * app's internal cache directory, capped at 25 MiB.
 */
package com.solranex.util

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class DefaultGlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean = false

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 25L * 1024 * 1024))  // 25 MiB
    }

}
