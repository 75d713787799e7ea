package com.solranex.viewmodel.viewObject;

import com.solranex.model.dto.LibraryCell;

/**
 * The book description that the reader keeps for the open book: its library cell, likes, comments,
 * price and purchase state, as BookDescriptionBase loads and changes them. The reader makes a new
 * one for each book it opens; the base constructor injects it.
 */
public class BookDescriptionReader extends BookDescriptionBase {

    public BookDescriptionReader() {
        super();
    }

    /**
     * The reader hands over the library cell of the book it has loaded.
     */
    @Override
    public void setLibraryCell(LibraryCell libraryCell) {
        super.setLibraryCell(libraryCell);
    }
}
