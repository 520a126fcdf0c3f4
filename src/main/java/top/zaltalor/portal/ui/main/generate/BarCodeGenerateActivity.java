/*
 * Lets the user type text, renders it as a one-dimensional barcode image, shows it on screen, and
 * saves that image to the device gallery when the image is tapped. Pressing the generate button
 * stores a BARCODE record through GenerateQrCodeDaoHelper, encodes the text, and keeps the
 * resulting bitmap in savedBitmap. Tapping the barcode later writes that same bitmap to a PNG file
 * and asks the media scanner to index it. When the activity is opened with a model under
 * "genereate_model", the model's title is placed in the text field and the barcode is redrawn
 * without storing a new record.
 */
package top.zaltalor.portal.ui.main.generate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.android.gms.ads.AdView;

import lib.json.core.JsonMap;

import java.text.SimpleDateFormat;
import java.util.Date;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

public class BarCodeGenerateActivity extends BaseActivity {

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.barcode)
    ImageView barcode;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;

    /**
     * Holds the last barcode drawn by either generate method. It stays null until one is drawn, so
     * tapping the image before then saves nothing.
     */
    private Bitmap savedBitmap;
    /**
     * Read only in initParams. It is null when the caller passed no model, and in that case the
     * screen starts empty.
     */
    private GenerateQrCodeModel generatedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bar_code_generate;
    }

    @Override
    protected void initView() {
        loadBanner(adView, infoAdContainer);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle params, Bundle savedInstanceState) {
        // getParcelable gives null when the key is absent, so a plain launch skips the prefill
        // below.
        generatedModel = params.getParcelable("genereate_model");
        if (generatedModel != null) {
            content.setText(generatedModel.getTitle());
            // Runs after setText because the redraw reads the text back from the field rather than
            // from the model.
            generateBarcodeFromMap();
        }
    }


    @OnClick({R.id.backView, R.id.barcode, R.id.generateView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.barcode:
                // There is nothing to save until a barcode has been drawn.
                if (savedBitmap == null) {
                    return;
                }
                // The file name carries the date and the time to the millisecond, e.g.
                // Image-2026-12-16-14-05-09-120.png.
                final String path = ImageSaveUtil.saveBitmap(this, savedBitmap, getString(R.string.app_name), "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
                // With null MIME types the scanner infers the type from the .png extension. Its
                // callback then also sends a scan broadcast for the returned URI.
                MediaScannerConnection.scanFile(this, new String[]{path}, null, (p, uri) -> notifyMediaScanner(p, uri));
                // The toast is shown as soon as saveBitmap returns; it is not tied to the scan
                // result.
                ToastUtils.show(getString(R.string.save_suc));
                break;
            case R.id.generateView:
                generateBarcode();
                break;
            default:
                break;
        }
    }

    private void generateBarcode() {
        // Empty input stops here, before anything is stored or encoded.
        if (StringUtils.isEmpty(content.getText().toString())) {
            ToastUtils.show("请先输入内容~");
            return;
        }
        final GenerateQrCodeModel model = new GenerateQrCodeModel();
        model.setType(QrContentType.BARCODE.getCode());
        model.setData(content.getText().toString());
        model.setTitle(content.getText().toString());
        Date date = new Date();
        model.setCreateTime(date);
        model.setUpdateTime(date);
        // The record is inserted before encoding, so each press adds a new row, even when the text
        // is unchanged.
        GenerateQrCodeDaoHelper.getInstance().insert(model);

        // The size is 500 by 70 dp, converted to pixels for the screen density; at density 3 that
        // is 1500 by 210 pixels.
        final Bitmap bitmap = QRCodeEncoder.syncEncodeBarcode(content.getText().toString(),
                BGAQRCodeUtil.dp2px(this, 500F), BGAQRCodeUtil.dp2px(this, 70F), 0);
        // Kept so that the tap-to-save handler writes exactly the image on screen.
        savedBitmap = bitmap;
        barcode.setImageBitmap(bitmap);
    }

    private void notifyMediaScanner(String path, Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        BarCodeGenerateActivity.this.sendBroadcast(intent);
    }

    // Redraws the barcode for a model passed in; it is not stored again.
    private void generateBarcodeFromMap() {
        // The QR, Barcode type
        JsonMap map = new JsonMap();
        map.put("QR_CODE_TYPE", QrContentType.BARCODE.getCode());
        map.put("QR_CODE_DATA", content.getText().toString());
        final GenerateQrCodeModel model = new GenerateQrCodeModel();
        model.setType(QrContentType.BARCODE.getCode());
        // Unlike generateBarcode, the data field here holds the map's JSON text rather than the
        // raw input.
        model.setData(map.toString());
        model.setTitle(content.getText().toString());
        Date date = new Date();
        model.setCreateTime(date);
        model.setUpdateTime(date);
        // As in generateBarcode, the encoded text is the stored text, so the code looks as it did.
        final Bitmap bitmap = QRCodeEncoder.syncEncodeBarcode(content.getText().toString(),
                BGAQRCodeUtil.dp2px(this, 500F), BGAQRCodeUtil.dp2px(this, 70F), 0);
        savedBitmap = bitmap;
        barcode.setImageBitmap(bitmap);
    }

}
