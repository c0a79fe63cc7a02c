/*
 * Single-line TextView that animates itself. scrollText resets the offset and posts the view as a
 * Runnable. Its run shifts the scroll by speed every 30 ms and reposts itself until the view is
 * detached.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑馬燈文字：scrollText 之後，文字由右向左捲動，捲完再從右邊重新開始。
 */
public class MarqueeTextView extends TextView implements Runnable {
    private static final int FRAME_MS = 30;
    private float speed;
    private float offset;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    // 每 FRAME_MS 毫秒移動 speed 像素
    public void scrollText(float speed) {
        this.speed = speed;
        // Minus the view width places the text just off the right edge. run wraps back here once
        // the offset passes the text's measured width.
        offset = -getWidth();
        // Drops any loop already posted, so repeated calls never run two loops at double speed.
        removeCallbacks(this);
        post(this);
    }

    @Override
    public void run() {
        offset += speed;
        if (offset > getPaint().measureText(getText().toString())) {
            offset = -getWidth();
        }
        scrollTo((int) offset, 0);
        postDelayed(this, FRAME_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
