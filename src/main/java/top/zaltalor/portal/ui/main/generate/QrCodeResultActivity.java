/*
 * Builds a 704×704 pixel QR image from a code model passed in the extras. The user can restyle it
 * with colors, a caption, a logo, a base image or a template frame, then save, share or merge it.
 * Every edit changes shared fields (color resource ids, bitmaps, caption) and calls refreshQrCode,
 * which composes the canvas and asks buildQrBitmap for the code itself. Each tab button sets
 * selectedMode, and updateSelectedPanel shows one panel while snapshotting the current values, so
 * Restore buttons can put them back and Close buttons keep the edit. Gallery images go through a
 * permission check, a square crop into a cache file and onActivityResult before they reach the
 * drawing fields; initParams must build the adapters before initData attaches listeners to them.
 */
package top.zaltalor.portal.ui.main.generate;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cncom.app.okpermission.PermissionLauncher;
import com.github.sumimakito.awesomeqr.option.background.StillBackground;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.hjq.permissions.XXPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.TemplateLayoutUtil;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.ui.adapter.ColorSelectAdapter;
import top.zaltalor.portal.ui.adapter.GenerateSelectTemplateAdapter;
import top.zaltalor.portal.ui.adapter.ImageSelectAdapter;
import top.zaltalor.portal.ui.main.generate.merge.MergeActivity;

/**
 * Holds all editing state as instance fields, and every change is followed by a full redraw rather
 * than an incremental update.
 */
public class QrCodeResultActivity extends BaseActivity {

    /**
     * View fields are bound by ButterKnife to the ids in activity_qr_code_result.
     */
    @BindView(R.id.top)
    EditText top;
    @BindView(R.id.left)
    EditText left;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tabGroup)
    RadioGroup tabGroup;
    @BindView(R.id.colorSelectRv)
    RecyclerView colorSelectRv;
    @BindView(R.id.colorBtn)
    RadioButton colorBtn;
    @BindView(R.id.addtextBtn)
    RadioButton addtextBtn;
    @BindView(R.id.colorBox)
    LinearLayout colorBox;
    @BindView(R.id.addtextBox)
    LinearLayout addtextBox;
    @BindView(R.id.addcolorSelectRv)
    RecyclerView addcolorSelectRv;
    @BindView(R.id.addcolorInputbox)
    LinearLayout addcolorInputbox;
    @BindView(R.id.addTextInput)
    EditText addTextInput;

    @BindView(R.id.addlogoBox)
    LinearLayout addlogoBox;

    @BindView(R.id.addlogoSelectRv)
    RecyclerView addlogoSelectRv;
    @BindView(R.id.logoBtn)
    RadioButton logoBtn;
    @BindView(R.id.baseimgBtn)
    RadioButton baseimgBtn;
    @BindView(R.id.baseimageBox)
    LinearLayout baseimageBox;
    @BindView(R.id.baseimageSelectRv)
    RecyclerView baseimageSelectRv;
    @BindView(R.id.templateBtn)
    RadioButton templateBtn;
    @BindView(R.id.addtemplateBox)
    RelativeLayout addtemplateBox;
    @BindView(R.id.addtemplateSelectRv)
    RecyclerView addtemplateSelectRv;
    @BindView(R.id.addTextOk)
    TextView addTextOk;


    /**
     * Color resource ids offered by both color lists; being static, every instance of this screen
     * shares the same list, and its order sets the order of the swatches.
     */
    static List<Integer> colorResIds = new ArrayList<>();
    /**
     * Logo choices, also static and shared; the adapter built in initParams is given this very
     * list, and resetLogoResIds refills it in place with the clear and default-logo entries.
     */
    static List<Integer> logoResIds = new ArrayList<>();
    /**
     * Base-image choices; click handling matches entries by resource id, so ic_clear, ic_album and
     * ic_logo act the same wherever they sit in the list.
     */
    static List<Integer> baseImageResIds = new ArrayList<>();

    static {
        // 可选颜色资源
        colorResIds.add(R.color.palette_59);
        colorResIds.add(R.color.palette_64);
        colorResIds.add(R.color.palette_6e);
        colorResIds.add(R.color.palette_6f);
        colorResIds.add(R.color.palette_70);
        colorResIds.add(R.color.palette_71);
        colorResIds.add(R.color.palette_72);
        colorResIds.add(R.color.palette_73);
        colorResIds.add(R.color.palette_74);

        colorResIds.add(R.color.palette_5a);
        colorResIds.add(R.color.palette_5b);
        colorResIds.add(R.color.palette_5c);
        colorResIds.add(R.color.palette_5d);
        colorResIds.add(R.color.palette_5e);
        colorResIds.add(R.color.palette_5f);
        colorResIds.add(R.color.palette_60);
        colorResIds.add(R.color.palette_61);
        colorResIds.add(R.color.palette_62);
        colorResIds.add(R.color.palette_63);

        colorResIds.add(R.color.palette_65);
        colorResIds.add(R.color.palette_66);
        colorResIds.add(R.color.palette_67);
        colorResIds.add(R.color.palette_68);
        colorResIds.add(R.color.palette_69);
        colorResIds.add(R.color.palette_6a);
        colorResIds.add(R.color.palette_6b);
        colorResIds.add(R.color.palette_6c);
        colorResIds.add(R.color.palette_6d);
        //选择logo
        resetLogoResIds();
        // 清空、相册、默认底图
        baseImageResIds.add(R.mipmap.ic_clear);
        baseImageResIds.add(R.mipmap.ic_album);
        baseImageResIds.add(R.mipmap.ic_logo);

    }

    /**
     * Template currently applied; refreshQrCode looks up the code's offsets by its name, so it
     * must be non-null whenever templateBitmap is.
     */
    TemplateVO selectedTemplate = null;


    /**
     * Last composed 704-pixel result, the one that is saved, shared and merged; refreshQrCode
     * replaces it on each successful draw.
     */
    private Bitmap qrBitmap;
    // 打开颜色面板时的前景色与背景色备份
    private int foregroundColorBackup;
    private int backgroundColorBackup;

    /**
     * Snapshots taken by updateSelectedPanel when a panel opens; the matching Restore button
     * copies them back, so they hold the values from before that panel's edits.
     */
    private int textColorBackup;
    private Bitmap logoBackupBitmap;
    private Bitmap baseImageBackupBitmap;
    private Bitmap templateBackupBitmap;
    private TemplateVO templateBackup;

    /**
     * Caption as it was when the text panel opened, written back by addtextRestore.
     */
    private String savedText = "";
    /**
     * The three color fields hold color resource ids, not ARGB values; they are resolved with
     * getColor when drawing, and zero means unset, which refreshQrCode turns into black or white.
     */
    int foregroundColor = R.color.black;
    int backgroundColor = R.color.white;
    /**
     * Caption drawn under the code; an empty string draws nothing and lets the code keep its
     * largest size.
     */
    String qrText = "";
    int textColor = R.color.black;
    GenerateQrCodeModel qrCodeModel;
    /**
     * Picked images are kept at their source size; refreshQrCode and buildQrBitmap only scale
     * copies, so repeated redraws do not lose quality.
     */
    Bitmap logoBitmap;
    Bitmap baseImageBitmap;
    Bitmap templateBitmap;
    /**
     * Id of the tab button pressed last, or 0 before any, in which case updateSelectedPanel leaves
     * every panel hidden.
     */
    int selectedMode = 0;
    // true 时颜色列表修改背景色，否则修改前景色
    boolean editingBackground = true;
    ColorSelectAdapter colorAdapter, addColorAdapter;
    ImageSelectAdapter logoAdapter;
    ImageSelectAdapter baseImageAdapter;
    GenerateSelectTemplateAdapter templateAdapter;
    /**
     * Gallery image chosen for cropping, set in onActivityResult before startCrop reads it; the
     * output file is created once in initView and reused by every crop.
     */
    File cropSourceFile = null;
    File cropOutputFile = null;


    /**
     * Opens the app's permission settings page through XXPermissions after a denial; the list of
     * denied permissions is not read.
     */
    private void requestImagePermission(String permission, List ps) {
        XXPermissions.startPermissionActivity(this, new String[]{permission});
    }

    /**
     * Same settings-page route, used when write access to storage is denied.
     */
    private void requestStoragePermission(String permission, List ps) {
        XXPermissions.startPermissionActivity(this, new String[]{permission});
    }

    /**
     * Broadcasts a media scan request for the saved file's URI; it is called from the
     * MediaScannerConnection callback in saveQrToGallery with the URI that callback reports.
     */
    private void scanMediaFile(String path, Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); //扫描文件
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Refills the shared logo list in place instead of creating a new one, so an adapter that
     * holds this list sees only the clear and default-logo entries after setNewData.
     */
    static void resetLogoResIds() {
        logoResIds.clear();
        logoResIds.add(R.mipmap.ic_clear);
        logoResIds.add(R.mipmap.ic_logo);
    }

    //更新面板
    private void updateSelectedPanel() {
        // Hides all five panels first so that at most one is visible; the matching branch then
        // snapshots the values that panel edits, and its Restore button later writes them back.
        // Example: opening the color panel with a black code on white stores both colors, so
        // picking red and then pressing Restore returns to black on white.
        colorBox.setVisibility(View.GONE);
        addtextBox.setVisibility(View.GONE);
        addlogoBox.setVisibility(View.GONE);
        baseimageBox.setVisibility(View.GONE);
        addtemplateBox.setVisibility(View.GONE);

        if (R.id.colorBtn == selectedMode) {
            foregroundColorBackup = foregroundColor;
            backgroundColorBackup = backgroundColor;
            colorBox.setVisibility(View.VISIBLE);
        } else if (R.id.addtextBtn == selectedMode) {
            textColorBackup = textColor;
            savedText = qrText;
            // The input is refilled from the current caption so edits start from what is drawn.
            addTextInput.setText(qrText);
            addtextBox.setVisibility(View.VISIBLE);
        } else if (R.id.logoBtn == selectedMode) {
            logoBackupBitmap = logoBitmap;
            addlogoBox.setVisibility(View.VISIBLE);
        } else if (R.id.baseimgBtn == selectedMode) {
            baseImageBackupBitmap = baseImageBitmap;
            baseimageBox.setVisibility(View.VISIBLE);
        } else if (R.id.templateBtn == selectedMode) {
            // Both the bitmap and the template object are kept, since the template's name decides
            // where the code is placed.
            templateBackupBitmap = templateBitmap;
            templateBackup = selectedTemplate;
            addtemplateBox.setVisibility(View.VISIBLE);
        }
    }

    private void shareBitmap(Bitmap bitmap) {
        // insertImage writes the bitmap into the media store and returns its content URI as a
        // string, or null on failure; the title carries the current time.
        String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null);
        // Nothing to share when no code could be drawn or the media store refuses the image.
        if (inserted == null) {
            ToastUtils.show("分享失败");
            return;
        }
        Uri uri = Uri.parse(inserted);
        Intent shareInt = new Intent();
        shareInt.setAction(Intent.ACTION_SEND);
        shareInt.setType("image/*");
        shareInt.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser lets the user pick the receiving app, which gets the image as EXTRA_STREAM.
        startActivity(Intent.createChooser(shareInt, "分享"));
    }

    /**
     * Stretches the bitmap to exactly newWidth by newHeight, so the aspect ratio is not kept when
     * it differs. Example: 1080×720 to 600×600 scales x by 0.556 and y by 0.833. A null input
     * returns null, which refreshQrCode relies on when no logo is set.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // Float division keeps fractional factors; integer division would turn 600/1080 into zero.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        // The filter flag smooths the scaled pixels.
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * Returns a copy of the bitmap clipped to a rectangle with corners of the given radius,
     * transparent outside it. Any exception, for instance from a null bitmap, returns the input
     * unchanged, so a null logo stays null.
     */
    public static Bitmap roundCorners(Bitmap bitmap,  float roundPixels) {
        try {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            final Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(outputBitmap);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            paint.setAntiAlias(true);
            // Starts fully transparent so the cut-off corners stay clear.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);
            //设置 图片圆角的弧度
            canvas.drawRoundRect(rectF, roundPixels, roundPixels, paint);
            // With SRC_IN the source is kept only where the black rounded rectangle was drawn,
            // which trims the picture to that shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);
            return outputBitmap;
            //如果报错,则什么都不做,返回
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * @param req 2: 选图后裁剪为logo或底图 3: 选图与二维码合成
     */
    private void pickImage(int req) {
        // From TIRAMISU (API 33) on, gallery reads are granted through READ_MEDIA_IMAGES; older
        // versions use READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (AppUtils.hasPermission(this, permission)) {
            Log.d(QrCodeResultActivity.class.getName(), "已授权");
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // The result comes back to onActivityResult under the same request code, 2 or 3.
            startActivityForResult(intent, req);
        } else {
            PermissionLauncher permissionRequest = new PermissionLauncher();
            // The granted callback is empty, so after granting the user must tap again to open the
            // picker; a denial leads to the settings page.
            permissionRequest.with(this)
                    .granted(() -> {

                    })
                    .denied(ps -> {
                        requestImagePermission(permission, ps);
                    })
                    .request(new String[]{permission}, new String[]{getString(R.string.storage_permission_name)}, new String[]{getString(R.string.read_image_rational)});
        }
    }

    private void startCrop() {
        // Crops to a square at full JPEG quality into the cache file from initView; UCrop reports
        // back under UCrop.REQUEST_CROP. cropSourceFile must be set before this is called.
        UCrop.Options options = new UCrop.Options();
        //设置图片压缩质量
        options.setCompressionQuality(100);
        UCrop.of(Uri.fromFile(cropSourceFile), Uri.fromFile(cropOutputFile))
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }

    /**
     * Nine birthday templates; each name is also the key TemplateLayoutUtil uses for the code's
     * position on that frame.
     */
    public static List<TemplateVO> birthdayTemplates() {
        List<TemplateVO> templateVOS = new ArrayList<>();
        TemplateVO vo1 = new TemplateVO(R.mipmap.shengri_1, "生日_1");
        TemplateVO vo2 = new TemplateVO(R.mipmap.shengri_2, "生日_2");
        TemplateVO vo3 = new TemplateVO(R.mipmap.shengri_3, "生日_3");
        TemplateVO vo4 = new TemplateVO(R.mipmap.shengri_4, "生日_4");
        TemplateVO vo5 = new TemplateVO(R.mipmap.shengri_5, "生日_5");
        TemplateVO vo6 = new TemplateVO(R.mipmap.shengri_6, "生日_6");
        TemplateVO vo7 = new TemplateVO(R.mipmap.shengri_7, "生日_7");
        TemplateVO vo8 = new TemplateVO(R.mipmap.shengri_8, "生日_8");
        TemplateVO vo9 = new TemplateVO(R.mipmap.shengri_9, "生日_9");
        templateVOS.add(vo1);
        templateVOS.add(vo2);
        templateVOS.add(vo3);
        templateVOS.add(vo4);
        templateVOS.add(vo5);
        templateVOS.add(vo6);
        templateVOS.add(vo7);
        templateVOS.add(vo8);
        templateVOS.add(vo9);
        return templateVOS;
    }

    /**
     * Full template grid: a clear entry first, then the love (10), birthday (9), festival (8) and
     * personality (9) sets, 37 entries in all. The clear entry uses ic_clear, which the grid's
     * click handler checks to remove the template.
     */
    public static List<TemplateVO> allTemplates() {
        List<TemplateVO> templateVOS = new ArrayList<>();
        TemplateVO empty = new TemplateVO(R.mipmap.ic_clear, "清空");
        templateVOS.add(empty);
        templateVOS.addAll(loveTemplates());
        templateVOS.addAll(birthdayTemplates());
        templateVOS.addAll(festivalTemplates());
        templateVOS.addAll(personalityTemplates());
        return templateVOS;
    }

    /**
     * Ten love templates, in display order.
     */
    public static List<TemplateVO> loveTemplates() {
        List<TemplateVO> templateVOS = new ArrayList<>();
        TemplateVO vo1 = new TemplateVO(R.mipmap.love_1, "love_1");
        TemplateVO vo2 = new TemplateVO(R.mipmap.love_2, "love_2");
        TemplateVO vo3 = new TemplateVO(R.mipmap.love_3, "love_3");
        TemplateVO vo4 = new TemplateVO(R.mipmap.love_4, "love_4");
        TemplateVO vo5 = new TemplateVO(R.mipmap.love_5, "love_5");
        TemplateVO vo6 = new TemplateVO(R.mipmap.love_6, "love_6");
        TemplateVO vo7 = new TemplateVO(R.mipmap.love_7, "love_7");
        TemplateVO vo8 = new TemplateVO(R.mipmap.love_8, "love_8");
        TemplateVO vo9 = new TemplateVO(R.mipmap.love_9, "love_9");
        TemplateVO vo10 = new TemplateVO(R.mipmap.love_10, "love_10");

        templateVOS.add(vo1);
        templateVOS.add(vo2);
        templateVOS.add(vo3);
        templateVOS.add(vo4);
        templateVOS.add(vo5);
        templateVOS.add(vo6);
        templateVOS.add(vo7);
        templateVOS.add(vo8);
        templateVOS.add(vo9);
        templateVOS.add(vo10);
        return templateVOS;
    }

    /**
     * Eight festival templates; the numbering skips 7, so names and ids run 1 to 6, then 8 and 9.
     */
    public static List<TemplateVO> festivalTemplates() {
        List<TemplateVO> templateVOS = new ArrayList<>();
        TemplateVO vo1 = new TemplateVO(R.mipmap.jieri_1, "节日_1");
        TemplateVO vo2 = new TemplateVO(R.mipmap.jieri_2, "节日_2");
        TemplateVO vo3 = new TemplateVO(R.mipmap.jieri_3, "节日_3");
        TemplateVO vo4 = new TemplateVO(R.mipmap.jieri_4, "节日_4");
        TemplateVO vo5 = new TemplateVO(R.mipmap.jieri_5, "节日_5");
        TemplateVO vo6 = new TemplateVO(R.mipmap.jieri_6, "节日_6");
        //没有第7张
        TemplateVO vo8 = new TemplateVO(R.mipmap.jieri_8, "节日_8");
        TemplateVO vo9 = new TemplateVO(R.mipmap.jieri_9, "节日_9");
        templateVOS.add(vo1);
        templateVOS.add(vo2);
        templateVOS.add(vo3);
        templateVOS.add(vo4);
        templateVOS.add(vo5);
        templateVOS.add(vo6);
        templateVOS.add(vo8);
        templateVOS.add(vo9);
        return templateVOS;
    }

    /**
     * Nine personality templates, in display order.
     */
    public static List<TemplateVO> personalityTemplates() {
        List<TemplateVO> templateVOS = new ArrayList<>();
        TemplateVO vo1 = new TemplateVO(R.mipmap.gexing_1, "个性_1");
        TemplateVO vo2 = new TemplateVO(R.mipmap.gexing_2, "个性_2");
        TemplateVO vo3 = new TemplateVO(R.mipmap.gexing_3, "个性_3");
        TemplateVO vo4 = new TemplateVO(R.mipmap.gexing_4, "个性_4");
        TemplateVO vo5 = new TemplateVO(R.mipmap.gexing_5, "个性_5");
        TemplateVO vo6 = new TemplateVO(R.mipmap.gexing_6, "个性_6");
        TemplateVO vo7 = new TemplateVO(R.mipmap.gexing_7, "个性_7");
        TemplateVO vo8 = new TemplateVO(R.mipmap.gexing_8, "个性_8");
        TemplateVO vo9 = new TemplateVO(R.mipmap.gexing_9, "个性_9");
        templateVOS.add(vo1);
        templateVOS.add(vo2);
        templateVOS.add(vo3);
        templateVOS.add(vo4);
        templateVOS.add(vo5);
        templateVOS.add(vo6);
        templateVOS.add(vo7);
        templateVOS.add(vo8);
        templateVOS.add(vo9);
        return templateVOS;
    }

    /**
     * Offers two actions after a save: position 0 returns to MainActivity, and position 1 shares
     * the current image.
     */
    public void showShareOptions() {

        List<String> options = new ArrayList<>();
        options.add(getString(R.string.back_home));
        options.add(getString(R.string.share));
        com.longsh.optionframelibrary.OptionBottomDialog optionDialog = new com.longsh.optionframelibrary.OptionBottomDialog(QrCodeResultActivity.this, options);

        optionDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (0 == position) {
                    optionDialog.dismiss();
                    Intent intent = new Intent(QrCodeResultActivity.this, MainActivity.class);
                    // CLEAR_TOP finishes the activities above an existing MainActivity, so that
                    // one comes back instead of a new copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else if (1 == position) {
                    shareBitmap(qrBitmap);
                    optionDialog.dismiss();
                }
            }
        });

    }

    /**
     * Returns the saved file's path, or an empty string when write permission is missing. In that
     * case it only starts a permission request and nothing is written, so callers test the length
     * before reporting success.
     */
    public String saveImage() {
        if (AppUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return saveQrToGallery();
        } else {
            PermissionLauncher permissionRequest = new PermissionLauncher();
            permissionRequest.with(this)
                    .granted(() -> {

                    })
                    .denied(ps -> {
                        requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, ps);
                    })
                    .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new String[]{getString(R.string.storage_permission_name)}, new String[]{getString(R.string.write_storage_rational)});
        }
        return "";
    }

    public String saveQrToGallery() {
        String saveFolder = getString(R.string.image_folder);
        // The name holds the date and the time to the millisecond, for example
        // Image-2026-12-16-14-05-09-120.png, so saves do not reuse a name.
        String saveName = "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png";
        // ImageSaveUtil writes the PNG into the named folder and returns its path, which is then
        // given to the media scanner so galleries list the file.
        String filePath = ImageSaveUtil.saveBitmap(this, qrBitmap, saveFolder, saveName);
        MediaScannerConnection.scanFile(this, new String[]{filePath}, null, (path, uri) -> {
            scanMediaFile(path, uri);
        });
        return filePath;
    }

    @Override
    protected void initView() {
        // The app's own cache folder, which the crop can write to on every Android version.
        File dir = getCacheDir();
        // The cache directory normally exists already; the check only creates it when it is
        // missing.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // One fixed file name, so each crop overwrites the last; the file is created up front, and
        // a failure is only logged.
        cropOutputFile = new File(dir, "qrcode_crop.jpg");
        try {
            cropOutputFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // Each edit in the two position fields triggers a full redraw through refreshQrCode.
        left.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshQrCode();
            }
        });
        top.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshQrCode();
            }
        });
        // Each tab button stores its own view id in selectedMode and reopens the panel, which also
        // retakes the snapshots used by Restore.
        colorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = R.id.colorBtn;
                updateSelectedPanel();
            }
        });
        addtextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = R.id.addtextBtn;
                updateSelectedPanel();
            }
        });
        logoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = R.id.logoBtn;
                updateSelectedPanel();
            }
        });
        baseimgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = R.id.baseimgBtn;
                updateSelectedPanel();
            }
        });
        templateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = R.id.templateBtn;
                updateSelectedPanel();
            }
        });

        // Listeners go on adapters that initParams creates, so that method must have run first. A
        // swatch sets the background or the foreground depending on editingBackground; picking a
        // background color drops the base image, because buildQrBitmap paints the plain background
        // color only when no base image is set.
        colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Integer resId = colorAdapter.getData().get(position);
                if (editingBackground) {
                    backgroundColor = resId;
                    baseImageBitmap = null;
                } else {
                    foregroundColor = resId;
                }
                refreshQrCode();
            }
        });
        addColorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both color lists are built from the same colorResIds, so a position points to
                // the same swatch in either adapter.
                Integer resId = colorAdapter.getData().get(position);
                textColor = resId;
                refreshQrCode();
            }
        });
        logoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries are matched by resource id. ic_clear removes the logo. ic_album opens
                // the gallery with request 2, and because the logo panel is visible the crop
                // result lands in logoBitmap; the redraw right after still shows the old logo
                // until then. Any other id is decoded as the logo.
                Integer resId = logoAdapter.getData().get(position);
                if (resId.equals(R.mipmap.ic_clear)) {
                    // 清空
                    logoBitmap = null;
                } else if (resId.equals(R.mipmap.ic_album)) {
                    // 从相册选择
                    pickImage(2);
                } else {
                    logoBitmap = BitmapFactory.decodeResource(getResources(), resId, null);
                }
                refreshQrCode();
            }
        });
        baseImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same matching as the logo list; clearing returns the background to white, and a
                // chosen base image sets the background color to base_image_light, which becomes
                // the code's light color.
                Integer resId = baseImageAdapter.getData().get(position);
                if (resId.equals(R.mipmap.ic_clear)) {
                    // 清空
                    baseImageBitmap = null;
                    backgroundColor = R.color.white;
                } else if (resId.equals(R.mipmap.ic_album)) {
                    // 从相册选择
                    pickImage(2);
                } else {
                    baseImageBitmap = BitmapFactory.decodeResource(getResources(), resId, null);
                    //重置选中的颜色值
                    backgroundColor = R.color.base_image_light;
                }
                refreshQrCode();
            }
        });
        templateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clear entry still becomes selectedTemplate, but templateBitmap is null, so
                // refreshQrCode falls back to the plain white layout and does not look the entry
                // up.
                TemplateVO selectedVO = templateAdapter.getItem(position);
                selectedTemplate = selectedVO;
                if (selectedVO.getResId() == R.mipmap.ic_clear) {
                    templateBitmap = null;
                } else {
                    templateBitmap = BitmapFactory.decodeResource(context.getResources(), selectedVO.getResId());
                }
                refreshQrCode();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initParams(Bundle extras, Bundle savedInstanceState) {
        // Inherited flag, set to false for this screen.
        interstitialEnabled = false;
        // The model supplies the code's content and must be present, since buildQrBitmap reads it
        // on every draw; the template extra is optional.
        qrCodeModel = extras.getParcelable("EXT_GENERATE_MODEL");
        selectedTemplate = extras.getParcelable("EXT_DATA_VO");
        if (selectedTemplate != null) {
            // The initial template is also stored as its backup, so Restore in the template panel
            // returns to it.
            templateBackupBitmap = templateBitmap = BitmapFactory.decodeResource(context.getResources(), selectedTemplate.getResId());
        }
        // Draws once before any adapter exists, because drawing uses only the fields and not the
        // lists; with selectedMode still 0, updateSelectedPanel just hides every panel.
        refreshQrCode();
        updateSelectedPanel();
        // The constructor and setOrientation both set horizontal here; the later lists rely on
        // setOrientation alone.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        colorAdapter = new ColorSelectAdapter(this, colorResIds);
        colorSelectRv.setAdapter(colorAdapter);
        colorSelectRv.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        addColorAdapter = new ColorSelectAdapter(this, colorResIds);
        addcolorSelectRv.setAdapter(addColorAdapter);
        addcolorSelectRv.setLayoutManager(layoutManager2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context);
        layoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        logoAdapter = new ImageSelectAdapter(this, logoResIds);
        addlogoSelectRv.setAdapter(logoAdapter);
        addlogoSelectRv.setLayoutManager(layoutManager3);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(context);
        layoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        baseImageAdapter = new ImageSelectAdapter(this, baseImageResIds);
        baseimageSelectRv.setAdapter(baseImageAdapter);
        baseimageSelectRv.setLayoutManager(layoutManager4);

        addtemplateSelectRv.setNestedScrollingEnabled(false);
        // Three-column grid of the full template list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        templateAdapter = new GenerateSelectTemplateAdapter(this, allTemplates());
        addtemplateSelectRv.setLayoutManager(gridLayoutManager);
        addtemplateSelectRv.setAdapter(templateAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 (merge): the picked image's path and a freshly saved copy of the current code
        // go to MergeActivity; if saving returns an empty path for lack of permission, nothing
        // opens.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Uri srcUri = data.getData();
            String src = ImageSaveUtil.getPathFromUri(this, srcUri);
            Bundle bundle = new Bundle();
            bundle.putString("EXT_FILE_DATA", src);
            String savedPath = saveImage();
            if (savedPath != null && savedPath.length() > 0) {
                bundle.putString("EXT_QRCODE_DATA", savedPath);
                ActivityNavigator.getInstance().startActivity(MergeActivity.class, bundle, false);
            }
        }
        // 选图后裁剪
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request 2: the picked image's file path becomes the crop source, and the crop is
            // skipped when that path does not exist on disk.
            Uri selectedImage = data.getData();
            String cropSourceAbsolutePath = ImageSaveUtil.getPathFromUri(this, selectedImage);
            cropSourceFile = new File(cropSourceAbsolutePath);
            if (cropSourceFile.exists()) {
                startCrop();
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // Which field receives the crop depends on the panel on screen: with the logo panel
            // visible it becomes the logo, in any other state the base image, whose light color
            // becomes base_image_light.
            if (cropOutputFile != null) {
                String path = cropOutputFile.getAbsolutePath();
                // The same file is decoded each time, so the crop that just finished is the one
                // read.
                Bitmap tmpBitmap = BitmapFactory.decodeFile(path);
                if (addlogoBox.getVisibility() == View.VISIBLE) {
                    logoBitmap = tmpBitmap;
                } else {
                    baseImageBitmap = tmpBitmap;
                    backgroundColor = R.color.base_image_light;
                }
                refreshQrCode();
            }
        }
    }

    /**
     * Handles the panel buttons bound by ButterKnife. Restore buttons write back the snapshots
     * taken by updateSelectedPanel, and Close buttons only hide the panel and keep the edits.
     */
    @OnClick({R.id.addTextOk, R.id.addcolorInput, R.id.addlogoReset, R.id.addlogoRestore, R.id.addtemplateRestore, R.id.addtextRestore, R.id.addtextClose,
            R.id.backView, R.id.bgColorBtn, R.id.baseimageRestore, R.id.baseimageClose, R.id.colorRestore, R.id.colorClose, R.id.fgColorBtn,
            R.id.logoClose, R.id.merge, R.id.logoAlbum, R.id.saveImg, R.id.share, R.id.templateClose, R.id.textColorBtn
    })
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addTextOk:
                // 确认文字
                // Typed text reaches the image only here. Editing the field alone does not redraw.
                qrText = addTextInput.getText().toString();
                AppUtils.hideKeyboard(context, addTextInput);
                addtextBox.setVisibility(View.GONE);
                refreshQrCode();
                break;
            case R.id.addcolorInput:
                // 显示颜色输入框
                addcolorSelectRv.setVisibility(View.GONE);
                addcolorInputbox.setVisibility(View.VISIBLE);
                break;
            case R.id.addlogoReset:
                // 重置logo列表
                resetLogoResIds();
                // setNewData receives the static list that resetLogoResIds has just refilled.
                logoAdapter.setNewData(logoResIds);
                break;
            case R.id.addlogoRestore:
                // 还原logo
                logoBitmap = logoBackupBitmap;
                refreshQrCode();
                addlogoBox.setVisibility(View.GONE);
                break;
            case R.id.addtemplateRestore:
                // 还原模版
                templateBitmap = templateBackupBitmap;
                // The template object is restored together with its bitmap so the code's offsets
                // match the frame.
                selectedTemplate = templateBackup;
                refreshQrCode();
                addtemplateBox.setVisibility(View.GONE);
                break;
            case R.id.addtextRestore:
                // 还原文字
                textColor = textColorBackup;
                qrText = savedText;
                refreshQrCode();
                addtextBox.setVisibility(View.GONE);
                break;
            case R.id.addtextClose:
                addtextBox.setVisibility(View.GONE);
                refreshQrCode();
                break;
            case R.id.backView:
                // 返回
                finish();
                break;
            case R.id.bgColorBtn:
                // 编辑背景色
                editingBackground = true;
                // Only changes what the next swatch tap affects; the redraw shows the same image.
                refreshQrCode();
                break;
            case R.id.baseimageRestore:
                // 还原底图
                baseImageBitmap = baseImageBackupBitmap;
                refreshQrCode();
                baseimageBox.setVisibility(View.GONE);
                break;
            case R.id.baseimageClose:
                baseimageBox.setVisibility(View.GONE);
                refreshQrCode();
                break;
            case R.id.colorRestore:
                // 还原颜色
                colorBox.setVisibility(View.GONE);
                // Both colors come back from the values stored when the color panel opened.
                foregroundColor = foregroundColorBackup;
                backgroundColor = backgroundColorBackup;
                refreshQrCode();
                break;
            case R.id.colorClose:
                colorBox.setVisibility(View.GONE);
                refreshQrCode();
                break;
            case R.id.fgColorBtn:
                // 编辑前景色
                editingBackground = false;
                refreshQrCode();
                break;
            case R.id.logoClose:
                addlogoBox.setVisibility(View.GONE);
                refreshQrCode();
                break;
            case R.id.merge:
                // 选图与二维码合成
                pickImage(3);
                break;
            case R.id.logoAlbum:
                // logo列表只保留清空与相册
                List<Integer> objects = new ArrayList<>();
                // A fresh list, so the shared logoResIds is left as it was; addlogoReset brings
                // back the full list.
                objects.add(R.mipmap.ic_clear);
                objects.add(R.mipmap.ic_album);
                logoAdapter.setNewData(objects);
                break;
            case R.id.saveImg:
                // 保存
                // Success is told only when a file was written.
                if (saveImage().length() > 0) {
                    ToastUtils.show(getString(R.string.operate_success));
                    showShareOptions();
                }
                break;
            case R.id.share:
                // 分享
                shareBitmap(qrBitmap);
                break;
            case R.id.templateClose:
                addtemplateBox.setVisibility(View.GONE);
                refreshQrCode();
                break;
            case R.id.textColorBtn:
                // 显示颜色列表
                addcolorSelectRv.setVisibility(View.VISIBLE);
                addcolorInputbox.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Composes the whole 704×704 image: a template or a white fill, then the code from
     * buildQrBitmap, then the caption, and shows it in img. The code is 600 pixels by default, 500
     * when a caption needs room, and 300 inside a template. If the code cannot be built, a toast
     * appears and the previous image stays.
     */
    public void refreshQrCode() {
        // Zero means a color was never set, so the code falls back to black on white.
        if (foregroundColor == 0) {
            foregroundColor = R.color.black;
        }
        if (backgroundColor == 0) {
            backgroundColor = R.color.white;
        }
        if (StringUtils.isEmpty(qrText)) {
            qrText = "";
        }
        if (textColor == 0) {
            textColor = R.color.black;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getColor(textColor));
        // Text size is 42 pixels in the bitmap's own coordinates.
        paint.setTextSize(42);
        paint.setDither(true); //获取跟清晰的图像采样
        paint.setFilterBitmap(true);
        // Fixed 704×704 output whatever the screen size; every offset below is in these pixels.
        Bitmap resultBitmap = Bitmap.createBitmap(704, 704, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        int qrSize = 600;
        int widthImage = 40;
        if (templateBitmap != null) {
            // Stretched to fill 704×704, so the centering offsets come out as 0.
            Bitmap scaledTemplate = scaleBitmap(templateBitmap, 704, 704);
            // 获取图片宽高
            int widthTemplate = scaledTemplate.getWidth();
            int heightTemplate = scaledTemplate.getHeight();
            canvas.drawBitmap(scaledTemplate, (704 - widthTemplate) / 2, (704 - heightTemplate) / 2, paint);
            // Smaller code and logo so the code fits the frame's slot.
            qrSize = 300;
            widthImage = 30;
        } else {
            Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint.setColor(getColor(R.color.white));
            // White fill over the whole square; the width is used for both sides because the
            // bitmap is square.
            canvas.drawRect(0, 0, resultBitmap.getWidth(), resultBitmap.getWidth(), backgroundPaint);
            if (StringUtils.isNotEmpty(qrText)) {
                // With a caption the code shrinks to 500 pixels: centered, it spans 102 to 602,
                // which leaves room for the baseline at 664. Without a caption it spans 52 to 652.
                qrSize = 500;
            }
            widthImage = 40;
        }
        // The code is drawn with a scaled, rounded copy of the logo; the field gets the picked
        // image back afterwards, so later refreshes and backups start from it.
        Bitmap pickedLogo = logoBitmap;
        // Example: without a template the logo becomes 40×40 with 7-pixel corners, with a template
        // 30×30; a null logo stays null through both calls.
        logoBitmap = scaleBitmap(logoBitmap, widthImage, widthImage);
        logoBitmap = roundCorners(logoBitmap, 7);
        Bitmap qrBitmap = buildQrBitmap(qrSize);
        logoBitmap = pickedLogo;
        // The content may not fit in a code, e.g. when it is too long.
        if (qrBitmap == null) {
            ToastUtils.show("二维码生成失败");
            return;
        }
        // Centers the code: a 600-pixel code gets (704 - 600) / 2 = 52 on each axis.
        int leftPoint = (704 - qrBitmap.getWidth()) / 2;
        int topPoint = (704 - qrBitmap.getHeight()) / 2;
        if (templateBitmap != null) {
            // On a template, the centered position is replaced by offsets looked up by the
            // template's name.
            leftPoint = TemplateLayoutUtil.getInstance().getOffset(selectedTemplate.getName(), TemplateLayoutUtil.Anchor.LEFT);
            topPoint = TemplateLayoutUtil.getInstance().getOffset(selectedTemplate.getName(), TemplateLayoutUtil.Anchor.TOP);
        }
        canvas.drawBitmap(qrBitmap, leftPoint, topPoint, paint);

        Rect bounds = new Rect();
        // The caption's bounds in this paint give its drawn width.
        paint.getTextBounds(qrText, 0, qrText.length(), bounds);
        // 计算文字的宽
        int textWidth = bounds.width();
        // 352 is half of 704, so the caption is centered horizontally. Example: a caption 200
        // pixels wide starts at x = 252. The baseline at 664 sits 40 pixels above the bottom edge.
        int textX = 352 - textWidth / 2;
        int textY = 664;
        canvas.drawText(qrText, textX, textY, paint);
        canvas.save();
        canvas.restore();
        // Stored for saving, sharing and merging.
        this.qrBitmap = resultBitmap;
        if (this.qrBitmap != null) {
            img.setImageBitmap(this.qrBitmap);
        }
    }


    /**
     * Renders the code alone at qrSize pixels with the current colors, base image and logo through
     * AwesomeQrRenderer, and returns null if rendering throws or yields nothing.
     */
    public Bitmap buildQrBitmap(int qrSize) {
        com.github.sumimakito.awesomeqr.option.color.Color colorOptions = new com.github.sumimakito.awesomeqr.option.color.Color();
        // Light modules take the background color and dark ones the foreground, both resolved from
        // resource ids.
        colorOptions.setLight(getResources().getColor(backgroundColor));
        colorOptions.setDark(getResources().getColor(foregroundColor));
        colorOptions.setAuto(true);
        // A solid background color is set only when there is no base image; otherwise the image
        // shows through.
        if (baseImageBitmap == null) {
            colorOptions.setBackground(getResources().getColor(backgroundColor));
        }
        com.github.sumimakito.awesomeqr.option.background.Background backgroundOption = null;
        if (baseImageBitmap != null) {
            //自动转为背景
            backgroundOption = new StillBackground();
            // The base image is rescaled to the code size for this draw; the field keeps the
            // picked image for later refreshes.
            backgroundOption.setBitmap(scaleBitmap(baseImageBitmap, qrSize, qrSize));
            // The base image is drawn at 70% opacity behind the code.
            backgroundOption.setAlpha(0.7f);
            colorOptions.setAuto(true);
        }
        com.github.sumimakito.awesomeqr.option.logo.Logo logoOptions = null;
        // logoBitmap here is the scaled, rounded copy that refreshQrCode put in place for this
        // call.
        if (logoBitmap != null) {
            logoOptions = new com.github.sumimakito.awesomeqr.option.logo.Logo();
            logoOptions.setBitmap(logoBitmap);
            logoOptions.setBorderRadius(10);
            logoOptions.setBorderWidth(0);
            // The logo scale is 30/200 = 0.15 relative to the code.
            logoOptions.setScale(30 / 200F);
        }
        com.github.sumimakito.awesomeqr.option.RenderOption renderOption = new com.github.sumimakito.awesomeqr.option.RenderOption();
        // Content comes from the model passed in the extras; more data than the code can hold
        // makes rendering fail, and the method then returns null.
        renderOption.setContent(qrCodeModel.getData());
        renderOption.setSize(qrSize);
        renderOption.setBorderWidth(0);
        // Level H, zxing's highest error correction, keeps the code readable while a logo covers
        // its middle.
        renderOption.setEcl(ErrorCorrectionLevel.H);
        renderOption.setRoundedPatterns(false);
        renderOption.setClearBorder(true);
        renderOption.setColor(colorOptions);
        if (backgroundOption != null) {
            renderOption.setBackground(backgroundOption);
        }
        if (logoOptions != null) {
            renderOption.setLogo(logoOptions);
        }
        com.github.sumimakito.awesomeqr.RenderResult qrcode = null;
        try {
            qrcode = com.github.sumimakito.awesomeqr.AwesomeQrRenderer.render(renderOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qrcode == null ? null : qrcode.getBitmap();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_result;
    }

}
