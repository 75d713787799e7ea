/*
 * Pairs a chapter id with the chapter's text. The id is fixed, while setText can replace the text.
 */
package com.solranex.model.dto;

public class ChapterText {
    private int chapterId;
    private String text;

    public ChapterText(int chapterId, String text) {
        this.chapterId = chapterId;
        this.text = text;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
