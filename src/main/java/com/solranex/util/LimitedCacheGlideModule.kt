package com.solranex.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.GlideModule

/** Glide module that enables disk cache with a set size. */
class LimitedCacheGlideModule : GlideModule {

 companion object {
  /**
   * 50 * 1024 * 1024 = 52,428,800 bytes.
   */
  private const val MAX_DISK_CACHE_SIZE_BYTES = 50L * 1024L * 1024L // 50 MiB
 }

 /** Optionally enables disk cache with a set size. */
 override fun applyOptions(context: Context, builder: GlideBuilder) {
  // When this is false, Glide keeps its own default disk cache rather than having none.
  if (isCacheEnabled()) {
   builder.setDiskCache(
    InternalCacheDiskCacheFactory(context, MAX_DISK_CACHE_SIZE_BYTES)
   )
  }
 }

 /**
  * No custom components are registered, so Glide's defaults stay in place.
  */
 override fun registerComponents(context: Context, glide: Glide, registry: Registry) { }

 private fun isCacheEnabled(): Boolean {
  return true
 }
}
