package com.solranex.data.features.rewarders

/** PurchasedRewardsRepository as the rewarders use case takes it; PurchasedRewardsRepositoryImpl is both. */
interface RewardApi : PurchasedRewardsRepository
