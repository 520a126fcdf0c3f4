/*
 * Shows each drawable resource id as an image and reports taps on it through the adapter's
 * child-click listener, keyed by the image view id.
 */
package top.zaltalor.portal.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.zaltalor.portal.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageSelectAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

  private Context context;

  public ImageSelectAdapter(Context context, @Nullable List<Integer> data) {
    super(R.layout.item_image_select, data);
    this.context = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, Integer item) {
    // The item itself is the drawable resource id.
    helper.setImageResource(R.id.image, item);
    helper.addOnClickListener(R.id.image);
  }
}
