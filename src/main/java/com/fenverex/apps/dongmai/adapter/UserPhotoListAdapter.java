/*
 * Shows a vertical list of a user's photo groups, each row being a titled header plus a horizontal
 * RecyclerView of photos. Rows are tagged show, food or challenge, and for each tag one
 * HorizontalScrollPhotoAdapter is created on first bind, cached, and reused on later binds. A
 * photo tap comes back through onPhotoClick with the row and photo positions and opens the photo
 * detail screen. A tap on a row's enter icon goes to the registered ItemClickListener with that
 * row's tag. clearPhotoAdapters empties the cache so that the next binds build adapters from
 * current data.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.UserPhotoBean;
import com.fenverex.apps.dongmai.model.UserPhotoResultBean;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.ui.PhotoListDetailActivity;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class UserPhotoListAdapter extends RecyclerView.Adapter<UserPhotoListAdapter.ViewHolder> implements HorizontalScrollPhotoAdapter.OnPhotoClickListener {

    /**
     * Tag values as returned by each result's getTag; a row with any other tag keeps whatever
     * title and adapter its holder already had.
     */
    private static final int TYPE_SHOW = 1;
    private static final int TYPE_FOOD = 2;
    private static final int TYPE_CHALLENGE = 3;

    private ArrayList<UserPhotoResultBean> userPhotoResults;
    private Context context;
    private LayoutInflater inflater;
    private LinearLayoutManager linearLayoutManager;
    private DividerItemDecoration photoItemDecoration;
    /**
     * Cache of inner photo adapters keyed by tag, not by position, so two rows with the same tag
     * share one adapter and the photo list from its first bind.
     */
    private HashMap<Integer, HorizontalScrollPhotoAdapter> photoAdapters = new HashMap<>();

    private ItemClickListener itemClickListener;

    /**
     * Forwarded unchanged to the photo detail screen in the intent extras, together with userId.
     */
    private boolean isOther;

    private long userId;


    public UserPhotoListAdapter(Context context, ArrayList<UserPhotoResultBean> userPhotoResults, boolean isOther, long userId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.userPhotoResults = userPhotoResults;
        this.isOther = isOther;
        this.userId = userId;

        initDecoration();
    }


    private void initDecoration(){
        // The second argument, 0, is passed straight to DividerItemDecoration together with the
        // divider drawable.
        photoItemDecoration = new DividerItemDecoration(context.getResources()
                .getDrawable(R.drawable.shape_user_photo_list_view_item_horizontal_divider_background),
                0);
    }

    @Override
    public UserPhotoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout regardless of viewType.
        View view = inflater.inflate(R.layout.layout_user_photo_list_view_photo_item, parent, false);
        UserPhotoListAdapter.ViewHolder viewHolder = new UserPhotoListAdapter.ViewHolder(view);

        // Each holder gets its own horizontal layout manager, because a RecyclerView's layout
        // manager cannot be shared; the field keeps only the most recent one.
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.photoRecyclerView.setLayoutManager(linearLayoutManager);
        // The decoration is added once, when the holder is created, so rebinding a recycled holder
        // does not stack dividers.
        viewHolder.photoRecyclerView.addItemDecoration(photoItemDecoration);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserPhotoListAdapter.ViewHolder viewHolder, int position) {
        // The tag decides both the title string and which cached inner adapter the row shows.
        int tag = userPhotoResults.get(position).getTag();

        if (tag == TYPE_SHOW){
            if (!photoAdapters.containsKey(TYPE_SHOW)) {
                photoAdapters.put(TYPE_SHOW, new HorizontalScrollPhotoAdapter(context, userPhotoResults.get(position).getUserPublicModelList()));
            }
            viewHolder.tvUserPhotoHeaderTitleName.setText(R.string.layout_stickers_show_type_title_name);
            // Re-registered on every bind so the inner adapter holds this row's current position.
            // onPhotoClick then reads userPhotoResults at outPos and the photo at datePos in that
            // row's list; for example, outPos 1 with datePos 2 is the third photo of the second
            // row.
            photoAdapters.get(TYPE_SHOW).setOnPhotoClickListener(this, position);
            viewHolder.photoRecyclerView.setAdapter(photoAdapters.get(TYPE_SHOW));

        }else if (tag== TYPE_FOOD){
            if (!photoAdapters.containsKey(TYPE_FOOD)) {
                photoAdapters.put(TYPE_FOOD, new HorizontalScrollPhotoAdapter(context, userPhotoResults.get(position).getUserPublicModelList()));
            }
            viewHolder.tvUserPhotoHeaderTitleName.setText(R.string.layout_stickers_food_type_title_name);
            photoAdapters.get(TYPE_FOOD).setOnPhotoClickListener(this, position);
            viewHolder.photoRecyclerView.setAdapter(photoAdapters.get(TYPE_FOOD));

        }else if (tag== TYPE_CHALLENGE){
            if (!photoAdapters.containsKey(TYPE_CHALLENGE)) {
                photoAdapters.put(TYPE_CHALLENGE, new HorizontalScrollPhotoAdapter(context, userPhotoResults.get(position).getUserPublicModelList()));
            }
            viewHolder.tvUserPhotoHeaderTitleName.setText(R.string.layout_stickers_challenge_type_title_name);
            photoAdapters.get(TYPE_CHALLENGE).setOnPhotoClickListener(this, position);
            viewHolder.photoRecyclerView.setAdapter(photoAdapters.get(TYPE_CHALLENGE));

        }
    }

    @Override
    public void onPhotoClick(View v, int outPos, int datePos) {
        LogUtil.e("onUserPhotoItemClick-->position", "outerPosition->"+outPos+"position->"+datePos);
        // The photo is looked up before the network check, so both positions must be valid even
        // when the tap ends in a toast.
        UserPhotoBean bean = userPhotoResults.get(outPos).getUserPublicModelList().get(datePos);
        if (!NetworkUtils.isNetworkAvailable(context)) {
            CommonUtils.showToast(context, context.getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else if (!CommonUtils.isFastDoubleClick()) {
            MobclickAgent.onEvent(context, "personal_photo_item_click");

            // The detail screen receives the isOther flag, the tapped photo's public id and the
            // user id as extras.
            Intent intent = new Intent(context, PhotoListDetailActivity.class);
            intent.putExtra("isOther",isOther);
            intent.putExtra("userPublicId", bean.getUserPublicId());
            intent.putExtra("userId",userId);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return userPhotoResults.size();
    }

    /**
     * 按钮的点击事件
     */
    public interface ItemClickListener {
        /**
         * Receives the tapped icon view and the row's tag, one of the three type constants for
         * rows bound by this adapter.
         */
        public void onItemClick(View v, int type);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        // Must be set before any enter icon is tapped, because enterIconClick calls the listener
        // directly.
        this.itemClickListener = itemClickListener;
    }

    public void clearPhotoAdapters() {
        // Drops the cached inner adapters; rows bound afterwards create fresh ones from the result
        // list as it stands then.
        if (photoAdapters != null) {
            photoAdapters.clear();
        }
    }


    /**
     * Holds one row's views; the fields are filled by ButterKnife.inject in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.layout_user_photo_list_view_rl_head_item_container)
        RelativeLayout rlUserPhotoListViewHeaderContainer;
        @InjectView(R.id.layout_user_photo_list_view_tv_head_item_title_name)
        TextView tvUserPhotoHeaderTitleName;
        @InjectView(R.id.layout_user_photo_list_view_rl_enter_detail_icon)
        RelativeLayout rlUserPhotoEnterIcon;


        @InjectView(R.id.layout_user_photo_list_view_item_recycler_view_container)
        RecyclerView photoRecyclerView;

        public ViewHolder(View view){
            super(view);
            ButterKnife.inject(this,view);
        }

        @OnClick(R.id.layout_user_photo_list_view_rl_enter_detail_icon)
        public void enterIconClick(){
            // The layout position is read at tap time, so it reflects the row's current place
            // rather than the place it was bound at.
            int position = getLayoutPosition();
            itemClickListener.onItemClick(rlUserPhotoEnterIcon,userPhotoResults.get(position).getTag());
        }
    }
}
