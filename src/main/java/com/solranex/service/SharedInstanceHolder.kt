/*
 * Holds one shared Glide RequestOptions that caches decoded resources on disk.
 */
package com.solranex.service

object SharedInstanceHolder {

    @JvmStatic
    val instance = com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

}
