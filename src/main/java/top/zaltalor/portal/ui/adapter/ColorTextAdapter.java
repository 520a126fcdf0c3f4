/*
 * Shows a list of strings as tag rows from the item_color_text layout, painting each row's
 * container with one of five card colors picked at random. BaseListAdapter drives it through
 * getLayoutId, getItemCount, getItem and bindView. bindView looks up the views, sets the text, and
 * attaches the one click listener that all rows share.
 */
package top.zaltalor.portal.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.view.BaseListAdapter;

/**
 * 标签列表适配器，每项使用随机背景色
 */
public class ColorTextAdapter extends BaseListAdapter {

    private Context context;
    private List<String> items;

    private View.OnClickListener clickListener;

    public ColorTextAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void bindView(final View view, int position) {

        ColorTextHolder holder = new ColorTextHolder(view);
        final String item = (String) this.getItem(position);
        holder.textView.setText(item);

        // Math.random returns a value in [0, 1), split into five bands of 0.2, so each color is
        // equally likely. For example, d = 0.45 falls in the third band and gives orange. The pick
        // is redone on every bind, so a row can change color when it is redrawn.
        double d = Math.random();

        int color = 0;

        if (0 <= d && d < 0.2) {
            color = R.color.card_pink;
        } else if (0.2 <= d && d < 0.4) {
            color = R.color.card_blue;
        } else if (0.4 <= d && d < 0.6) {
            color = R.color.card_orange;
        } else if (0.6 <= d && d < 0.8) {
            color = R.color.card_purple;
        } else {
            color = R.color.card_green;
        }

        holder.container.setBackgroundColor(context.getResources().getColor(color));
        // The listener is read at bind time, so setOnItemClickListener must run before rows are
        // bound. Rows bound earlier keep whatever listener they had then.
        view.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_color_text;
    }

    @Override
    public Rect getItemRect(View view) {
        return null;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    static class ColorTextHolder {
        public TextView textView;
        public RelativeLayout container;

        public ColorTextHolder(View view) {
            textView = view.findViewById(R.id.text);
            container = view.findViewById(R.id.container);
        }
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
