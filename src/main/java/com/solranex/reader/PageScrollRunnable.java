/*
 * Runnable that, when run, moves the activity's pager to the item for a stored page.
 */
package com.solranex.reader;

class PageScrollRunnable implements Runnable {
    final ReaderActivity activity;
    final Integer page;
    PageScrollRunnable(ReaderActivity activity, Integer page) {
        this.activity = activity;
        this.page = page;
    }
    @Override
    public void run() {
        // The pager item index is twice the page number, so page 3 selects item 6; a null page
        // throws on unboxing.
        activity.pager.setCurrentItem(page * 2, true);
    }
}
