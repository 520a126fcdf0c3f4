/*
 * List adapter that shows each color resource id as a round swatch and reports taps on the swatch
 * through the adapter's child-click listener.
 */
package top.zaltalor.portal.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import top.zaltalor.portal.R;

public class ColorSelectAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

  private Context context;

  public ColorSelectAdapter(Context context, @Nullable List<Integer> data) {
    super(R.layout.item_color_select, data);
    this.context = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, Integer item) {
    // A new oval drawable is built on every bind, so rows never share one background object. The
    // item is a color resource id, resolved through the stored context.
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.OVAL);
    drawable.setColor(context.getResources().getColor(item));
    helper.getView(R.id.colorView).setBackground(drawable);
  // Registers the swatch view so that taps reach the child-click listener set on the adapter.
  helper.addOnClickListener(R.id.colorView);
  }
}
