/*
 * The book to load and the requested chapter; zero or less means none.
 */
package com.solranex.domain.contents

data class LoadContentsUseCaseParameters(
    val bookId: Int,
    val chapterId: Int,
)
