/*
 * Shows the merged image saved by the merge screen and offers to go home or share it. initParams
 * decodes the path in EXT_FILE_DATA into bitmap and shows it. Tapping the save view shows a
 * success toast and opens a bottom dialog. Its first item returns to MainActivity and its second
 * shares that same bitmap through the system chooser.
 */
package top.zaltalor.portal.ui.main.generate.merge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.longsh.optionframelibrary.OptionBottomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;

public class MergeSucessActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    /**
     * Decoded once in initParams and reused by the share action.
     */
    Bitmap bitmap;
    String filePath = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merge_sucess;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {


    }


    private void shareBitmap(Bitmap bitmap) {
        // insertImage copies the bitmap into the media store under a title that includes the
        // current time, and returns its content uri as a string.
        String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null);
        // The media store may refuse the image.
        if (inserted == null) {
            ToastUtils.show("分享失败");
            return;
        }
        Uri bmpUri = Uri.parse(inserted);
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // The chooser lets the user pick which app receives the image.
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    protected void initParams(Bundle data, Bundle savedInstance) {
        // A missing extra gives a null path, and new File then throws.
        filePath = data.getString("EXT_FILE_DATA");
        bitmap = BitmapFactory.decodeFile(new File(filePath).getAbsolutePath());
        img.setImageBitmap(bitmap);

    }
/**
 * The clicked position picks the action, matching the order in which the two labels are added.
 */
public  void showShareDialog(){
    List<String> list = new ArrayList<>();
    list.add(getString(R.string.back_home));
    list.add(getString(R.string.share));

    OptionBottomDialog dialog = new OptionBottomDialog(this, list);

    dialog.setItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                dialog.dismiss();
                Intent intent = new Intent(MergeSucessActivity.this, MainActivity.class);
                // With CLEAR_TOP, the activities above an existing MainActivity in the task are
                // closed, this screen among them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            } else if (1 == position) {
                // Shares the bitmap decoded in initParams rather than reading the file again.
                shareBitmap(bitmap);
                dialog.dismiss();
            }
        }
    });

}
    @OnClick({R.id.backView, R.id.saveImg})
    public void onClick(View view) {
        switch (view.getId()) {
            // back
            case R.id.backView:
                this.finish();
                break;
            // share
            case R.id.saveImg:
                // The toast appears before the dialog, whichever option is chosen next.
                ToastUtils.show(getResources().getString(R.string.operate_success));

                showShareDialog();
                break;

        }
    }
}
