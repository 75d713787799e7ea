/*
 * Pages a book reader's ViewPager2 so that each chapter takes two positions in a row: the chapter
 * text at the even one and a widget page at the odd one after it. The adapter keeps the chapter
 * fragments it creates so that its nested page-change callback can reach them when a page is
 * selected. That callback writes the current chapter into the shared reader object and hides the
 * toolbars on widget pages. It also asks the advert provider to show or hide widgets, based on
 * scroll direction and on whether the end of the book was reached. No pages appear until
 * setChapters is called, because the count stays zero while chapters is null.
 */
package com.solranex.reader.advert;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.solranex.model.dto.Chapter;
import com.solranex.reader.fragment.ReaderPageFragment;
import com.solranex.reader.fragment.ReaderWidgetsFragment;
import com.solranex.reader.viewObject.AdvertProviderVO;
import com.solranex.reader.viewObject.BookReaderVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChapterPagerAdapter extends FragmentStateAdapter {

    private final BookReaderVO readerVO;
    private ArrayList<Chapter> chapters;
    /**
     * Keyed by adapter position and filled only for even positions; entries are never removed, so
     * a re-created page at the same position replaces the old entry.
     */
    private Map<Integer,ReaderPageFragment> fragments;
    /**
     * Stays -1 until a page is selected, so no chapter page opens reversed before that.
     */
    private int scrollTargetPosition = -1;
    private int currentPosition;


    public ChapterPagerAdapter(FragmentActivity activity, BookReaderVO readerVO) {
        super(activity);
        fragments = new HashMap<>();
        this.readerVO=readerVO;
    }



    // Even positions hold chapter pages, odd positions hold widget pages.
    @Override
    public Fragment createFragment(int position) {
        // Odd positions, and even positions past the chapter list, get a widget page; for example,
        // position 4 shows chapter index 2 and position 5 shows a widget.
        if (position%2==0 && chapters.size()>position/2) {
            ReaderPageFragment readerPageFragment = ReaderPageFragment.newInstance(chapters.get(position/2));
            // A chapter before the selected page is reached by scrolling back, so it opens
            // scrolled to its end; a jump from the contents skips this.
            if (position < scrollTargetPosition&&!readerVO.isContentsClicked()) {
                readerPageFragment.setScrollPercent(1);
                readerPageFragment.setReversed(true);
            }else {
                readerPageFragment.setReversed(false);
                // The contents flag is consumed by the first chapter page created on this branch,
                // so later pages are not treated as a contents jump.
                if (readerVO.isContentsClicked()){
                    readerVO.setContentsClicked(false);
                }
            }
            fragments.put(position,readerPageFragment);
            return readerPageFragment;
        }else{
            return ReaderWidgetsFragment.newInstance();
        }
    }
    /**
     * @param pos the selected page; chapter pages created before it open scrolled to their end
     */
    public void setScrollTargetPosition(int pos) {
        scrollTargetPosition = pos;
    }


    public ViewPager2.OnPageChangeCallback createPageChangeListener() {
        return new PageChangeListener();
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        float previousOffset;
        int lastSelectedPage = -1;
        boolean shouldNotify = true;
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixel) {
            // The first callback at a new position only records a baseline offset; the next one
            // compares against it to find the drag direction, then stays silent until the position
            // changes.
            if (lastSelectedPage != position) {
                lastSelectedPage = position;
                previousOffset = offset;
                shouldNotify = true;
            } else if (shouldNotify) {
                shouldNotify = false;
                // On a widget page, a falling offset means the widget is sliding back into view.
                if (previousOffset > offset && (position%2!=0)) {
                    AdvertProviderVO advertProvider = readerVO.getAdvertProvider();
                    if (advertProvider != null) {
                        advertProvider.showWidget(position);
                    }
                }

                // On a chapter page, a rising offset means the following widget is sliding in; for
                // example, offsets 0.1 then 0.3 at position 4 show widget 5.
                if (previousOffset < offset && (position%2==0)) {
                    AdvertProviderVO advertProvider = readerVO.getAdvertProvider();
                    if (advertProvider != null) {
                        advertProvider.showWidget(position + 1);

                    }
                }

                previousOffset = offset;
            }
        }

        @Override
        public synchronized void onPageSelected(int position) {
            // Chapter pages created after this at lower positions will open reversed.
            setScrollTargetPosition(position);
            Chapter currantChapter;
            if (position%2==0) {
                // The chapter position is one-based: position 4 sets chapter 3.
                readerVO.setCurrantChapterPosition(position / 2 + 1);
                currantChapter = readerVO.getCurrantChapter();
                ReaderPageFragment fragment = fragments.get(position);

                if (fragment!=null) {

                    // Gets true when the position last seen in onPageScrolled is lower than this
                    // one, which includes -1 after the pager went idle.
                    fragment.setSeekBarScroll(lastSelectedPage < position);
                }
            } else {
                currantChapter = readerVO.getCurrantChapter();
                if (currantChapter != null) {
                    readerVO.setShowBottomBarFlag(false);
                    readerVO.setShowToolBarFlag(false);
                }
            }
            // The position is recorded, and adverts are touched, only while the reader has a
            // current chapter.
            if (currantChapter != null) {
                currentPosition = position;
                if (currentPosition%2!=0){
                    AdvertProviderVO advertProvider = readerVO.getAdvertProvider();
                    if (advertProvider!=null) {
                        if (isLastPositionInLastChapter(position))
                            advertProvider.showAdAfterLastChapter(position);
                        else {
                            advertProvider.hideAdAfterLastChapter();
                            advertProvider.showWidget(position);
                        }
                    }
                }
            }
        }

        private boolean isLastPositionInLastChapter(int position) {
            // With 10 chapters the count is 20, so this matches position 19; for an unpurchased
            // book with a positive price it also matches position 17.
            return position==getItemCount()-1||(!readerVO.isBookPurchased() && readerVO.getBookDescriptionReader().getPrice()>0&&position==getItemCount()-3);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // The reset makes the next drag's first callback record a fresh baseline.
                lastSelectedPage = -1;
                scheduleHideWidget();
            }
        }

        private void scheduleHideWidget() {
            // After 20 ms the widget is hidden only if the pager is still idle and the last
            // recorded page is a chapter page.
            new Handler().postDelayed(() -> {
                if (scrollState == ViewPager2.SCROLL_STATE_IDLE)
                    if (currentPosition%2==0) {
                        AdvertProviderVO advertProvider = readerVO.getAdvertProvider();
                        if (advertProvider != null) {
                            advertProvider.hideWidget();
                        }
                    }
            }, 20L);
        }
    }

    @Override
    public int getItemCount() {
        return chapters==null?0:chapters.size()*2;
    }

    public void setChapters(ArrayList<Chapter> chapters) {
        // Updates are signalled on the first set and whenever the lists differ by equals, which
        // compares them element by element.
        boolean needUpdate = this.chapters==null||!this.chapters.equals(chapters);
        this.chapters = chapters;
        if (needUpdate) {
            notifyDataSetChanged();
        }
    }

}
