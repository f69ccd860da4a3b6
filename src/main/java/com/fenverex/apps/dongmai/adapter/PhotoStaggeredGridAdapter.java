/*
 * Supplies a RecyclerView with one cell per user photo entry. Each cell shows a remote image in a
 * SimpleDraweeView and reports taps to a single listener. onCreateViewHolder and onBindViewHolder
 * pass their work to the public createItemViewHolder and bindViewHolder, which inflate the cell
 * and set its image URI. The photo list is kept by reference, and the positions given to callbacks
 * index it directly.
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
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class PhotoStaggeredGridAdapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<UserPhotoBean> photos;
    private int spanCount;

    private OnStaggeredPhotoClickListener clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder{

        @InjectView(R.id.layout_user_photo_staggered_grid_view_item_recycler_view_iv_icon)
        SimpleDraweeView userPhotoDraweeView;

        public ViewHolder(View view){
            super(view);
            ButterKnife.inject(this, view);
        }

        @OnClick(R.id.layout_user_photo_staggered_grid_view_item_recycler_view_iv_icon)
        public void itemClick(){
            // There are no extra cells, so the layout position equals the index into photos.
            // clickListener must be set before any tap, or this call throws a
            // NullPointerException.
            int position = getLayoutPosition();
            clickListener.onStaggeredPhotoClick(userPhotoDraweeView, position);
        }
    }

    public PhotoStaggeredGridAdapter(Context context, ArrayList<UserPhotoBean> photos){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.photos = photos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View userPhotoItemView = inflater.inflate(R.layout.layout_photo_staggered_grid_view_item, parent, false);
        return new ViewHolder(userPhotoItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only source of holders for this
        // adapter.
        bindViewHolder((ViewHolder) holder,position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // Only the first atlas entry of each photo is shown, using its getImageUrl300 value, so
        // each entry needs at least one atlas model.
        String imageUrl = photos.get(position).getAtlasModelList().get(0).getImageUrl300();
        // A null or empty URL skips setImageURI, so the view keeps whatever image it already had.
        if (imageUrl != null && !"".equals(imageUrl)){
            Uri uri = Uri.parse(imageUrl);
            holder.userPhotoDraweeView.setImageURI(uri);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public interface OnStaggeredPhotoClickListener{
        void onStaggeredPhotoClick(View view, int position);
    }

    public void setOnStaggeredPhotoClickListener(OnStaggeredPhotoClickListener clickListener){
        this.clickListener = clickListener;
    }
}
