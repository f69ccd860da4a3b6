/*
 * Shows a horizontal strip of user photos in a RecyclerView, one cell per UserPhotoBean. Each cell
 * shows the getImageUrl150 value of the first entry in that bean's atlas list. A click reports the
 * cell's index together with an outer position stored by setOnPhotoClickListener. That setter must
 * run before any click, because photoItemClick calls the listener without a check.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.UserPhotoBean;
import com.fenverex.apps.dongmai.model.UserPhotoCompareBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class HorizontalScrollPhotoAdapter extends RecyclerView.Adapter<HorizontalScrollPhotoAdapter.ViewHolder> {

    private ArrayList<UserPhotoBean> photos;

    private LayoutInflater inflater;

    private OnPhotoClickListener listener;

    /**
     * This is not a cell index. It is a value the caller supplies, passed unchanged with every
     * click, while the cell index travels separately as photoPosition.
     */
    private int position;

    public HorizontalScrollPhotoAdapter(Context context, ArrayList<UserPhotoBean> photosData) {
        this.inflater = LayoutInflater.from(context);
        photos = photosData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_horizontal_scroll_recycler_view_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ArrayList<UserPhotoCompareBean> atlasModelList = photos.get(position).getAtlasModelList();
        // Each photo bean must have at least one atlas entry; only the first one is shown.
        String image = atlasModelList.get(0).getImageUrl150();
        // A null or empty URL leaves whatever image the recycled holder showed before.
        if (image != null && !"".equals(image)) {
            holder.ivPhotoIcon.setImageURI(Uri.parse(image));
        }

    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.layout_user_photo_list_view_item_recycler_view_iv_icon)
        SimpleDraweeView ivPhotoIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @OnClick(R.id.layout_user_photo_list_view_item_recycler_view_iv_icon)
        public void photoItemClick() {
            int photoPosition = this.getAdapterPosition();
            // The adapter's stored position goes first, then the cell index. For a cell at index 3
            // in an adapter registered with position 1, the listener receives (view, 1, 3).
            listener.onPhotoClick(ivPhotoIcon, HorizontalScrollPhotoAdapter.this.position, photoPosition);
        }
    }

    public static interface OnPhotoClickListener {
        public void onPhotoClick(View view, int position, int photoPosition);
    }

    /**
     * Both values are set together, so registering a listener also fixes the position reported
     * with its clicks.
     */
    public void setOnPhotoClickListener(OnPhotoClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

}
