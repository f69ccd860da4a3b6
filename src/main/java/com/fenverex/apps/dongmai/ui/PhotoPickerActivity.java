/*
 * A screen that shows the device's photos in a three-column grid, grouped by directory. A bottom
 * popup switches between directories. The user can also take a new photo with the camera, and the
 * chosen or captured image path goes to CropImageActivity. onCreate injects the views, registers
 * on the EventBus and starts the directory load, whose callback fills the photos and directories
 * lists that both adapters were built on. Those lists are changed in place and the adapter is
 * notified, never replaced. A MessageEvent reporting a successful publish closes the screen.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.PhotoDirectoryChoiceAdapter;
import com.fenverex.apps.dongmai.adapter.PhotoPickerAdapter;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.PhotoBean;
import com.fenverex.apps.dongmai.model.PhotoDirectoryBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.ImageUtils;
import com.fenverex.apps.dongmai.util.PhotoDirectories;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the grid's take-photo and pick-photo taps, and for the directory
 * loader's result.
 */
public class PhotoPickerActivity extends FragmentActivity implements PhotoPickerAdapter.OnPickPhotoClickListener, PhotoPickerAdapter.OnTakePhotoClickListener, PhotoDirectories.OnPhotoDirectoriesListener {

    // photo picker recycler view adapter.
    private PhotoPickerAdapter photoAdapter;

    // photo directory choice recycler view adapter.
    private PhotoDirectoryChoiceAdapter directoryAdapter;

    // the recycler view for all photos.
    @InjectView(R.id.activity_pick_recycler_view_container)
    RecyclerView photoPickerRecyclerView;

    @InjectView(R.id.activity_pick_tv_photo_directory_name)
    TextView tvPhotoDirectoryName;
    @InjectView(R.id.activity_pick_tv_photo_number)
    TextView tvPhotoNumber;

    // photo directory container
    @InjectView(R.id.activity_pick_rl_bottom_choice_photo_directory_container)
    RelativeLayout rlBottomChoicePhotoDirectory;

    // grid layout manager.
    private GridLayoutManager gridLayoutManager;

    // linear layout manager.
    private RecyclerView.LayoutManager linearLayoutManager;

    // photos data
    private ArrayList<PhotoBean> photos = new ArrayList<PhotoBean>();
    // directories data
    private ArrayList<PhotoDirectoryBean> directories = new ArrayList<PhotoDirectoryBean>();

    // camera image file
    private File cameraImageFile;

    // directory popup.
    private com.orhanobut.dialogplus.DialogPlus directoryPopup;

    /**
     * These popup listeners are built with this activity, so their handlers can call back into it,
     * for example setCurrentDirectory.
     */
    private com.orhanobut.dialogplus.OnItemClickListener directoryItemListener = new PhotoPickerItemClickListener(this);

    com.orhanobut.dialogplus.OnDismissListener popupDismissListener = new PhotoPickerDismissListener(this);

    com.orhanobut.dialogplus.OnCancelListener popupStateListener = new PhotoPickerCancelListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_photo);

        // Injection has to come before setupViews, which uses photoPickerRecyclerView right away.
        ButterKnife.inject(this);
        // register event bus
        EventBus.getDefault().register(this);
        // views setup
        setupViews();
    }

    /**
     * views setup
     */
    private void setupViews() {

        // The adapter holds the photos list itself, which is only assigned at its declaration, so
        // clear/addAll followed by notifyDataSetChanged is how the grid is refreshed.
        photoAdapter = new PhotoPickerAdapter(this, photos);
        photoAdapter.setTakePhotoClickListener(this);
        photoAdapter.setPickPhotoClickListener(this);

        directoryAdapter = new PhotoDirectoryChoiceAdapter(this, directories);

        // Span count 3 gives three photos per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager = new LinearLayoutManager(this);

        photoPickerRecyclerView.setLayoutManager(gridLayoutManager);
        photoPickerRecyclerView.setAdapter(photoAdapter);

        // load photo directories
        loadPhotoDirectories();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PhotoPickerActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PhotoPickerActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * load photo directories.
     */
    private void loadPhotoDirectories() {
        // Passes this activity as both context and listener; results come back through
        // onPhotoDirectoriesLoaded.
        PhotoDirectories.loadPhotoDirectories(this, this);
    }

    @OnClick(R.id.activity_pick_rl_bottom_choice_photo_directory_container)
    public void bottomChoiceClick() {

    }

    @OnClick(R.id.activity_pick_rl_photo_directory_choice_container)
    public void choicePhotoDirectory() {
        // Toggles the popup: a tap while it is showing closes it; otherwise it opens only when at
        // least one directory has loaded.
        if (directoryPopup != null && directoryPopup.isShowing()) {
            directoryPopup.dismiss();
        } else if (directories != null && directories.size() > 0) {
            showDirectoryPopup(new com.orhanobut.dialogplus.ListHolder(), directoryAdapter, null, directoryItemListener, popupDismissListener, popupStateListener);
        }
    }

    /**
     * Builds a bottom-gravity DialogPlus with a fixed content height. Its bottom margin equals the
     * height of rlBottomChoicePhotoDirectory, so the bottom bar stays visible under the popup.
     * Each call replaces the directoryPopup reference that choicePhotoDirectory checks.
     */
    private void showDirectoryPopup(com.orhanobut.dialogplus.Holder config, BaseAdapter adapter, com.orhanobut.dialogplus.OnClickListener onShowListener, com.orhanobut.dialogplus.OnItemClickListener onItemClickListener, com.orhanobut.dialogplus.OnDismissListener onDismissListener, com.orhanobut.dialogplus.OnCancelListener onPopupStateListener) {
        // 需要提供: 配置信息，adapter；
        // 可选：监听器(show, item, dismiss, state)    (if none, set null)

        directoryPopup = com.orhanobut.dialogplus.DialogPlus.newDialog(this).setContentHolder(config).setContentHeight(1200).setCancelable(true).setOutMostMargin(0, 0, 0, rlBottomChoicePhotoDirectory.getHeight()).setGravity(android.view.Gravity.BOTTOM).setAdapter(adapter).setOnClickListener(onShowListener).setOnItemClickListener(onItemClickListener).setOnDismissListener(onDismissListener).setOnCancelListener(onPopupStateListener).create();
        directoryPopup.show();
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        finish();
    }


    /**
     * set current directory name.
     *
     * @param position the position in the photo directories.
     */
    public void setCurrentDirectory(int position) {
        // Replaces the grid contents with the photos of directory at position, which must be a
        // valid index into directories.
        if (photos != null) {
            photos.clear();
        }

        if (directories != null && directories.size() > 0) {
            photos.addAll(directories.get(position).getPhotos());
        }

        // Position 0 shows its name as is, while every other directory is prefixed with a slash,
        // e.g. a directory named Camera at position 2 shows "/Camera".
        if(position == 0) {
            tvPhotoDirectoryName.setText(directories.get(position).getName());
        } else {
            tvPhotoDirectoryName.setText("/" + directories.get(position).getName());
        }

        // The count label is the list size followed by 张, e.g. 12 photos gives "12张".
        tvPhotoNumber.setText(photos.size() + "张");

        photoAdapter.notifyDataSetChanged();
    }


    @Override
    public void onTakePhotoClick(View view, int position) {
        // Rapid repeated taps are ignored so the camera is not launched twice.
        if (!CommonUtils.isFastDoubleClick()) {
            MobclickAgent.onEvent(this, "open_camera_click");
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file is kept in a field because onActivityResult needs its path. EXTRA_OUTPUT
            // tells the camera app to write there, and a null file means nothing is launched.
            cameraImageFile = ImageUtils.createCameraImageFile();
            if (cameraImageFile != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
                // Starts the camera only when some activity can handle the capture intent.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Request code 100 is the one onActivityResult matches.
                    startActivityForResult(takePictureIntent, 100);
                }
            }
        }
    }

    @Override
    public void onPickPhotoClick(View view, int position) {
        MobclickAgent.onEvent(this, "picker_photo_click");
        if (photos != null && photos.size() > 0) {
            // Adapter positions run one ahead of the photos list, so a tap at position 1 opens
            // photos[0].
            startCropActivity(photos.get(position-1).getPhotoPath());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled capture leaves the screen as it was.
        if( resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (cameraImageFile != null) {
                        startCropActivity(cameraImageFile.getPath());
                    }
                    break;
            }
        }
    }

    /**
     * The picker is not finished here, so it stays underneath the crop screen until the
     * publish-succeeded event closes it.
     */
    private void startCropActivity(String photoPath) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra("photoPath", photoPath);
        startActivity(intent);
    }


    /**
     * callback when photo directories loaded.
     */
    @Override
    public void onPhotoDirectoriesLoaded(List<PhotoDirectoryBean> result) {
        // Both lists are cleared first, so a null or empty result leaves an empty grid with the
        // count "0张". Otherwise the first directory's photos are shown initially, under the fixed
        // title.
        if (photos != null) {
            photos.clear();
        }
        if (directories != null) {
            directories.clear();
        }

        if (result != null && result.size() > 0) {
            photos.addAll(result.get(0).getPhotos());
            directories.addAll(result);
        }

        tvPhotoDirectoryName.setText("所有照片");
        tvPhotoNumber.setText(photos.size() + "张");
        photoAdapter.notifyDataSetChanged();
    }


    /**
     * greenrobot EventBus delivers events to this method by its onEvent name. The
     * publish-succeeded message closes the picker together with the rest of the publishing flow.
     */
    public void onEvent(MessageEvent event) {
        if("user_photo_publish_succeed_state".equals(event.message)) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so the bus drops its reference to this
        // activity.
        super.onDestroy();
        // unregister event bus.
        EventBus.getDefault().unregister(this);
    }


}
