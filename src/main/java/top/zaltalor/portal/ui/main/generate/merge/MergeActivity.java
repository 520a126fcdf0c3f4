/*
 * Lets the user place a QR code over a background photo and save both as one screen-sized image.
 * initParams reads the two file paths from the launch bundle, shows the code in the zoomable view,
 * and compresses the background into the cache directory before showing it. The confirm click
 * draws the background centred on a new bitmap and draws the code on top with the zoom view's
 * current matrix. It then saves the result to the gallery, deletes the compressed file and the
 * code file, and opens the success screen with the saved path.
 */
package top.zaltalor.portal.ui.main.generate.merge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.view.EnlargeImageView;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MergeActivity extends BaseActivity {

    @BindView(R.id.enlargeImageView)
    EnlargeImageView enlargeImageView;
    @BindView(R.id.coverBox)
    RelativeLayout coverBox;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.tipImg)
    ImageView tipImg;
    /**
     * Path of the background photo, read from EXT_FILE_DATA.
     */
    String filePath = "";
    Bitmap backBitmap;
    Bitmap qrBitmap;
    /**
     * Set only when compression succeeds, and deleted after the merge.
     */
    File compressedFile = null;
    /**
     * Code image handed in by the caller. It is removed once the merge has been saved.
     */
    File qrFile = null;

    /**
     * Broadcasts a scan request for the given content uri so that galleries list the new file.
     */
    private void scanMediaFile(String filePath, Uri uri) {
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(uri);
        sendBroadcast(scanFileIntent);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merge;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        enlargeImageView.setEnlargeClickLister(new EnlargeImageView.EnlargeClickListener() {
            @Override
            public void onZoomIn() {

            }

            @Override
            public void onZoomOut() {

            }

            @Override
            public void onMove() {

            }

            @Override
            public void onRelease() {

            }
        });
    }


    @Override
    protected void initParams(Bundle arguments, Bundle savedInstanceState) {
        // Lets the layout draw under a transparent status bar on Lollipop and later, where
        // setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Both extras are needed. A missing EXT_QRCODE_DATA makes new File throw a
        // NullPointerException.
        filePath = arguments.getString("EXT_FILE_DATA");
        qrFile = new File(arguments.getString("EXT_QRCODE_DATA"));
        // decodeFile returns null when the file cannot be decoded.
        qrBitmap = BitmapFactory.decodeFile(qrFile.getAbsolutePath());

        enlargeImageView.setImageBitmap(qrBitmap);

        // Compress the background image before showing it
        Luban.with(this)
                .load(new File(filePath))
                .setTargetDir(getCacheDir().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Kept so confirm can delete the compressed copy after merging.
                        compressedFile = file;
                        backBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        backImg.setImageBitmap(backBitmap);
                        tipImg.setImageBitmap(qrBitmap);


                    }

                    // On failure only a toast is shown and compressedFile stays null, so the later
                    // delete is skipped.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("图片加载失败");
                    }
                }).launch();

    }

    /**
     * One handler serves back, the cover overlay and confirm, told apart by view id.
     */
    @OnClick({R.id.backView, R.id.confirm, R.id.coverBox})
    public void onCLick(View view) {
        switch (view.getId()) {
            // back
            case R.id.backView:
                this.finish();
                break;
            // cover box
            case R.id.coverBox:
                // Hides the overlay after the first tap; nothing in this screen shows it again.
                coverBox.setVisibility(View.GONE);
                break;
            // done: merge the background and the QR code into one image
            case R.id.confirm: {
                Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                bgPaint.setTextSize(42f);
                bgPaint.setDither(true);
                bgPaint.setFilterBitmap(true);
                // The output always has the screen's size, whatever the size of the photo.
                Bitmap mergedBitmap = Bitmap.createBitmap(AppUtils.getScreenWidth(), AppUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(mergedBitmap);
                // Reads back what backImg actually shows, so the merge uses the photo as scaled in
                // the view rather than the compressed file.
                backImg.setDrawingCacheEnabled(true);
                Bitmap cacheBitmap = backImg.getDrawingCache();
                // Copied before the cache is switched off, because switching it off frees the
                // cached bitmap.
                backBitmap = Bitmap.createBitmap(cacheBitmap);
                backImg.setDrawingCacheEnabled(false);
                //drawImage
                int left = (AppUtils.getScreenWidth() - backBitmap.getWidth()) / 2;
                if (left <= 0) {
                    left = 0;
                }
                // Same centring and clamping applies vertically.
                int top = (AppUtils.getScreenHeight() - backBitmap.getHeight()) / 2;
                if (top <= 0) {
                    top = 0;
                }
                canvas.drawBitmap(backBitmap, left, top, null);
                // The cast needs the zoom view to hold a BitmapDrawable, which setImageBitmap in
                // initParams gives it.
                BitmapDrawable drawable = (BitmapDrawable) enlargeImageView.getDrawable();
                // Drawing with the view's current image matrix keeps the code at the position and
                // scale the user set in the zoom view.
                canvas.drawBitmap(drawable.getBitmap(), enlargeImageView.getImageMatrix(), null);

                canvas.save();
                canvas.restore();
                // The name holds the date and the time to the millisecond, e.g.
                // Image-2026-12-16-14-05-09-120.png, so it differs from the saved code's name.
                String currentFilePath = ImageSaveUtil.saveBitmap(this, mergedBitmap, getString(R.string.image_folder), "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");

                // After the file is scanned, its uri is also broadcast through scanMediaFile.
                MediaScannerConnection.scanFile(this, new String[]{currentFilePath}, null, (path, uri) -> {
                    scanMediaFile(path, uri);
                });

                // The temporary inputs are removed once merged, so only the merged image stays on
                // disk.
                if (compressedFile != null && compressedFile.exists()) {
                    compressedFile.delete();
                }
                if (qrFile.exists()) {
                    qrFile.delete();
                }
                Bundle bundle = new Bundle();
                bundle.putString("EXT_FILE_DATA", currentFilePath);
                // Passes the saved path under the same key this screen reads its own input from.
                ActivityNavigator.getInstance().startActivity(MergeSucessActivity.class, bundle, true);

            }
        }
    }
}
