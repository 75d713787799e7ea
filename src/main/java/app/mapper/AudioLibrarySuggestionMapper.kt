package app.mapper

/**
 * The audio-library suggestion mapper stands in app.auth as ArtistMapper (AppModule hands that
 * class to the suggestion data source); this name joins the data source's import to it.
 */
typealias AudioLibrarySuggestionMapper = app.auth.ArtistMapper
