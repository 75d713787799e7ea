package jalrilix

/** Where the purchased rewards of a book's readers come from (JalriLixApi). */
interface JalriLixDataSource
