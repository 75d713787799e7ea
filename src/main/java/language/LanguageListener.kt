package language

/**
 * Handed to the home menu's languages section, which shows the content language it is told.
 */
interface LanguageListener
