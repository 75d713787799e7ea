package com.solranex.data.features.books

import javax.inject.Qualifier

/**
 * Marks the BooksDataSource backed by the API.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BooksRemoteDataSource
