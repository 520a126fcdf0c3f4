/*
 * Adapter that shows each template's image, decoded from its drawable resource id, for the user to
 * pick from.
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
import top.zaltalor.portal.data.TemplateVO;

public class GenerateSelectTemplateAdapter extends BaseQuickAdapter<TemplateVO, BaseViewHolder> {

  public GenerateSelectTemplateAdapter(Context context, @Nullable List<TemplateVO> data) {
    super(R.layout.item_select_template, data);
    // Stores the context in the base adapter's mContext field, which convert uses to reach
    // resources.
    this.mContext = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, TemplateVO item) {
    Resources resources = this.mContext.getResources();
    // Decodes a full bitmap from the resource on every bind. Nothing is cached between rows.
    Bitmap bgBitmap = BitmapFactory.decodeResource(resources, item.getResId());
    ImageView template = helper.getView(R.id.item_img);
    template.setImageBitmap(bgBitmap);

  }
}
