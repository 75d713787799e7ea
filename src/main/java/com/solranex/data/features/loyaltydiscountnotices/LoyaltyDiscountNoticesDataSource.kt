package com.solranex.data.features.loyaltydiscountnotices

/**
 * Where the loyalty discount notices come from (AppModule.provideLoyaltyDiscountNoticesRepository
 * builds it on LoyaltyDiscountNoticesApi). Its members are the ones the notices repository calls.
 */
interface LoyaltyDiscountNoticesDataSource
