package com.solranex.data.features.rewarders

/** Where the purchased rewards of a book's readers come from (PurchasedRewardsApi). */
interface PurchasedRewardsDataSource
