package jalrilix

/** The purchased rewards of a book's readers (AppModule.providePurchasedRewardsRepository). */
interface PurchasedRewardsRepository
