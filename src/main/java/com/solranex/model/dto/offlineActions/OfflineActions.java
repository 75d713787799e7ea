/*
 * Builds one request body in which just one action list or count is set. Each static factory
 * creates an empty instance and fills a single field, leaving the others null, so each body
 * carries one kind of action.
 */
package com.solranex.model.dto.offlineActions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The body of one send-offline-actions request. Each factory fills one kind of action.
 */
public class OfflineActions {
    @SerializedName("moves")
    @Expose
    private List<Move> moves;
    /**
     * Boxed, so it stays null in bodies built by the other factories; forNotices boxes its int
     * count into it.
     */
    @SerializedName("read_notices")
    @Expose
    private Integer readNotices;
    @SerializedName("last_chr_count")
    @Expose
    private List<LastChrCount> lastChrCounts;
    @SerializedName("read_stats")
    @Expose
    private List<ReadStats> readStats;
    @SerializedName("likes")
    @Expose
    private List<Like> likes;

    public OfflineActions() {
    }

    public static OfflineActions forCharactersAmount(List<LastChrCount> actions) {
        OfflineActions offlineActions = new OfflineActions();
        // Stores the caller's list reference as it is; the list is not copied.
        offlineActions.lastChrCounts = actions;
        return offlineActions;
    }

    public static OfflineActions forMoves(List<Move> moves) {
        OfflineActions offlineActions = new OfflineActions();
        offlineActions.moves = moves;
        return offlineActions;
    }

    /**
     * For example, forNotices(3) yields a body whose only set field is readNotices = 3.
     */
    public static OfflineActions forNotices(int count) {
        OfflineActions offlineActions = new OfflineActions();
        offlineActions.readNotices = count;
        return offlineActions;
    }

    public static OfflineActions forReadStats(List<ReadStats> readStats) {
        OfflineActions offlineActions = new OfflineActions();
        offlineActions.readStats = readStats;
        return offlineActions;
    }

    public static OfflineActions forLikes(List<Like> likes) {
        OfflineActions offlineActions = new OfflineActions();
        offlineActions.likes = likes;
        return offlineActions;
    }
}
