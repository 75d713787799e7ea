package com.solranex.service

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * DATA keeps the cover's source data in the disk cache, so asFile() can hand the cached file on;
 * Glide decodes no file from a stream, so with the decoded image alone every cover load fails.
 */
val requestOptions: RequestOptions = RequestOptions()
    .diskCacheStrategy(DiskCacheStrategy.DATA)
