/*
 * Shows the history of generated codes as one row per saved model. Each row has an icon chosen
 * from the record's type code, its title, and its creation time formatted to the minute.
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
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;

public class GenerateHistoryAdapter extends BaseQuickAdapter<GenerateQrCodeModel, BaseViewHolder> {


  public GenerateHistoryAdapter(@Nullable List<GenerateQrCodeModel> data) {
    super(R.layout.item_history, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, final GenerateQrCodeModel item) {
    // Each type code is compared with equals against QrContentType codes one after another, and
    // each of the eight codes has its own icon. A type that matches none of them leaves the reused
    // row's previous image in place.
    if (item.getType().equals(QrContentType.BARCODE.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_barcode);
    } else if (item.getType().equals(QrContentType.TEXT.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_text);
    } else if (item.getType().equals(QrContentType.URL.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_url);
    } else if (item.getType().equals(QrContentType.WIFI.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_wifi);
    } else if (item.getType().equals(QrContentType.CONTACT.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_contact);
    } else if (item.getType().equals(QrContentType.PHONE.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_phone);
    } else if (item.getType().equals(QrContentType.EMAIL.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_email);
    } else if (item.getType().equals(QrContentType.SMS.getCode())) {
      helper.setImageResource(R.id.img, R.mipmap.ic_type_sms);
    }

    helper.setText(R.id.title, item.getTitle());
    // The pattern gives year, month, day, and 24-hour hour and minute, with no seconds.
    helper.setText(R.id.time, DateUtil.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
  }
}
