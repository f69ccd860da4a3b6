/*
 * Shows a photo whose path arrives in the "photoPath" extra and lets the user frame a square crop
 * in CropImageView. It then saves the crop and forwards the saved path to EditImageActivity under
 * the same key. onCreate injects views before calling loadPhoto, because loadPhoto draws into
 * cropImageView. The decoded bitmap is kept in a field so that onDestroy can recycle it.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.ImageUtils;
import com.fenverex.apps.dongmai.widget.CropImageView;

/**
 * 剪裁用户拍照或者获取相册的图片
 */
public class CropImageActivity extends Activity {

    private String photoPath;
    private Bitmap bitmap;
    private WindowManager windowManager;
    private int cropWidth;
    private int cropHeight;

    @InjectView(R.id.activity_crop_image_view_container)
    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_image_view);
        ButterKnife.inject(this);

        loadPhoto();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("CropImageActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("CropImageActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    /**
     * 加载拍摄的对象图片
     */
    private void loadPhoto() {

        windowManager = getWindowManager();
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        // Both crop sides take the screen width, giving a square frame; for example, a
        // 1080-pixel-wide display yields a 1080 by 1080 crop.
        cropWidth = point.x;
        cropHeight = point.x;

        //解析图片地址
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            photoPath = bundle.getString("photoPath");
        }

        // Without a non-empty path nothing is decoded, so bitmap stays null and onDestroy skips
        // recycling it.
        if(photoPath != null && !"".equals(photoPath)){
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each side, so a 4000x3000 photo becomes 1000x750, a
            // sixteenth of the pixels.
            options.inSampleSize = 4;
            // Uri.parse followed by getPath turns a file URI string into the filesystem path that
            // decodeFile expects.
            bitmap = BitmapFactory.decodeFile(Uri.parse(photoPath).getPath(),options);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(Resources.getSystem(),bitmap);
            cropImageView.setDrawable(bitmapDrawable,cropWidth,cropHeight);
        }
    }

    /**
     * 返回上一页
     */
    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        finish();
    }

    /**
     * 下一步
     */
    @OnClick(R.id.activity_crop_image_view_rl_next_step_container)
    public void nextStep(){
        if(cropImageView != null){
            Bitmap cropImage = cropImageView.getCropImage();
            String savePath = ImageUtils.saveBitmap(cropImage, 100);
            Intent intent = new Intent(CropImageActivity.this, EditImageActivity.class);
            intent.putExtra("photoPath", savePath);
            startActivity(intent);
            // Finishing after the launch removes this screen, so pressing back in the editor skips
            // the crop step.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bitmap != null){
            bitmap.recycle();
        }
    }
}
