package app.db

data class BookTag2(
    val tagId: Int,
    val name: String
)
