package org.mitetia.phonereg.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// 可關閉左右滑動的ViewPager
public class MyViewPager extends ViewPager {
    /**
     * Starts as true, so the pager swipes like a plain ViewPager until this is turned off.
     */
    private boolean mIsCanSwipe = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public boolean ismIsCanSwipe() {
        return mIsCanSwipe;
    }

    public void setmIsCanSwipe(boolean mIsCanSwipe) {
        this.mIsCanSwipe = mIsCanSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, touches are neither intercepted nor consumed, so child views still
        // get them.
        return mIsCanSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mIsCanSwipe && super.onTouchEvent(ev);
    }
}
