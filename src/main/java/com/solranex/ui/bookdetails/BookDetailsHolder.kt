/*
 * Declares an empty singleton object in the book details package.
 */
package com.solranex.ui.bookdetails

object BookDetailsHolder
