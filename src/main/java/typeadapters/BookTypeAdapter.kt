package typeadapters

/**
 * The Gson adapter for books stands in com.solranex.shared.data.books.json as BookAdapter; this
 * name joins BooksModule's import to it.
 */
typealias BookTypeAdapter = com.solranex.shared.data.books.json.BookAdapter
