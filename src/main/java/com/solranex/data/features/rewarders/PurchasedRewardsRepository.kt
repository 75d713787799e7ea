package com.solranex.data.features.rewarders

/** The purchased rewards of a book's readers (AppModule.providePurchasedRewardsRepository). */
interface PurchasedRewardsRepository
