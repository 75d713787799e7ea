/*
 * Records one like or unlike of a book as an offline action, and the liked flag tells which. date
 * is an int sent under the date key. OfflineActions.forLikes sends a list of these.
 */
package com.solranex.model.dto.offlineActions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Like {
    @SerializedName("book_id")
    @Expose
    private int bookId;
    @SerializedName("date")
    @Expose
    private int date;
    @SerializedName("liked")
    @Expose
    private boolean liked;

    public Like() {
    }

    public Like(int bookId, int date, boolean liked) {
        this.bookId = bookId;
        this.date = date;
        this.liked = liked;
    }

    public int getBookId() {
        return bookId;
    }

    public int getDate() {
        return date;
    }

    public boolean isLiked() {
        return liked;
    }

}
