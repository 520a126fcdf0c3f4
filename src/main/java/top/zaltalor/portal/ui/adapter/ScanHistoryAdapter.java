/*
 * Shows scanned-code history rows in the same row layout as the generated history, each with a
 * type icon, a title and a creation time.
 */
package top.zaltalor.portal.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import top.zaltalor.portal.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.hutool.core.date.DateUtil;

import java.util.List;

import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;

public class ScanHistoryAdapter extends BaseQuickAdapter<ScanQrCodeModel, BaseViewHolder> {


  public ScanHistoryAdapter(@Nullable List<ScanQrCodeModel> data) {
    super(R.layout.item_history, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, final ScanQrCodeModel item) {

    // Only barcodes get their own icon. Every other type code, including an unknown one, shows the
    // generic code icon, so the row image is set on every bind.
    if (item.getType().equals(QrContentType.BARCODE.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_barcode);
    } else {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_qrcode);
    }

    helper.setText(R.id.title, item.getTitle());
    // Formats the time to the minute in 24-hour form, with no seconds.
    helper.setText(R.id.time, DateUtil.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
  }
}
