package com.solranex.data.features.bookpurchases

/**
 * A store of the user's book purchases: on the server (AppModule.provideBookPurchasesRepository)
 * or in the legacy library database (provideBookPurchasesLocalRepository). Its members are the ones
 * the purchases repository calls.
 */
interface BookPurchasesRepository
