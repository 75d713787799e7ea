/*
 * Routes touches on this view to the root view of the reader activity held by the injected
 * BookReaderVO. It keeps ancestors from intercepting until a move occurs, and then hands the drag
 * back once a ViewPager2 with id reader_main_view_pager is found above it. bindAdapter installs a
 * BookVerticalAdapter and stores the RecyclerView in a static slot, which clearRecyclerView
 * empties.
 */
package com.solranex.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.font.BookVerticalAdapter;

import com.solranex.App;
import com.solranex.R;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.reader.viewObject.ReaderSettingsVO;
import com.solranex.util.AppUtils;
import com.solranex.viewmodel.viewObject.BookItemVO;

import java.util.List;

import javax.inject.Inject;

public class AdvertisementFrame extends View {

    @Inject
    ReaderSettingsVO readerSettings;

    @Inject
    BookReaderVO bookReader;

    /**
     * Static, so every instance shares it; it holds the last RecyclerView passed to bindAdapter
     * until clearRecyclerView drops it.
     */
    private static RecyclerView recyclerView;

    private float touchStartX;
    private float touchStartY;

    public static void clearRecyclerView() {
        recyclerView = null;
    }

    public static void bindAdapter(RecyclerView newRecyclerView, List<BookItemVO> books) {
        newRecyclerView.setAdapter(new BookVerticalAdapter(books));
        recyclerView = newRecyclerView;
    }

    public AdvertisementFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        App.getAppComponent().inject(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isProcessed = false;

        // Without a reader activity nothing is forwarded, the parents may intercept again, and the
        // method returns false.
        if (bookReader.getReaderActivity() != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                getParent().requestDisallowInterceptTouchEvent(true);
                touchStartY = event.getRawY();
                touchStartX = event.getRawX();
            }
             // Moves are never forwarded; once the pager ancestor is found the parent chain may
             // intercept again, so the drag can move to it.
             if (event.getAction() == MotionEvent.ACTION_MOVE) {
                 ViewPager2 verticalViewPager = (ViewPager2) AppUtils.findParentViewById(this, R.id.reader_main_view_pager);
                 if (verticalViewPager != null) {
                     getParent().requestDisallowInterceptTouchEvent(false);
                 }
                 return false;
            }
            // Down, up and other non-move events reach this point, including the down just
            // recorded; the root view's dispatch result becomes this view's return value.
            View horizontalWebView = bookReader.getReaderActivity().getRootView();
            isProcessed = horizontalWebView.dispatchTouchEvent(event);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        return isProcessed;
    }
}
