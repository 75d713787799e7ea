/*
 * Collects the user's catalog search choices: a genre, six optional Filter picks, three flags, the
 * interests-based flag, a sort and its period. Setters replace one choice at a time, and the copy
 * constructor takes a snapshot of the whole set. isReady gates use of the filter. canReset tells
 * whether anything besides the sort settings is picked. equals compares every choice, so two
 * snapshots can be checked for a change.
 */
package com.solranex.model.dto;

import java.util.Objects;

/**
 * The catalog search the user has set up. It is ready once a sort is chosen and the
 * interests-based flag is known.
 */
public class SearchFilter {
    private Genre selectedGenre;
    private Filter selectedUpdatePeriod;
    private Filter selectedType;
    private Filter selectedSize;
    private Filter selectedCommentsSize;
    private Filter selectedLikesSize;
    private Filter selectedAddedInterval;
    private boolean finishedOnly;
    private boolean showDemos;
    private boolean notInLibrary;
    /**
     * Null until set, which isReady reads as not yet known. Once it is set, true and false alike
     * make the filter ready if a sort exists.
     */
    private Boolean interestsBased;
    private Filter sort;
    private Filter sortPeriod;

    public SearchFilter() {
    }

    /**
     * Copies each field by reference, so both filters share the same Genre and Filter objects.
     * Setters replace references, so a later change on one copy leaves the other as it was.
     */
    public SearchFilter(SearchFilter other) {
        this.selectedGenre = other.selectedGenre;
        this.selectedUpdatePeriod = other.selectedUpdatePeriod;
        this.selectedType = other.selectedType;
        this.selectedSize = other.selectedSize;
        this.selectedCommentsSize = other.selectedCommentsSize;
        this.selectedLikesSize = other.selectedLikesSize;
        this.selectedAddedInterval = other.selectedAddedInterval;
        this.finishedOnly = other.finishedOnly;
        this.showDemos = other.showDemos;
        this.notInLibrary = other.notInLibrary;
        this.interestsBased = other.interestsBased;
        this.sort = other.sort;
        this.sortPeriod = other.sortPeriod;
    }

    public Genre getSelectedGenre() {
        return selectedGenre;
    }

    public Filter getSelectedUpdatePeriod() {
        return selectedUpdatePeriod;
    }

    public void setSelectedUpdatePeriod(Filter selectedUpdatePeriod) {
        this.selectedUpdatePeriod = selectedUpdatePeriod;
    }

    public Filter getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(Filter selectedType) {
        this.selectedType = selectedType;
    }

    public Filter getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(Filter selectedSize) {
        this.selectedSize = selectedSize;
    }

    public Filter getSelectedCommentsSize() {
        return selectedCommentsSize;
    }

    public void setSelectedCommentsSize(Filter selectedCommentsSize) {
        this.selectedCommentsSize = selectedCommentsSize;
    }

    public Filter getSelectedLikesSize() {
        return selectedLikesSize;
    }

    public void setSelectedLikesSize(Filter selectedLikesSize) {
        this.selectedLikesSize = selectedLikesSize;
    }

    public Filter getSelectedAddedInterval() {
        return selectedAddedInterval;
    }

    public void setSelectedAddedInterval(Filter selectedAddedInterval) {
        this.selectedAddedInterval = selectedAddedInterval;
    }

    public boolean isFinishedOnly() {
        return finishedOnly;
    }

    public void setFinishedOnly(boolean finishedOnly) {
        this.finishedOnly = finishedOnly;
    }

    public boolean isShowDemos() {
        return showDemos;
    }

    public void setShowDemos(boolean showDemos) {
        this.showDemos = showDemos;
    }

    public boolean isNotInLibrary() {
        return notInLibrary;
    }

    public void setNotInLibrary(boolean notInLibrary) {
        this.notInLibrary = notInLibrary;
    }

    public void setInterestsBased(Boolean interestsBased) {
        this.interestsBased = interestsBased;
    }

    public Filter getSort() {
        return sort;
    }

    public void setSort(Filter sort) {
        this.sort = sort;
    }

    public Filter getSortPeriod() {
        return sortPeriod;
    }

    public void setSortPeriod(Filter sortPeriod) {
        this.sortPeriod = sortPeriod;
    }

    public Boolean isInterestsBased() {
        return interestsBased;
    }

    /**
     * Clears the genre. Because the overloads share one name, a call with null must be cast to
     * Genre or Integer to pick one.
     */
    public void setSelectedGenre() {
        selectedGenre = null;
    }

    public void setSelectedGenre(Genre genre) {
        selectedGenre = genre;
    }

    /**
     * Wraps the id in a new Genre with parent 0, empty name and url, and active 1. Genre has no
     * equals of its own, so two filters given the same id this way still differ under equals. A
     * null id gives a genre that canReset ignores.
     */
    public void setSelectedGenre(Integer genreId) {
        selectedGenre = new Genre(genreId, 0, "", "", 1, 0, 0, 0);
    }

    /**
     * Needs a sort and a known interestsBased, so a new SearchFilter() is not ready until both
     * setters have run.
     */
    public boolean isReady() {
        return sort != null && interestsBased != null;
    }

    /**
     * True when anything beyond the sort is picked: a genre or option with an id, or a flag.
     */
    public boolean canReset() {
        // Sort, sortPeriod and interestsBased are ignored here. With only showDemos set it returns
        // true. With a genre whose id is null and every option null or at id 0, it returns false.
        return (selectedGenre != null && selectedGenre.getId() != null)
                || picked(selectedUpdatePeriod) || picked(selectedType) || picked(selectedSize)
                || picked(selectedCommentsSize) || picked(selectedLikesSize) || picked(selectedAddedInterval)
                || finishedOnly || showDemos || notInLibrary;
    }

    /**
     * An option whose id is 0 counts as not picked, the same as null.
     */
    private static boolean picked(Filter filter) {
        return filter != null && filter.getId() != 0;
    }

    /** The same search: SearchVO reloads the catalog only when the filter differs from the last one asked for. */
    @Override
    public boolean equals(Object o) {
        // Filter picks compare by id, type and name, and the genre compares by reference because
        // Genre keeps Object's equals. interestsBased counts too, so null and false differ.
        if (!(o instanceof SearchFilter)) return false;
        SearchFilter other = (SearchFilter) o;
        return finishedOnly == other.finishedOnly && showDemos == other.showDemos && notInLibrary == other.notInLibrary
                && Objects.equals(selectedGenre, other.selectedGenre) && Objects.equals(selectedUpdatePeriod, other.selectedUpdatePeriod)
                && Objects.equals(selectedType, other.selectedType) && Objects.equals(selectedSize, other.selectedSize)
                && Objects.equals(selectedCommentsSize, other.selectedCommentsSize)
                && Objects.equals(selectedLikesSize, other.selectedLikesSize)
                && Objects.equals(selectedAddedInterval, other.selectedAddedInterval)
                && Objects.equals(interestsBased, other.interestsBased) && Objects.equals(sort, other.sort)
                && Objects.equals(sortPeriod, other.sortPeriod);
    }

    /**
     * Hashes a subset of the fields that equals compares, so equal filters always hash alike.
     * Filters that differ only in flags or other options share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(selectedGenre, selectedType, sort, sortPeriod);
    }
}
