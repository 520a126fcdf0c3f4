/*
 * The list holds the cards top first, the reverse of the child order, so its first card draws on
 * top; topIndex is that card's adapter position. A fling, from switchCard or a far enough drag,
 * removes the top card, advances topIndex with wraparound and animates the card away. It then
 * rebinds that card to the next unshown item at the bottom. Downs go to the children; a move past
 * the slop inside the adapter's drag area takes the gesture.
 */
package top.zaltalor.portal.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可滑动的卡片堆：最上面一张可以左右拖走，拖走后下一张顶上来，到最后一张后从头开始。
 * 最多同时摆三张卡片，被拖走的卡片换成后面的内容放回底部。
 */
public class CardSlidePanel extends FrameLayout {
    private static final int STACK_SIZE = 3;

    private BaseListAdapter adapter;
    private CardSwitchListener cardSwitchListener;
    /** Cards in the stack, the top one first. */
    private final List<View> cards = new ArrayList<>();
    private int topIndex = 0;

    private final int touchSlop;
    private float downX;
    private boolean dragging;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        cards.clear();
        topIndex = 0;
        // With fewer than three items only that many cards exist. An empty adapter leaves none,
        // and switchCard and onTouchEvent then return early.
        int count = Math.min(STACK_SIZE, adapter.getItemCount());
        for (int i = 0; i < count; i++) {
            View card = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(card, i);
            cards.add(card);
            addView(card, 0);
        }
        layoutStack();
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        this.cardSwitchListener = cardSwitchListener;
    }

    /**
     * Flings the top card away (type 0 to the left, any other to the right) and shows the next.
     */
    public void switchCard(int type) {
        if (cards.isEmpty()) {
            return;
        }
        fling(type == 0 ? -1 : 1);
    }

    private void fling(int direction) {
        final View top = cards.remove(0);
        int from = topIndex;
        topIndex = (topIndex + 1) % adapter.getItemCount();
        // Restacking now lets the next card grow into the top slot while the old one is still
        // flying off.
        layoutStack();
        top.animate().translationX(direction * getWidth() * 1.5f).rotation(direction * 20)
                .setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The animator belongs to the view and keeps its listener. Without clearing it,
                // the later snap-back on this card would recycle it again.
                top.animate().setListener(null);
                top.setTranslationX(0);
                top.setRotation(0);
                // Binds the item just past the cards still stacked: with 5 items, topIndex 1 and
                // two cards left, the card shows item 3.
                adapter.bindView(top, (topIndex + cards.size()) % adapter.getItemCount());
                cards.add(top);
                // Re-adding at child index 0 moves the card to the bottom of the drawing order,
                // matching its new place at the end of the list.
                removeView(top);
                addView(top, 0);
                layoutStack();
            }
        });
        if (cardSwitchListener != null) {
            cardSwitchListener.onCardSwitched(from, topIndex);
            cardSwitchListener.onCardShown(topIndex);
        }
    }

    /** Lower cards are drawn a little smaller and lower, so the stack shows its depth. */
    private void layoutStack() {
        // 12 dp per level: on a density of 3, the card at depth 2 is scaled to 0.9 and moved 72 px
        // down.
        float step = 12 * getResources().getDisplayMetrics().density;
        for (int depth = 0; depth < cards.size(); depth++) {
            View card = cards.get(depth);
            card.setScaleX(1 - 0.05f * depth);
            card.setScaleY(1 - 0.05f * depth);
            card.setTranslationY(step * depth);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
            // The down is never intercepted, so children still get taps; only its x is kept for
            // the slop check.
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (cards.isEmpty()) {
            return false;
        }
        View top = cards.get(0);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Reached only when no child took the down. Returning false outside the drag area
                // lets the rest of the gesture pass this view by.
                dragging = inDragArea(top, ev);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(ev)) {
                    top.setTranslationX(dx);
                    top.setRotation(dx / getWidth() * 20);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release needs more than a quarter of the width: on a 1080 px panel, 300 px
                // flings and 200 px snaps back. A cancel is judged the same way.
                if (dragging && Math.abs(dx) > getWidth() / 4f) {
                    fling(dx > 0 ? 1 : -1);
                } else {
                    top.animate().translationX(0).rotation(0).setDuration(150);
                }
                dragging = false;
                return true;
        }
        return false;
    }

    private boolean startsDrag(MotionEvent ev) {
        if (!dragging && !cards.isEmpty() && Math.abs(ev.getX() - downX) > touchSlop
                && inDragArea(cards.get(0), ev)) {
            dragging = true;
        }
        return dragging;
    }

    private boolean inDragArea(View card, MotionEvent ev) {
        Rect rect = adapter.getItemRect(card);
        return rect == null || rect.contains((int) (ev.getX() - card.getLeft()), (int) (ev.getY() - card.getTop()));
    }

    public interface CardSwitchListener {
        /** The card of item index is now on top. */
        void onCardShown(int index);

        /** The top card moved from item fromIndex to item toIndex. */
        void onCardSwitched(int fromIndex, int toIndex);
    }
}
