package app.db

data class Publisher2(
    val id: Int,
    val name: String?,
    val portraitUrl: String?,
    val authors: String?
)
