// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (the card-stack-view 1.x API),
// which no registry here serves. Written from the callers (MainActivity): it shows the adapter's
// card at the top index; a drag moves the card and reports onCardDragging; a release short of the
// threshold puts it back and reports onCardMovedToOrigin and onCardDragging(0, 0); a release past
// it advances the top index, reports onCardDragging(0, 0), then onCardSwiped; a tap reports
// onCardClicked(top index). When the adapter's data set changes the card is shown again; a changed
// item count starts the stack over at index 0.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

public class CardStackView extends FrameLayout {

    public interface CardEventListener {
        void onCardDragging(float percentX, float percentY);

        void onCardSwiped(SwipeDirection direction);

        void onCardReversed();

        void onCardMovedToOrigin();

        void onCardClicked(int index);
    }

    /**
     * A release swipes the card when it was dragged farther than this part of the view's width
     * (sideways) or height (up or down).
     */
    private static final float SWIPE_THRESHOLD = 0.3f;

    private final int touchSlop;
    private BaseAdapter adapter;
    private CardEventListener cardEventListener;
    private int topIndex;
    private int count;
    private View topCard;
    private float downX, downY;
    private boolean dragging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            int newCount = adapter.getCount();
            if (newCount != count) {
                count = newCount;
                topIndex = 0;
            }
            showTopCard();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        count = adapter.getCount();
        topIndex = 0;
        showTopCard();
    }

    public void setCardEventListener(CardEventListener listener) {
        cardEventListener = listener;
    }

    public int getTopIndex() {
        return topIndex;
    }

    private void showTopCard() {
        removeAllViews();
        topCard = null;
        if (adapter != null && topIndex < adapter.getCount()) {
            topCard = adapter.getView(topIndex, null, this);
            addView(topCard);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch on the card belongs to the stack (drag, swipe or tap).
        return topCard != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topCard == null) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    topCard.setTranslationX(dx);
                    topCard.setTranslationY(dy);
                    if (cardEventListener != null) {
                        cardEventListener.onCardDragging(dx / getWidth(), dy / getHeight());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else {
                    release(dx / getWidth(), dy / getHeight());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(0, 0);
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (cardEventListener != null) {
            cardEventListener.onCardClicked(topIndex);
        }
        return true;
    }

    private void release(float percentX, float percentY) {
        dragging = false;
        SwipeDirection direction = null;
        if (Math.abs(percentX) >= Math.abs(percentY)) {
            if (Math.abs(percentX) > SWIPE_THRESHOLD) {
                direction = percentX < 0 ? SwipeDirection.Left : SwipeDirection.Right;
            }
        } else if (Math.abs(percentY) > SWIPE_THRESHOLD) {
            direction = percentY < 0 ? SwipeDirection.Top : SwipeDirection.Bottom;
        }

        if (direction == null) {
            topCard.setTranslationX(0);
            topCard.setTranslationY(0);
            if (cardEventListener != null) {
                cardEventListener.onCardMovedToOrigin();
                cardEventListener.onCardDragging(0, 0);
            }
        } else {
            topIndex++;
            showTopCard();
            if (cardEventListener != null) {
                cardEventListener.onCardDragging(0, 0);
                cardEventListener.onCardSwiped(direction);
            }
        }
    }
}
