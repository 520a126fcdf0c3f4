/*
 * Shows template images and marks one of them, chosen by list position, with a selected
 * background. The selection is a plain index that starts at 0, so the first template stays
 * highlighted until setSelectedPosition changes it and the rows are rebound.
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

public class ScanTemplateAdapter extends BaseQuickAdapter<TemplateVO, BaseViewHolder> {
  /**
   * Index into the data list of the highlighted template.
   */
  private int selectedPosition = 0;

  public ScanTemplateAdapter(Context context, @Nullable List<TemplateVO> data) {
    super(R.layout.item_scan_template, data);
    this.mContext = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, TemplateVO item) {
    Resources resources = this.mContext.getResources();
    Bitmap bgBitmap = BitmapFactory.decodeResource(resources, item.getResId());
    ImageView template = helper.getView(R.id.item_img);
    template.setImageBitmap(bgBitmap);
    // The position comes from indexOf, so equal items all get the index of the first one. A
    // selection that points at a later duplicate is therefore never drawn.
    int index = super.getData().indexOf(item);

    if (index == selectedPosition) {
      helper.getView(R.id.rootFrame).setBackground(mContext.getDrawable(R.drawable.bg_template_selected));
    } else {
      helper.getView(R.id.rootFrame).setBackground(mContext.getDrawable(R.drawable.bg_template_normal));
    }
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * Only stores the index. Rows keep their old backgrounds until the caller tells the adapter to
   * rebind them.
   */
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }
}
