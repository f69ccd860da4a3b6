/*
 * Runs the photo editing screen. The picked photo is decoded once and shown in a square
 * GPUImageView, which also serves as the parent for one sticker view and any number of tag views.
 * The user applies filters and one sticker from horizontal lists; the sticker catalogue is
 * requested by POST and read by category from stickersByType. nextClick and handleBack switch
 * between an editing bar and a tagging bar by toggling visibility. Sticker bitmaps load on a pool
 * thread and are attached when a load_stickers_succeed_state event arrives on the main thread.
 * Publishing draws the filtered image and sticker into one bitmap, saves it, and passes its path
 * and the tag list to PublishPhotoActivity.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.ImageFilterAdapter;
import com.fenverex.apps.dongmai.adapter.StickersAdapter;
import com.fenverex.apps.dongmai.model.ImageFilterBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.StickersTagBean;
import com.fenverex.apps.dongmai.model.TagInfoBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.ImageUtils;
import com.fenverex.apps.dongmai.util.TextMeasureUtil;
import com.fenverex.apps.dongmai.util.ThreadPoolManager;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.util.filter.GPUImageView;
import com.fenverex.apps.dongmai.widget.DividerItemDecoration;
import com.fenverex.apps.dongmai.widget.LeftTagView;
import com.fenverex.apps.dongmai.widget.RightTagView;
import com.fenverex.apps.dongmai.widget.SingleTouchView;
import com.fenverex.apps.dongmai.widget.TagView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * Because the activity implements every adapter and widget callback itself, all list clicks,
 * sticker touches, tag long clicks and the image's tag-layout request arrive here on the activity
 * instance.
 */
public class EditImageActivity extends Activity implements ImageFilterAdapter.FilterItemClickListener, StickersAdapter.OnStickerClickListener, GPUImageView.ShowTagLayoutListener, SingleTouchView.SingleTouchViewClickListener, SingleTouchView.StickersTouchViewClickListener, TagView.TagViewLongClickListener {

    private static final int TAB_FILTER = 0;
    private static final int TAB_STICKERS = 1;

    /**
     * These are the category keys of stickersByType and values of currentStickerType. Category 3,
     * selected by switchToChallengeStickersTag, is written as a bare literal and has no named
     * constant.
     */
    private static final int TAG_TYPE_SHOW = 1;// 秀
    private static final int TAG_TYPE_FOOD = 2;// 吃
    /**
     * 自定义标签
     */
    private static final int TAG_MODE_CUSTOM = 1;
    /**
     * 本地标签
     */
    private static final int TAG_MODE_LOCAL = 2;
    private static final int TAG_DIRECTION_LEFT = 1;
    private static final int TAG_DIRECTION_RIGHT = 2;
    private static final int TAG_DIRECTION_CHALLENGE = 3;

    /**
     * 当前标签点击的坐标点
     */
    float touchX;
    /**
     * Set by showTagLayout before mergeTagIntoImage runs. mergeTagIntoImage uses these as pixel
     * coordinates inside the source bitmap, where it centres the marker circle.
     */
    float touchY;

    /**
     * 手指按下的X、Y轴坐标
     */
    float downX;
    /**
     * clampTagPosition moves a tag by (moveX - downX, moveY - downY), so these four must describe
     * the current drag before it is called.
     */
    float downY;

    /**
     * 移动到的X、Y轴坐标
     */
    float moveX;
    float moveY;

    /**
     * These are the pixel size of the decoded source bitmap and stay 0 if nothing was decoded.
     * They bound tag positions in clampTagPosition and size the bitmaps built in mergeTagIntoImage
     * and saveAndPublish.
     */
    int imageWidth;
    int imageHeight;

    /**
     * screenWidth is also used as the image view's height in initViews, which makes the image area
     * square.
     */
    private int screenWidth;

    /**
     * density is the display scale factor used to estimate a tag's pixel width from its text.
     * densityDpi is applied to the canvas that composes the sticker in saveAndPublish.
     */
    float density;

    private float densityDpi;

    /**
     * 图片源文件
     */
    private Bitmap sourceBitmap;

    /**
     * filterList is handed to FilterLoadRunnable through the activity and also backs
     * filterAdapter. onItemClick indexes it by the clicked adapter position.
     */
    List<ImageFilterBean> filterList = new LinkedList<>();
    ImageFilterAdapter filterAdapter;
    private StickersAdapter stickersAdapter;
    private LinearLayoutManager filterLayoutManager;
    private LinearLayoutManager stickersLayoutManager;
    private RequestQueue requestQueue;
    /**
     * stickersList is the list the sticker adapter displays. refreshStickers clears it and refills
     * it from stickersByType, so it always holds one category at most.
     */
    private ArrayList<StickersTagBean> stickersList = new ArrayList<>();
    /**
     * Maps a sticker category (1, 2 or 3) to its stickers. A missing key leaves that category's
     * list empty, and onStickerClick then ignores clicks.
     */
    HashMap<Integer, ArrayList<StickersTagBean>> stickersByType = new HashMap<>();
    /**
     * tagViews and tagInfoList are filled together by addTagView, so index i of each refers to the
     * same tag. nextClick uses tagViews to show the tags, and saveAndPublish sends tagInfoList.
     */
    ArrayList<TagView> tagViews = new ArrayList<>();
    ArrayList<TagInfoBean> tagInfoList = new ArrayList<>();

    /**
     * 当前选择的图文标记Bitmap
     */
    Bitmap stickerBitmap;

    String tagContent;

    /**
     * stickersTagBean is sent as the stickersTagBean extra in saveAndPublish, and is null there if
     * it was never assigned.
     */
    StickersTagBean stickersTagBean;

    /**
     * 贴纸对应的控件
     */
    SingleTouchView stickerView;

    @InjectView(R.id.activity_main_recycler_view_filter)
    RecyclerView filterRecyclerView;
    @InjectView(R.id.activity_main_recycler_view_stickers)
    RecyclerView stickersRecyclerView;
    @InjectView(R.id.main_activity_rl_bottom_text_title_container)
    RelativeLayout rlBottomTitleContainer;
    @InjectView(R.id.activity_main_rl_bottom_stickers)
    RelativeLayout rlBottomStickersContainer;


    /**
     * 贴图界面头部标题
     */
    @InjectView(R.id.activity_edit_image_tv_top_bar_title_name)
    TextView tvTopBarTitleName;
    /**
     * 图片贴纸顶部
     */
    @InjectView(R.id.activity_main_rl_stickers_container)
    RelativeLayout rlStickersContainer;
    /**
     * 滤镜顶部
     */
    @InjectView(R.id.activity_main_rl_filter_container)
    RelativeLayout rlFilterContainer;

    @InjectView(R.id.activity_main_tv_stickers_title_name)
    TextView tvStickersTitleName;
    @InjectView(R.id.activity_main_tv_filter_title_name)
    TextView tvFilterTitleName;

    /**
     * 标签布局容器
     */
    @InjectView(R.id.activity_main_rl_layout_tag_container)
    RelativeLayout rlTagLayoutContainer;
    @InjectView(R.id.activity_main_rl_customer_tag_container)
    RelativeLayout rlCustomerTagContainer;

    @InjectView(R.id.activity_main_rl_local_tag_container)
    RelativeLayout rlLocalTagContainer;

    /**
     * 贴纸标签分类容器
     */
    @InjectView(R.id.activity_edit_image_ll_stickers_tag_container)
    LinearLayout llStickersTagContainer;

    /**
     * 吃标签
     */
    @InjectView(R.id.activity_edit_image_stickers_tag_food)
    RelativeLayout rlFoodStickersTagContainer;
    /**
     * 刺激标签
     */
    @InjectView(R.id.activity_edit_image_stickers_tag_challenge)
    RelativeLayout rlChallengeStickersTagContainer;
    /**
     * 秀标签
     */
    @InjectView(R.id.activity_edit_image_stickers_tag_show)
    RelativeLayout rlShowStickersTagContainer;
    /**
     * 吃标签
     */
    @InjectView(R.id.activity_edit_image_tv_food_stickers_tag)
    TextView tvFoodStickersTag;
    /**
     * 刺激标签
     */
    @InjectView(R.id.activity_edit_image_tv_challenge_stickers_tag)
    TextView tvChallengeStickersTag;
    /**
     * 秀标签
     */
    @InjectView(R.id.activity_edit_image_tv_show_stickers_tag)
    TextView tvShowStickersTag;


    /**
     * Besides drawing the filtered image, this view is a parent container. The sticker is inserted
     * at child index 1 and tag views are appended after it, which handleBack relies on.
     */
    @InjectView(R.id.activity_main_gpu_image_view_container)
    GPUImageView mGPUImageView;

    // 1：滤镜，2：贴纸
    private int currentTab = 1;
    /**
     * Starts as the show category so the first sticker list shown is the show list.
     * switchToStickers also resets to it each time the stickers tab is entered.
     */
    private int currentStickerType = TAG_TYPE_SHOW;

    private MaterialDialog quitDialog;
    private MaterialDialog tagNameDialog;
    private MaterialDialog deleteStickerDialog;
    private MaterialDialog deleteTagDialog;

    /**
     * 为true时长按标签不弹出删除对话框
     */
    boolean tagClickLocked;

    /**
     * This holds the initial value for tagLayoutShown, and tagLayoutShown starts from it.
     */
    private boolean tagLayoutDefaultShown = false;

    /**
     * 初始值设置为false，默认第一次点击的时候要显示布局--用于控制标签显示
     */
    private boolean tagLayoutShown = tagLayoutDefaultShown;

    //initialize xml activity layout
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because injection looks the ids up
        // in the view tree and throws if they are missing.
        setContentView(R.layout.activity_edit_image);
        ButterKnife.inject(this);
        // The activity registers with EventBus before initViews, so it is already subscribed when
        // the background filter and sticker work started there is running. onDestroy undoes this.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        // The Volley queue comes from the application object and is shared, not created per
        // activity.
        requestQueue = FApplication.requestQueue;

        WindowManager wm = this.getWindowManager();
        Point point = new Point();
        Display display = wm.getDefaultDisplay();
        display.getSize(point);
        screenWidth = point.x;
        int topBarHeight = getResources().getDimensionPixelSize(R.dimen.app_top_bar_height);
        RelativeLayout.LayoutParams gpuImageRel = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Setting the height to the screen width, with WRAP_CONTENT width, gives a square image
        // area placed below the top bar by topMargin.
        gpuImageRel.height = screenWidth;
        gpuImageRel.topMargin = topBarHeight;
        mGPUImageView.setLayoutParams(gpuImageRel);

        density = getResources().getDisplayMetrics().density;
        densityDpi = getResources().getDisplayMetrics().densityDpi;

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            String photoPath = extras.getString("photoPath");
            // An empty or missing photoPath leaves sourceBitmap null, as does a file BitmapFactory
            // cannot decode. imageWidth and imageHeight then stay 0.
            if (photoPath != null && !"".equals(photoPath)) {
                sourceBitmap = BitmapFactory.decodeFile(photoPath);
            }
        }
        if (sourceBitmap != null) {
            mGPUImageView.setImage(sourceBitmap);
            imageWidth = sourceBitmap.getWidth();
            imageHeight = sourceBitmap.getHeight();

        }

        // GPUImageView calls showTagLayout on this activity with the touch coordinates.
        mGPUImageView.setShowTagLayoutListener(this);

        filterLayoutManager = new LinearLayoutManager(this);
        filterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterRecyclerView.setLayoutManager(filterLayoutManager);
        filterRecyclerView.setVisibility(View.VISIBLE);


        // The loader thread starts before filterAdapter exists. The adapter is then built over the
        // same filterList object.
        loadFilters();

        filterAdapter = new ImageFilterAdapter(this, filterList);
        filterAdapter.setItemClickListener(this);
        // vertical divider_background
        filterRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_filter_list_view_item_vertical_divider_background), LinearLayoutManager.HORIZONTAL));
        filterRecyclerView.setAdapter(filterAdapter);

        // These colours mark the filter tab as selected, matching the initial currentTab of 1.
        // switchToFilter therefore does nothing until the stickers tab has been entered.
        rlFilterContainer.setBackgroundColor(getResources().getColor(R.color.app_top_bar_title_background_color));
        tvFilterTitleName.setTextColor(getResources().getColor(R.color.coach_center_tag_text_color));

        stickersLayoutManager = new LinearLayoutManager(this);
        stickersLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stickersRecyclerView.setLayoutManager(stickersLayoutManager);
        stickersAdapter = new StickersAdapter(this, stickersList);
        stickersAdapter.setOnStickerClickListener(this);
        // vertical divider_background
        stickersRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_stickers_list_view_item_vertical_divider_background), LinearLayoutManager.HORIZONTAL));
        stickersRecyclerView.setAdapter(stickersAdapter);
        // The sticker catalogue request is sent once, here. Without network it only shows a toast,
        // and stickersByType is not filled by this request.
        requestStickers();
    }

    /**
     * 申请滤镜图片
     */
    private void loadFilters() {
        // Filters load on a plain new thread, while sticker images in loadStickerImage use the
        // shared thread pool.
        Thread thread = new Thread(new FilterLoadRunnable(this));
        thread.start();
    }


    //setup Umeng
    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page start and end are paired between onResume and onPause, so each visible
        // period of this page is reported once.
        com.umeng.analytics.MobclickAgent.onPageStart("EditImageActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    //setup Umeng
    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("EditImageActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }


    /**
     * 更新某一分类下贴纸的显示
     */
    public void refreshStickers() {
        // refreshStickers shows the category named by currentStickerType. For example, after
        // switchToFoodStickersTag sets it to 2, the list is cleared and refilled with
        // stickersByType.get(2).
        if (stickersList != null) {
            stickersList.clear();
            switch (currentStickerType) {
                case 1:
                    if (stickersByType.get(TAG_TYPE_SHOW) != null) {
                        stickersList.addAll(stickersByType.get(TAG_TYPE_SHOW));
                    }
                    // The adapter is notified even when the category has no entry, so the previous
                    // category's items disappear rather than stay on screen.
                    stickersAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    if (stickersByType.get(TAG_TYPE_FOOD) != null) {
                        stickersList.addAll(stickersByType.get(TAG_TYPE_FOOD));
                    }
                    stickersAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    if (stickersByType.get(3) != null) {
                        stickersList.addAll(stickersByType.get(3));
                    }
                    stickersAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick(R.id.activity_main_rl_stickers_container)
    public void switchToStickers() {
        // currentTab uses 1 for filters and 2 for stickers. Entering the stickers tab shows the
        // category bar and always resets the selection to the show category.
        if (currentTab != 2) {
            currentTab = 2;
            rlStickersContainer.setBackgroundColor(getResources().getColor(R.color.app_top_bar_title_background_color));
            rlFilterContainer.setBackgroundColor(getResources().getColor(R.color.stickers_default_color));
            tvStickersTitleName.setTextColor(getResources().getColor(R.color.activity_pick_photo_next_text_color));
            tvFilterTitleName.setTextColor(getResources().getColor(R.color.stickers_bottom_default_color));
            stickersRecyclerView.setVisibility(View.VISIBLE);
            filterRecyclerView.setVisibility(View.GONE);
            llStickersTagContainer.setVisibility(View.VISIBLE);
            // Hiding the sticker's handles here leaves the placed sticker visible but without its
            // frame and control icons.
            hideStickerControls();
            rlShowStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_selected_icon);
            rlChallengeStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_default_icon);
            rlFoodStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_default_icon);
            tvShowStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_selected));
            tvChallengeStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_default));
            tvFoodStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_default));
            currentStickerType = TAG_TYPE_SHOW;
            refreshStickers();
        }
    }

    @OnClick(R.id.activity_main_rl_filter_container)
    public void switchToFilter() {
        // This branch reverses switchToStickers' colours and visibility but leaves
        // currentStickerType as it was. hideStickerControls is not called here.
        if (currentTab != 1) {
            currentTab = 1;
            rlFilterContainer.setBackgroundColor(getResources().getColor(R.color.app_top_bar_title_background_color));
            rlStickersContainer.setBackgroundColor(getResources().getColor(R.color.stickers_default_color));
            tvFilterTitleName.setTextColor(getResources().getColor(R.color.activity_pick_photo_next_text_color));
            tvStickersTitleName.setTextColor(getResources().getColor(R.color.stickers_bottom_default_color));
            filterRecyclerView.setVisibility(View.VISIBLE);
            stickersRecyclerView.setVisibility(View.GONE);
            llStickersTagContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.activity_main_gpu_image_view_container)
    public void gpuImageClick() {
        // A tap on the image hides the sticker's handles. onStickerSelected brings them back.
        hideStickerControls();
    }

    /**
     * 贴纸列表点击事件
     *
     * @param view
     * @param position
     */
    @Override
    public void onStickerClick(android.view.View view, int position) {
        //clean stickerView if exist stickerView
        if (mGPUImageView != null){
            // Removing the old view first keeps a single sticker on the image. The replacement is
            // not added here; onEventMainThread adds it once its bitmap has loaded.
            mGPUImageView.removeView(stickerView);
        }
        stickerView = new SingleTouchView(this);
        //缩放比
        stickerView.setImageScale(1.0f);
        stickerView.setFrameColor(getResources().getColor(R.color.stickers_scale_border_color));
        // The clicked position is an index into the current category's list, which is what
        // stickersList shows. Clicks are ignored when that category has no entry.
        switch (currentStickerType) {
            case TAG_TYPE_SHOW:
                if (stickersByType.get(TAG_TYPE_SHOW) != null) {
                    loadStickerImage(position, TAG_TYPE_SHOW);
                }
                break;
            case TAG_TYPE_FOOD:
                if (stickersByType.get(TAG_TYPE_FOOD) != null) {
                    loadStickerImage(position, TAG_TYPE_FOOD);
                }
                break;
            case 3:
                if (stickersByType.get(3) != null) {
                    loadStickerImage(position, 3);
                }
                break;
            default:
                break;
        }
    }

    public void loadStickerImage(int position, int tagType) {
        // The load runs on the shared pool with the category and position. The activity is passed
        // in so the runnable can reach its fields.
        ThreadPoolManager.getInstance().execute(new StickerMarkLoadRunnable(this, tagType, position));
    }

    @Override
    public void onStickerSelected() {
        // onStickerSelected restores the control icon, delete icon and frame colour, the same
        // three properties that hideStickerControls sets to transparent.
        stickerView.setControlDrawable(getResources().getDrawable(R.drawable.sticker_control));
        stickerView.setDeleteDrawable(getResources().getDrawable(R.drawable.sticker_delete_icon));
        stickerView.setFrameColor(getResources().getColor(R.color.stickers_scale_border_color));

    }

    @Override
    public void onStickerDeleteClick() {
        showDeleteStickerDialog();
    }

    public void showDeleteStickerDialog() {
        // The actual removal happens in OverlayRemoveDialogCallback, which receives the activity.
        // Showing this dialog only asks for confirmation.
        deleteStickerDialog = new MaterialDialog.Builder(EditImageActivity.this).content(R.string.activity_edit_image_notice_delete_stickers_dialog_content).positiveText(R.string.activity_edit_user_info_choice_birthday_confirm).negativeText(R.string.activity_edit_user_info_choice_birthday_cancel).callback(new OverlayRemoveDialogCallback(EditImageActivity.this)).show();
    }

    /**
     * 切换到吃贴纸列表
     */
    @OnClick(R.id.activity_edit_image_stickers_tag_food)
    public void switchToFoodStickersTag() {
        // Each category switch is a no-op when that category is already selected. Otherwise it
        // highlights its own header, resets the other two, and reloads the list.
        if (currentStickerType != TAG_TYPE_FOOD) {
            currentStickerType = TAG_TYPE_FOOD;
            rlFoodStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_selected_icon);
            rlChallengeStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_default_icon);
            rlShowStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_default_icon);
            tvFoodStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_selected));
            tvChallengeStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_default));
            tvShowStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_default));
            refreshStickers();
        }
    }

    /**
     * 切换到刺激贴纸列表
     */
    @OnClick(R.id.activity_edit_image_stickers_tag_challenge)
    public void switchToChallengeStickersTag() {
        // The challenge category uses the literal 3, the same value as the case 3 branches in
        // refreshStickers and onStickerClick.
        if (currentStickerType != 3) {
            currentStickerType = 3;
            rlChallengeStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_selected_icon);
            rlFoodStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_default_icon);
            rlShowStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_default_icon);
            tvChallengeStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_selected));
            tvFoodStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_default));
            tvShowStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_default));
            refreshStickers();
        }
    }

    /**
     * 切换到秀贴纸列表
     */
    @OnClick(R.id.activity_edit_image_stickers_tag_show)
    public void switchToShowStickersTag() {
        if (currentStickerType != TAG_TYPE_SHOW) {
            currentStickerType = TAG_TYPE_SHOW;
            rlShowStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_selected_icon);
            rlFoodStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_default_icon);
            rlChallengeStickersTagContainer.setBackgroundResource(R.drawable.stickers_tag_type_default_icon);
            tvShowStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_selected));
            tvFoodStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_default));
            tvChallengeStickersTag.setTextColor(getResources().getColor(R.color.activity_edit_image_stickers_tag_title_text_color_default));
            refreshStickers();
        }
    }

    @Override
    public void showTagLayout(float x, float y) {
        touchX = x;
        touchY = y;
        // Calls alternate between showing and hiding the tag chooser. The coordinates are stored
        // in both cases but only used when showing.
        if (!tagLayoutShown) {
            tagLayoutShown = true;
            // The marker is drawn into a copy of the source bitmap before the chooser appears, so
            // the image shows the tapped point while the user picks a tag.
            mergeTagIntoImage();
            rlTagLayoutContainer.setVisibility(View.VISIBLE);
            int topBarHeight = getResources().getDimensionPixelSize(R.dimen.app_top_bar_height);
            int rlTagLayoutHeight = getResources().getDimensionPixelSize(R.dimen.activity_main_customer_tag_container_height);
            // The chooser slides down into place from above. For example, with a 96 px top bar, a
            // 1080 px image view and a 200 px container, it starts 96 + 540 - 100 + 20 = 556 px
            // above its final position.
            TranslateAnimation mHiddenAction = new TranslateAnimation(0.0F, 0.0F, -(topBarHeight + mGPUImageView.getHeight()/2 - (rlTagLayoutHeight)/2 + 20), 0.0F);
            rlTagLayoutContainer.startAnimation(mHiddenAction);
            mHiddenAction.setDuration(300);
            mHiddenAction.start();
        } else {
            // Hiding the chooser puts back the unmarked source bitmap, which removes the marker
            // circle.
            tagLayoutShown = false;
            rlTagLayoutContainer.setVisibility(View.GONE);
            if (mGPUImageView != null) {
                mGPUImageView.setImage(sourceBitmap);
            }
        }
    }

    /**
     * 滤镜图标列表点击事件
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // Only the filter changes. The source bitmap, sticker and tags are left as they are.
        mGPUImageView.setFilter(filterList.get(position).getGpuImageFilter());
    }


    @OnClick(R.id.activity_main_tag_layout_iv_custom_tag_background)
    public void customTagClick() {
        // localTagClick passes TAG_MODE_LOCAL, but showTagNameDialog only builds a dialog for
        // TAG_MODE_CUSTOM, so that call shows nothing.
        showTagNameDialog(TAG_MODE_CUSTOM);
    }

    @OnClick(R.id.activity_main_tag_layout_iv_local_tag_background)
    public void localTagClick() {
        showTagNameDialog(TAG_MODE_LOCAL);
    }

    @Override
    public void onTagLongClick(View v, TagInfoBean tagInfoBean) {
        // tagClickLocked gates the delete prompt: while it is true, long presses on tags are
        // ignored.
        if (!tagClickLocked) {
            showDeleteTagDialog(v, tagInfoBean);
        }
    }

    public void showDeleteTagDialog(View v, TagInfoBean tagInfoBean) {
        // TagDeleteCallback receives both the tag view and its bean, so confirming can act on the
        // view and on the matching list entry.
        deleteTagDialog = new MaterialDialog.Builder(EditImageActivity.this).content(R.string.activity_edit_image_notice_delete_tag_dialog_content).positiveText(R.string.activity_edit_user_info_choice_birthday_confirm).negativeText(R.string.activity_edit_user_info_choice_birthday_cancel).callback(new TagDeleteCallback(EditImageActivity.this, tagInfoBean, v)).show();
    }

    //input tag content dialog
    private void showTagNameDialog(int tagMode) {
        if (tagMode == TAG_MODE_CUSTOM) {
            // The input allows at most 20 characters and rejects empty input (the false argument).
            // Typed text goes to TagInputCallback, and button presses go to TagAddCallback.
            tagNameDialog = new MaterialDialog.Builder(EditImageActivity.this).positiveText(R.string.activity_edit_user_info_choice_birthday_confirm).negativeText(R.string.activity_edit_user_info_choice_birthday_cancel).inputMaxLength(20).input(getResources().getString(R.string.activity_edit_image_tag_name_hint_text), "", false, new TagInputCallback(EditImageActivity.this)).callback(new TagAddCallback(EditImageActivity.this)).show();
        }
    }

    void addTagView(TagInfoBean tagInfoBean) {
        // Adding a tag also closes the chooser and restores the unmarked source bitmap, the same
        // way showTagLayout's hide branch does.
        tagLayoutShown = false;
        rlTagLayoutContainer.setVisibility(View.GONE);
        if (mGPUImageView != null) {
            mGPUImageView.setImage(sourceBitmap);
        }
        TagView tag;
        // A direction value of 0 gives a LeftTagView, and any other value gives a RightTagView.
        // The TAG_DIRECTION_* constants play no part in this choice.
        if (tagInfoBean.getTagDirection().getDirection() == 0) {
            tag = new LeftTagView(EditImageActivity.this, null);
        } else {
            tag = new RightTagView(EditImageActivity.this, null);
        }
        tag.setData(tagInfoBean);
        tag.setTagViewLongClickListener(this);
        FrameLayout.LayoutParams tagLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The view is positioned by its FrameLayout margins, which the bean stores.
        // clampTagPosition later updates these same bean margins while the tag is dragged.
        tagLayoutParams.setMargins(tagInfoBean.getLeftMargin(), tagInfoBean.getTopMargin(), tagInfoBean.getRightMargin(), tagInfoBean.getBottomMargin());
        tag.bindTagInfo(tagInfoBean);
        if (mGPUImageView != null) {
            mGPUImageView.addView(tag, tagLayoutParams);
        }
        // Each tag gets a touch listener holding its own bean, which is what makes it draggable.
        tag.setOnTouchListener(new TagTouchListener(EditImageActivity.this, tagInfoBean));
        // Both lists are appended together so their indices stay aligned.
        tagInfoList.add(tagInfoBean);
        tagViews.add(tag);
    }


    /**
     * 标签根据手势移动到的位置进行判断（上下左右进行的位置约束）
     *
     * @param v 标签view
     * @param tagInfoBean 标签信息
     */
    final void clampTagPosition(View v, TagInfoBean tagInfoBean) {
        // 标签的估算宽度
        int measureTextWidth = (int) (TextMeasureUtil.measureTextWidth(tagInfoBean.getContent(), 12 * density) + 15 * 2 * density);
        // The estimated width is the text width at 12 dp plus 15 dp of padding on each side. With
        // density 2, 60 px of text gives 60 + 60 = 120 px.
        int translateX = (int) (moveX - downX);
        int translateY = (int) (moveY - downY);
        // Both direction branches apply the same rule. With leftMargin 50, a drag of +40 and
        // imageWidth 200, the margin becomes 90; 90 + 120 = 210 > 200, so the right margin is set
        // to 1 and the left margin is pinned to 200 - 120 = 80.
        if (tagInfoBean.getTagDirection().getDirection() == 0) {
            tagInfoBean.setLeftMargin(tagInfoBean.getLeftMargin() + translateX);
            tagInfoBean.setTopMargin(tagInfoBean.getTopMargin() + translateY);
            if (tagInfoBean.getLeftMargin() < 0) {
                tagInfoBean.setLeftMargin(0);
            } else if (tagInfoBean.getLeftMargin() + measureTextWidth > imageWidth) {
                tagInfoBean.setRightMargin(1);
                tagInfoBean.setLeftMargin(imageWidth - measureTextWidth);
            }
        } else {
            //标签在右边的时候
            tagInfoBean.setLeftMargin(tagInfoBean.getLeftMargin() + translateX);
            tagInfoBean.setTopMargin(tagInfoBean.getTopMargin() + translateY);
            if (tagInfoBean.getLeftMargin() < 0) {
                tagInfoBean.setLeftMargin(0);
            } else if (tagInfoBean.getLeftMargin() + measureTextWidth > imageWidth) {
                tagInfoBean.setRightMargin(1);
                tagInfoBean.setLeftMargin(imageWidth - measureTextWidth);
            }
        }
        // The vertical clamp uses the view's measured height instead of an estimate, so the tag's
        // bottom edge stays at or above imageHeight.
        if (tagInfoBean.getTopMargin() < 0) {
            tagInfoBean.setTopMargin(0);
        } else if (tagInfoBean.getTopMargin() + v.getHeight() > imageHeight) {
            tagInfoBean.setTopMargin(imageHeight - v.getHeight());
        }
        // A new LayoutParams built from the clamped bean margins is applied, so the view and its
        // bean always agree on position.
        FrameLayout.LayoutParams tagLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tagLayoutParams.setMargins(tagInfoBean.getLeftMargin(), tagInfoBean.getTopMargin(), tagInfoBean.getRightMargin(), tagInfoBean.getBottomMargin());
        v.setLayoutParams(tagLayoutParams);

    }

    /**
     * 添加标签前进行合并bitmap
     */
    private void mergeTagIntoImage() {
        Bitmap tagIcon = BitmapFactory.decodeResource(getResources(), R.drawable.tag_white_circle_icon);
        // The merged bitmap takes its size from imageWidth and imageHeight, so this method needs
        // sourceBitmap to have been decoded. Each call builds a fresh bitmap rather than drawing
        // on the source.
        Bitmap mergeBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(mergeBitmap);
        canvas.drawBitmap(sourceBitmap, 0, 0, null);
        // The icon's half width is used for both offsets, which centres a square icon on (touchX,
        // touchY).
        canvas.drawBitmap(tagIcon, touchX - tagIcon.getWidth() / 2, touchY - tagIcon.getWidth() / 2, null);
        canvas.save();
        mGPUImageView.setImage(mergeBitmap);
    }


    @OnClick(R.id.activity_edit_image_rl_top_left_container)
    public void back() {
        handleBack();
    }

    /**
     * 下一步
     */
    @OnClick(R.id.activity_crop_image_view_rl_next_step_container)
    public void nextClick() {
        // The visibility of the bottom title bar decides the stage. When it is GONE, the call
        // enters the tagging stage by locking the sticker and image, showing any tags, and
        // swapping the bottom bars; when it is VISIBLE, the call publishes.
        if (rlBottomTitleContainer.getVisibility() == View.GONE) {
            hideStickerControls();
            if (stickerView != null) {
                stickerView.setEditable(false);
            }
            if (mGPUImageView != null) {
                mGPUImageView.setEditable(false);
            }
            tvTopBarTitleName.setText(getResources().getString(R.string.activity_edit_image_add_tag_title_name));
            for (TagView tagView : tagViews) {
                tagView.setVisibility(View.VISIBLE);
            }
            rlBottomStickersContainer.setVisibility(View.GONE);
            rlBottomTitleContainer.setVisibility(View.VISIBLE);
        } else if (rlBottomTitleContainer.getVisibility() == View.VISIBLE) {
            // isFastDoubleClick guards the publish path so a rapid second tap does not compose and
            // start the next screen twice.
            if (!CommonUtils.isFastDoubleClick()) {
                // Closing an open tag chooser first puts the unmarked source bitmap back into the
                // view, which keeps the marker circle out of the captured image.
                if (rlTagLayoutContainer.getVisibility() == View.VISIBLE) {
                    tagLayoutShown = false;
                    rlTagLayoutContainer.setVisibility(View.GONE);
                    if (mGPUImageView != null) {
                        mGPUImageView.setImage(sourceBitmap);
                    }
                }
                saveAndPublish();
            }
        }
    }

    public void saveAndPublish() {
        try {
            if (mGPUImageView != null) {
                // capture can throw InterruptedException, which the catch below logs. In that case
                // nothing is saved and no screen is opened.
                Bitmap gpuImageBitmap = mGPUImageView.capture();
                // The output has the source's pixel size, and the capture is drawn at its origin.
                Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                String bitmapPath = "";
                if (stickerView != null) {
                    Matrix matrix = stickerView.getImageMatrix();
                    int paddingLeft = stickerView.getmViewPaddingLeft();
                    int paddingTop = stickerView.getmViewPaddingTop();
                    int bitmapWidth = stickerView.getmDrawableWidth();
                    int bitmapHeight = stickerView.getmDrawableHeight();
                    // This shifts the sticker's matrix from view-relative to canvas coordinates by
                    // adding the padding and half the drawable size. For example, with paddingLeft
                    // 20 and a drawable width of 100, x moves by 20 + 50 = 70.
                    matrix.postTranslate(paddingLeft + bitmapWidth / 2, paddingTop + bitmapHeight / 2);
                    Canvas canvas = new Canvas();
                    // The canvas density is set from the display's densityDpi before the sticker
                    // bitmap is drawn with the matrix. The no-sticker branch skips this.
                    canvas.setDensity((int) densityDpi);
                    canvas.setBitmap(bitmap);
                    canvas.drawBitmap(gpuImageBitmap, 0, 0, null);
                    canvas.drawBitmap(stickerBitmap, matrix, null);
                    canvas.save();
                    // The bitmap is saved at quality 75. An empty returned path is treated as
                    // failure, and the check below then skips opening the publish screen.
                    bitmapPath = ImageUtils.saveBitmap(bitmap, 75);
                } else {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    canvas.drawBitmap(gpuImageBitmap, 0, 0, null);
                    canvas.save();
                    bitmapPath = ImageUtils.saveBitmap(bitmap, 75);
                }

                if (!"".equals(bitmapPath)) {
                    Intent intent = new Intent(EditImageActivity.this, PublishPhotoActivity.class);
                    // The tag list and sticker bean are passed as extras, next to the saved image
                    // path under sourceImagePath.
                    intent.putExtra("tagInfoBeans", tagInfoList);
                    intent.putExtra("stickersTagBean", stickersTagBean);
                    intent.putExtra("sourceImagePath", bitmapPath);
                    startActivity(intent);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void handleBack() {
        // A back press first closes any open tag chooser. It then either returns to the editing
        // stage or, when already editing, asks to quit.
        if (rlTagLayoutContainer.getVisibility() == View.VISIBLE) {
            tagLayoutShown = false;
            rlTagLayoutContainer.setVisibility(View.GONE);
            if (mGPUImageView != null) {
                mGPUImageView.setImage(sourceBitmap);
            }
        }
        // Leaving the tagging stage reverses nextClick: it unlocks the sticker and image, swaps
        // the bottom bars back and restores the title.
        if (rlBottomTitleContainer.getVisibility() == View.VISIBLE) {
            if (stickerView != null) {
                stickerView.setEditable(true);
            }
            if (mGPUImageView != null) {
                mGPUImageView.setEditable(true);
            }
            rlBottomStickersContainer.setVisibility(View.VISIBLE);
            rlBottomTitleContainer.setVisibility(View.GONE);
            tvTopBarTitleName.setText(getResources().getString(R.string.activity_edit_image_title_name));
            if (mGPUImageView != null) {
                int childCount = mGPUImageView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // Children 0 and 1 are kept and every later child is hidden. This assumes
                    // index 1 is the sticker, inserted there by onEventMainThread. Tags added
                    // after it therefore vanish on returning to edit mode until next is pressed
                    // again, and stay in tagInfoList.
                    if (i != 0 && i != 1) {
                        mGPUImageView.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // From the editing stage, a back press does not leave the screen directly.
            // FinishActivityCallback handles the confirmation.
            showQuitDialog();
        }
    }

    public void showQuitDialog() {
        quitDialog = new MaterialDialog.Builder(EditImageActivity.this).content(R.string.activity_edit_image_notice_quit_material_dialog_content).positiveText(R.string.activity_edit_user_info_choice_birthday_confirm).negativeText(R.string.activity_edit_user_info_choice_birthday_cancel).callback(new FinishActivityCallback(EditImageActivity.this)).show();
    }

    public void hideStickerControls() {
        if (stickerView != null) {
            // The handles are hidden by making them transparent, not by removing them. The sticker
            // keeps its position and matrix.
            stickerView.setControlDrawable(getResources().getDrawable(R.color.transparent));
            stickerView.setDeleteDrawable(getResources().getDrawable(R.color.transparent));
            stickerView.setFrameColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * 从服务器获取贴纸列表
     */
    public void requestStickers() {
        // Without network the method shows a toast and returns without queuing anything, so no
        // stickers are requested.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The request body is a JSON object holding only the stored login token.
        map.put("token", UserPreferences.getInstance(EditImageActivity.this, "login_info_preferences").getTokenId());
        JSONObject jobject = new JSONObject(map);
        // StickersTagResponseListener handles the response and PublishErrorListener handles
        // errors. Both are given the activity.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.markListUrl(), jobject, new StickersTagResponseListener(this), new PublishErrorListener(this));
        requestQueue.add(jsObjRequest);
        requestQueue.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // The back key is always consumed and sent to handleBack, so it never finishes the
        // activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /**
     * EventBus calls onEvent on the thread that posted the event. Either of these two messages
     * finishes the screen, and any other message is ignored.
     */
    public void onEvent(MessageEvent messageEvent) {
        String message = messageEvent.message;
        if ("close_self_by_token_overdue".equals(message)) {
            this.finish();
        } else if ("user_photo_publish_succeed_state".equals(message)) {
            this.finish();
        }
    }

    /**
     * onEventMainThread runs on the main thread, so it can modify views here. It uses the
     * stickerView and stickerBitmap fields as they stand when the event arrives.
     */
    public void onEventMainThread(MessageEvent messageEvent) {
        String message = messageEvent.message;
        if ("load_stickers_succeed_state".equals(message)) {
            stickerView.setImageBitamp(stickerBitmap);
            stickerView.setSingleTouchViewClickListener(this);
            stickerView.setStickersTouchViewClickListener(this);
            // The parent check keeps a view from being added twice when the event repeats. Index 1
            // puts the sticker directly above child 0.
            if (stickerView.getParent() == null) {
                mGPUImageView.addView(stickerView, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching this activity after it is destroyed, and
        // releases the bus's reference to it.
        EventBus.getDefault().unregister(this);
    }


}
