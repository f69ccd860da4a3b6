/*
 * Backs a ListView of coaches. The first row is a scrolling banner, and every other row shows one
 * coach: avatar, name, certificate line, description, colored skill tags and a horizontal strip of
 * that coach's videos. getView inflates a new row or reuses a recycled one through its view
 * holder, then binds it, and list position p above 0 maps to coachList index p - 1. Banner
 * adapters, video adapters and layout managers are cached in maps keyed by list position, so a
 * rebound row reuses them. Video taps come back through onItemClick, which opens the stream player
 * for video items.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.BannerInfoBean;
import com.fenverex.apps.dongmai.model.CoachInfoBean;
import com.fenverex.apps.dongmai.model.CoachSkillTagBean;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.ui.StreamMediaPlayActivity;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.widget.CircleFlowIndicator;
import com.fenverex.apps.dongmai.widget.DividerItemDecoration;
import com.fenverex.apps.dongmai.widget.ViewFlow;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 教练中心列表适配器
 */
public class CoachCenterAdapter extends BaseAdapter implements HorizontalScrollVideoAdapter.VideoItemClickListener{
    /**
     * context
     */
    private Context context;

    /**
     * Created once from the constructor's context and used for every row inflation.
     */
    private LayoutInflater inflater;

    /**
     * 横幅列表
     */
    private ArrayList<BannerInfoBean> bannerList = new ArrayList<BannerInfoBean>();

    /**
     * 横幅图片适配器
     */
    private HashMap<Integer, BannerImageAdapter> bannerAdapters = new HashMap<Integer, BannerImageAdapter>();

    /**
     * 视频列表adapter
     */
    private HashMap<Integer, HorizontalScrollVideoAdapter> videoAdapters = new HashMap<Integer, HorizontalScrollVideoAdapter>();

    /**
     * 横幅滑动单元
     */
    private static final int VIEW_TYPE_BANNER = 0;

    /**
     * 教练信息单元
     */
    private static final int VIEW_TYPE_INFO = 1;

    /**
     * 其它单元
     */
    private static final int VIEW_TYPE_OTHER = 2;

    /**
     * 教练列表
     */
    private ArrayList<CoachInfoBean> coachList;

    /**
     * recycleView 线性布局管理器
     */
    private LinearLayoutManager layoutManager;

    /**
     * 列表布局管理器列表
     */
    private HashMap<Integer, LinearLayoutManager> layoutManagers = new HashMap<Integer, LinearLayoutManager>();

    /**
     * 分割线
     */
    private DividerItemDecoration divider;

    /**
     * Keeps arr itself as coachList, so arr must not be null, since getCount reads its size.
     */
    public CoachCenterAdapter(Context context, final ArrayList<CoachInfoBean> arr) {
        this.context = context;

        inflater = LayoutInflater.from(context);

        this.coachList = arr;

        // One divider instance is shared by every coach row's video strip and drawn between its
        // horizontal items.
        divider = new DividerItemDecoration(context.getResources().getDrawable(
                R.drawable.shape_coach_video_list_view_item_horizontal_divider_background),LinearLayoutManager.HORIZONTAL);

        context.getResources().getDimensionPixelSize(R.dimen.app_top_bar_height);
    }

    /**
     * Example: 3 coaches give a count of 4, with the banner at position 0 and the coaches at
     * positions 1 to 3.
     */
    @Override
    public int getCount() {
        // 加一个是横幅
        return coachList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return coachList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns 2, the value of VIEW_TYPE_OTHER. This covers the two types that getItemViewType
     * hands out, 0 and 1, and ListView needs every type to be below this count.
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_OTHER;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_BANNER : VIEW_TYPE_INFO;
    }

    /**
     * Works in two passes. The first switch inflates a new row and its holder, or takes the holder
     * from a recycled view's tag. The second switch fills that holder for the row's position.
     * ListView recycles rows by view type, so a convertView passed here has the same type as
     * position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoachInfoViewHolder coachInfoViewHolder = null;
        CoachBannerViewHolder coachBannerViewHolder = null;

        int viewType = getItemViewType(position);
        switch (viewType){
            case VIEW_TYPE_BANNER:
                if(convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_coach_center_banner_item,parent,false);
                    coachBannerViewHolder = new CoachBannerViewHolder(convertView);
                    convertView.setTag(coachBannerViewHolder);

                    // The banner adapter is built over bannerList only when a fresh banner view is
                    // inflated. Later banner binds look it up in bannerAdapters under position 0.
                    if(!bannerAdapters.containsKey(position)) {

                        BannerImageAdapter imageAdapter = new BannerImageAdapter(context, bannerList);
                        bannerAdapters.put(position,imageAdapter);
                    }
                }else{
                    coachBannerViewHolder = (CoachBannerViewHolder) convertView.getTag();
                }
                break;
            case VIEW_TYPE_INFO:
                if(convertView == null){
                    convertView = inflater.inflate(R.layout.layout_coach_center_info_item,parent,false);
                    coachInfoViewHolder = new CoachInfoViewHolder(convertView);
                    convertView.setTag(coachInfoViewHolder);

                }else{
                    coachInfoViewHolder = (CoachInfoViewHolder)convertView.getTag();
                }
                break;
            default:
                break;
        }

        switch (viewType) {
            case VIEW_TYPE_BANNER:
                BannerImageAdapter flowAdapter = bannerAdapters.get(position);
                // Each bind turns on infinite looping, links the indicator, sets the side buffer
                // to the number of banners and starts automatic flipping again.
                coachBannerViewHolder.viewFlow.setAdapter(flowAdapter.setInfiniteLoop(true));
                coachBannerViewHolder.viewFlow.setFlowIndicator(coachBannerViewHolder.circleFlowIndicator);
                coachBannerViewHolder.viewFlow.setmSideBuffer(bannerList.size());
                coachBannerViewHolder.viewFlow.startAutoFlow();
                break;
            case VIEW_TYPE_INFO:
                //显示信息展示
                String avatar = coachList.get(position - 1).getAuthHeadImage();
                // Coach rows read coachList at position - 1, so position 1 reads index 0. A null
                // or empty avatar clears the image, so a recycled row does not keep the previous
                // coach's picture.
                if(avatar != null && !"".equals(avatar)){
                    coachInfoViewHolder.coachAvatar.setImageURI(Uri.parse(avatar));
                }else{
                    coachInfoViewHolder.coachAvatar.setImageURI(null);
                }
                coachInfoViewHolder.tvCoachName.setText(coachList.get(position - 1).getAuthName());
                coachInfoViewHolder.tvCertificate.setText(coachList.get(position - 1).getAuthIntro());
                coachInfoViewHolder.tvCoachDesc.setText(coachList.get(position - 1).getAuthDesc());

                //标签
                ArrayList<CoachSkillTagBean> coachSkillTagBeanList = coachList.get(position - 1).getUserAuthTagModelList();
                // Old tag views are removed first, because a recycled row still holds the tags of
                // the coach it last showed.
                coachInfoViewHolder.llTagContainer.removeAllViews();
                if(coachSkillTagBeanList != null && coachSkillTagBeanList.size() > 0){
                    int count = coachSkillTagBeanList.size();
                    for(int i = 0; i < count; i++){
                        TextView textView = new TextView(context);
                        textView.setTextSize(10);
                        // getColor must return a string that Color.parseColor accepts, such as
                        // #RRGGBB. Otherwise parseColor throws IllegalArgumentException and the
                        // row fails to bind.
                        textView.setBackgroundColor(Color.parseColor(coachSkillTagBeanList.get(i).getColor()));
                        textView.setText(coachSkillTagBeanList.get(i).getTag());
                        textView.setTextColor(Color.WHITE);
                        textView.setPadding(5, 5, 5, 5);
                        LinearLayout.LayoutParams textViewContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        textViewContainerParams.gravity = Gravity.CENTER;
                        // Every tag after the first gets a 15 px left margin, so three tags sit at
                        // margins 0, 15 and 15.
                        if(i != 0) textViewContainerParams.setMargins(15, 0, 0, 0);
                        // Each tag TextView is wrapped in its own LinearLayout, and that wrapper
                        // is what receives the centered, margined layout params.
                        LinearLayout textViewContainer = new LinearLayout(context);
                        textViewContainer.addView(textView);
                        coachInfoViewHolder.llTagContainer.addView(textViewContainer, textViewContainerParams);
                    }
                }

                // A layout manager and the divider are attached only when the RecyclerView has
                // none yet. A recycled row already carries both, so the divider is never added
                // twice to the same view.
                if(!layoutManagers.containsKey(position)) {
                    if(coachInfoViewHolder.recyclerView.getLayoutManager() == null) {
                        layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        coachInfoViewHolder.recyclerView.setLayoutManager(layoutManager);
                        coachInfoViewHolder.recyclerView.addItemDecoration(divider);
                        layoutManagers.put(position, layoutManager);
                    }
                }

                // Each coach position gets one HorizontalScrollVideoAdapter over that coach's
                // display list. It is created on the first bind and reused afterwards, so
                // rebinding a recycled row swaps in the adapter for the new position.
                if(!videoAdapters.containsKey(position)) {
                    HorizontalScrollVideoAdapter videoAdapter = new HorizontalScrollVideoAdapter(context, coachList.get(position - 1).getUserAuthDisplayModelList());
                    videoAdapters.put(position, videoAdapter);
                    coachInfoViewHolder.recyclerView.setAdapter(videoAdapter);
                } else {
                    coachInfoViewHolder.recyclerView.setAdapter(videoAdapters.get(position));
                }

                if (videoAdapters.get(position) != null) {
                    // The listener is registered together with the list position, which lets
                    // onItemClick find the coach.
                    videoAdapters.get(position).setItemClickListener(this, position);
                }
                break;
        }

        return convertView;
    }

    /**
     * Copies list into the existing bannerList instead of replacing it, which keeps the list
     * object that was handed to the banner adapter. list must not be null, because addAll throws
     * on null.
     */
    public void setBannerList(ArrayList<BannerInfoBean> list){
        if(bannerList != null) {
            bannerList.clear();
            bannerList.addAll(list);
        }
    }

    class CoachBannerViewHolder{
        @InjectView(R.id.layout_coach_center_banner_view_flow)
        ViewFlow viewFlow;

        @InjectView(R.id.layout_coach_center_banner_indicator_container)
        CircleFlowIndicator circleFlowIndicator;

        /**
         * ButterKnife.inject fills viewFlow and circleFlowIndicator from v.
         */
        public CoachBannerViewHolder(View v){
            ButterKnife.inject(this, v);
        }
    }

    /**
     * i is used as a list position, so i - 1 indexes coachList, and p indexes that coach's display
     * list. Type 1 is a video: the tap is logged to Umeng analytics, and then a toast is shown
     * when there is no network, or StreamMediaPlayActivity starts with the URL in the "videoUrl"
     * extra. Type 0 and any other type do nothing.
     */
    @Override
    public void onItemClick(View view, int i, int p) {
        // 某个训练视频被点击之后
        int type = coachList.get(i - 1).getUserAuthDisplayModelList().get(p).getType();

        switch(type) {
            case 0:
                //相关逻辑暂时没有
                break;
            case 1:
                com.umeng.analytics.MobclickAgent.onEvent(context, "coach_list_item_video_click");
                if(!NetworkUtils.isNetworkAvailable(context)) {
                    CommonUtils.showShortToast(context, context.getResources().getString(R.string.app_network_not_available_notice_title_name));
                }else{
                    String videoUrl = coachList.get(i - 1).getUserAuthDisplayModelList().get(p).getVideoUrl();
                    Intent intent = new Intent(context,StreamMediaPlayActivity.class);
                    intent.putExtra("videoUrl",videoUrl);
                    context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds one coach row's views. getView keeps this holder in the row's tag, so a recycled row
     * is bound without new lookups.
     */
    class CoachInfoViewHolder{

        @InjectView(R.id.layout_comment_iv_avatar_image)
        SimpleDraweeView coachAvatar;

        @InjectView(R.id.layout_coach_center_tv_coach_name)
        TextView tvCoachName;

        @InjectView(R.id.layout_coach_center_tv_coach_desc)
        TextView tvCoachDesc;

        @InjectView(R.id.layout_coach_center_ll_tag_container)
        LinearLayout llTagContainer;

        @InjectView(R.id.layout_coach_center_tv_coach_certificate)
        TextView tvCertificate;

        @InjectView(R.id.layout_coach_center_list_view_item_recycler_view_container)
        RecyclerView recyclerView;

        /**
         * ButterKnife.inject fills all six fields from v.
         */
        public CoachInfoViewHolder(View v){
            ButterKnife.inject(this, v);
        }
    }
}
