package complaints

/**
 * Sends a reader's complaints about a book (AppModule.provideComplaintsRepository builds it on
 * ComplaintsApi). Its members are the ones the complaint screen calls.
 */
interface ComplaintsRepository
