/*
 * Shows template cards, each with an image and a name. The image is decoded from the template's
 * resource id and then passed to BitmapUtils.roundCorner with radius 30 for the top corners.
 */
package top.zaltalor.portal.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.BitmapUtils;
import top.zaltalor.portal.data.TemplateVO;

public class TemplateAdapter extends BaseQuickAdapter<TemplateVO, BaseViewHolder> {

  public TemplateAdapter(Context context, @Nullable List<TemplateVO> data) {
    super(R.layout.item_template, data);
    this.mContext = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, TemplateVO item) {
    Resources resources = this.mContext.getResources();
    Bitmap bgBitmap = BitmapFactory.decodeResource(resources, item.getResId());
    // The returned bitmap replaces the decoded one before it is set on the view.
    bgBitmap = BitmapUtils.roundCorner(bgBitmap, 30, BitmapUtils.BitmapCorner.TOP);

    ImageView image = helper.getView(R.id.item_img);
    image.setImageBitmap(bgBitmap);
    // The name text comes straight from the template.
    helper.setText(R.id.name, item.getName());
  }
}
