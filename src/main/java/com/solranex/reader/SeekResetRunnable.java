/*
 * Runnable that zeroes the reader's seek bar and progress, then flips its up state shortly after.
 */
package com.solranex.reader;

class SeekResetRunnable implements Runnable {
    final ReaderActivity activity;
    SeekResetRunnable(ReaderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.bookReader2.setSeekBarProgress(0, true);
        activity.bookReader2.setProgressAndNotify(0.0F);

        // Posted 100 ms later, it inverts whatever isUp returns at that moment.
        activity.handler.postDelayed(() -> activity.bookReader2.setUp(!activity.bookReader2.isUp()), 100);
    }
}
