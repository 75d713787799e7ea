package jallalor

interface JallaLorDataSource {
    /**
     * Returns null when no pricing could be obtained for the book.
     */
    fun fetchPricing(bookId: Int): JallaLorEntity?
}
