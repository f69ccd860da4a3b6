/*
 * Shows a horizontal strip of coach images in a RecyclerView, and marks the selected image with a
 * cover drawable. The selection lives in each CoachImageBean's selected flag. The constructor
 * marks the first image, and a click sets the flag on the clicked image alone, redraws the whole
 * strip and then tells the registered listener. setOnItemClickListener must be called before any
 * image is clicked, since itemClick calls the listener without a check.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.CoachImageBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class HorizontalScrollCoachImageAdapter extends RecyclerView.Adapter<HorizontalScrollCoachImageAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private Context context;

    /**
     * Held by reference, so the selected flags set here change the caller's own beans.
     */
    private ArrayList<CoachImageBean> images;

    private OnItemClickListener listener;

    public HorizontalScrollCoachImageAdapter(Context context, ArrayList<CoachImageBean> images) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.images = images;
        // the first image starts out selected
        if (images != null && images.size() > 0) {
            images.get(0).setIsSelected(true);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_coach_detail_list_view_image_recycler_view_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String webpImageUrl = images.get(position).getWebpImageUrl300();
        // A null or empty URL leaves whatever image the recycled holder already shows.
        if (webpImageUrl != null && !"".equals(webpImageUrl)) {
            holder.coachDetailItemImage.setImageURI(Uri.parse(webpImageUrl));
        }

        // Both branches set a background, so a recycled holder never keeps an earlier cover.
        if (images.get(position).isSelected()) {
            holder.coverImage.setBackgroundResource(R.drawable.coach_detail_list_view_image_item_cover_image);
        } else {
            holder.coverImage.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * An inner class rather than static, so itemClick can read the adapter's images and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.layout_coach_detail_list_view_item_recycler_view_item_iv_icon)
        SimpleDraweeView coachDetailItemImage;

        @InjectView(R.id.layout_coach_detail_list_view_item_recycler_view_item_iv_cover_image)
        ImageView coverImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @OnClick(R.id.layout_coach_detail_list_view_item_recycler_view_item_iv_icon)
        public void itemClick() {
            // If the holder is no longer bound, getAdapterPosition returns -1. Then no index
            // matches and every image is deselected.
            int position = getAdapterPosition();
            for (int i = 0; i < images.size(); i++) {
                if (i == position) {
                    images.get(i).setIsSelected(true);
                } else {
                    images.get(i).setIsSelected(false);
                }
            }
            // A full refresh is used because the previously selected cell, wherever it is, must
            // lose its cover.
            notifyDataSetChanged();
            listener.onItemClick(coachDetailItemImage,position);
        }
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
