// HorizontalScrollView that tells its IScrollStateListener when the scroll reaches or leaves either end.
package org.mitetia.phonereg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class CEHorizontalScrollView extends HorizontalScrollView {

	/**
	 * Receives edge changes from checkEdges; left and right are tracked separately, and each call
	 * reports one side only.
	 */
	public interface IScrollStateListener {
		void onScrollMostRight();

		void onScrollMostLeft();

		void onScrollFromMostLeft();

		void onScrollFromMostRight();
	}

	private IScrollStateListener scrollStateListener;
	// null = not reported yet
	private Boolean atLeft, atRight;

	public CEHorizontalScrollView(Context context) {
		super(context);
	}

	public CEHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CEHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollStateListener(IScrollStateListener listener) {
		scrollStateListener = listener;
		// Clearing the remembered state makes checkEdges report both sides at once to the new
		// listener. Example: at offset 0 with wider content it calls onScrollMostLeft, then
		// onScrollFromMostRight.
		atLeft = null;
		atRight = null;
		checkEdges();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		checkEdges();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Layout can change widths without any scroll, so the edges are rechecked here too.
		checkEdges();
	}

	// 只在狀態改變時通知
	private void checkEdges() {
		// Before the first layout the width is 0; the check waits, and onLayout runs it later.
		if (scrollStateListener == null || getWidth() == 0) {
			return;
		}
		View child = getChildAt(0);
		// maxX is the furthest scroll offset: the child's width minus the padded viewport.
		// Example: child 500 in a 300-wide view with 10 padding per side gives 500 - 280 = 220.
		// Narrower content gives 0, so both edges count as reached.
		int maxX = child == null ? 0
				: Math.max(0, child.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
		boolean left = getScrollX() <= 0;
		boolean right = getScrollX() >= maxX;
		if (atLeft == null || atLeft != left) {
			atLeft = left;
			if (left) {
				scrollStateListener.onScrollMostLeft();
			} else {
				scrollStateListener.onScrollFromMostLeft();
			}
		}
		if (atRight == null || atRight != right) {
			atRight = right;
			if (right) {
				scrollStateListener.onScrollMostRight();
			} else {
				scrollStateListener.onScrollFromMostRight();
			}
		}
	}
}
