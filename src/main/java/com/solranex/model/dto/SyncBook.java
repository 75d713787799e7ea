package com.solranex.model.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * The queued chapters of one book that a sync loads next.
 */
public class SyncBook {
    private int id;
    private List<Integer> chapterIds = new ArrayList<>();

    public SyncBook(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getChapterIds() {
        return chapterIds;
    }

    public void addChapterId(int chapterId) {
        chapterIds.add(chapterId);
    }
}
