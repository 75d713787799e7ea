package com.solranex.data.features.books

import javax.inject.Qualifier

/**
 * Marks the BooksDataSource backed by the local cache.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BooksCacheDataSource
