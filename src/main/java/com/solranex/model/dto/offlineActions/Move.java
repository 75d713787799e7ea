/*
 * Records one move on a book with an int date and an int type, which Gson writes under book_id,
 * date and type. OfflineActions.forMoves sends a list of these.
 */
package com.solranex.model.dto.offlineActions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Move {
    @SerializedName("book_id")
    @Expose
    private int bookId;
    @SerializedName("date")
    @Expose
    private int date;
    @SerializedName("type")
    @Expose
    private int type;

    public Move() {
    }

    public Move(int bookId, int date, int type) {
        this.bookId = bookId;
        this.date = date;
        this.type = type;
    }

    public int getBookId() {
        return bookId;
    }

    public int getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

}
