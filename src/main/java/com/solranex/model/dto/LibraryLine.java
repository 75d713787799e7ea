package com.solranex.model.dto;

import com.solranex.viewmodel.viewObject.LibraryBookItemVO;
import java.util.ArrayList;
import java.util.List;

/**
 * One shelf of the library screen (0 reading now, 1 archive, 2 want to read) and its books.
 */
public class LibraryLine {
    private int type;
    private List<LibraryBookItemVO> books = new ArrayList<>();

    public LibraryLine(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List<LibraryBookItemVO> getBooks() {
        return books;
    }

    public void setBook(LibraryBookItemVO book) {
        books.add(book);
    }
}
