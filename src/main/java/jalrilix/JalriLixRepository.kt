package jalrilix

/** The purchased rewards of a book's readers (AppModule.provideJalriLixRepository). */
interface JalriLixRepository
