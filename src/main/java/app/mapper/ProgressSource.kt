package app.mapper

import javax.inject.Inject

/**
 * The mapper handed to the delayed-notification repository; it has no members, as nothing calls
 * one.
 */
class ProgressSource @Inject constructor()
