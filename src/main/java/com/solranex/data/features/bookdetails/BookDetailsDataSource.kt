package com.solranex.data.features.bookdetails

/**
 * Where the book details repository reads a book's details (AppModule.provideBookDetailsRepository
 * builds it on BookDetailsApi). Its members are the ones that repository calls.
 */
interface BookDetailsDataSource
