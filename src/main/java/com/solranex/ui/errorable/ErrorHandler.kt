package com.solranex.ui.errorable

/**
 * Holds the error events of a screen's view model; view models delegate to it (see
 * [ErrorableEventHolder]), and ErrorableModule gives each screen its own.
 */
interface ErrorHandler
