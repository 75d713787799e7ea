package com.solranex.service

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * RESOURCE keeps only the decoded, transformed image in the disk cache, not the original source
 * data.
 */
val requestOptions: RequestOptions = RequestOptions()
    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
