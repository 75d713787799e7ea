package typeadapters

/**
 * The Gson adapter for chapters stands in com.solranex.shared.data.books.json as ChapterAdapter;
 * this name joins BooksModule's import to it.
 */
typealias ChapterTypeAdapter = com.solranex.shared.data.books.json.ChapterAdapter
