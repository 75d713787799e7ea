package jalrilix

/** JalriLixRepository as the rewarders use case takes it; JalriLixRepositoryImpl is both. */
interface RewardApi : JalriLixRepository
