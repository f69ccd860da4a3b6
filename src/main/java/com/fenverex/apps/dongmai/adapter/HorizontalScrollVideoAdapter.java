/*
 * Feeds a horizontal RecyclerView of coach video thumbnails from a list of CoachVideoInfoBean that
 * is stored as passed in, not copied. onCreateViewHolder inflates each row once, and the
 * ViewHolder constructor has ButterKnife inject its views. onBindViewHolder then refills the row
 * for each position. A thumbnail tap reaches photoItemClick, which reports two indexes to the
 * registered listener: the index stored through setItemClickListener and the thumbnail's own
 * index.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.CoachVideoInfoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Title : 教练视频水平滚动列表的适配器.
 *
 */

public class HorizontalScrollVideoAdapter extends RecyclerView.Adapter<HorizontalScrollVideoAdapter.ViewHolder> {

    /**
     * Value handed back as listItemPosition in every click callback; it is set only through
     * setItemClickListener and differs from a thumbnail's own position.
     */
    private int position;
    private LayoutInflater inflater;
    private VideoItemClickListener itemClickListener;

    private ArrayList<CoachVideoInfoBean> videos;

    public HorizontalScrollVideoAdapter(Context context, ArrayList<CoachVideoInfoBean> videos) {
        inflater = LayoutInflater.from(context);
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_coach_center_video_list_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null or empty URL skips the whole block, so a recycled holder keeps the image and
        // play-icon state from its previous binding.
        final String imageUrl = videos.get(position).getImageUrl();
        int type = videos.get(position).getType();
        if (imageUrl != null && !"".equals(imageUrl)) {
            // Type 0 hides the play icon and type 1 shows it; any other type leaves the visibility
            // as it was.
            if (type == 0) holder.ivVideoPlayIcon.setVisibility(View.GONE);
            else if (type == 1) holder.ivVideoPlayIcon.setVisibility(View.VISIBLE);
            holder.coachVideoImage.setImageURI(Uri.parse(imageUrl));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Must be called before the first thumbnail tap, because photoItemClick invokes the listener
     * without a null check.
     */
    public void setItemClickListener(VideoItemClickListener itemClickListener, int position) {
        this.itemClickListener = itemClickListener;
        this.position = position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.layout_coach_video_list_view_item_recycler_view_iv_icon)
        SimpleDraweeView coachVideoImage;
        @InjectView(R.id.layout_coach_video_list_view_item_rl_container)
        RelativeLayout rlImageContainer;
        @InjectView(R.id.layout_coach_video_list_view_item_video_play_icon)
        ImageView ivVideoPlayIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @OnClick(R.id.layout_coach_video_list_view_item_recycler_view_iv_icon)
        public void photoItemClick() {

            // Example: with position set to 5, tapping the third thumbnail calls
            // onItemClick(rlImageContainer, 5, 2). The container, not the tapped image, is passed
            // as the view.
            int position = getPosition();
            itemClickListener.onItemClick(rlImageContainer, HorizontalScrollVideoAdapter.this.position, position);
        }
    }

    /**
     * Receives the tapped row's container, the index stored by setItemClickListener, and the
     * thumbnail's index within this adapter.
     */
    public interface VideoItemClickListener {
        void onItemClick(View view, int listItemPosition, int rvVideoPosition);
    }
}
