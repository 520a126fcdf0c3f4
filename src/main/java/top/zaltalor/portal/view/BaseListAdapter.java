package top.zaltalor.portal.view;

import android.graphics.Rect;
import android.view.View;

/**
 * 卡片堆的数据源：CardSlidePanel 用 getLayoutId 生成卡片，再用 bindView 填入第 position 项
 */
public abstract class BaseListAdapter {

    public abstract int getLayoutId();

    public abstract void bindView(View view, int position);

    /**
     * The part of a card (in the card's own coordinates) that starts a drag; null means the whole
     * card.
     */
    public abstract Rect getItemRect(View view);

    public abstract int getItemCount();

    public abstract Object getItem(int position);
}
