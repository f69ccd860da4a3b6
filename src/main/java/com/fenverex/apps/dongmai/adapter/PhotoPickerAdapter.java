/*
 * Drives a RecyclerView photo grid whose first cell is a camera entry and whose other cells show
 * the given photos. getItemCount adds one to the photo count, and getItemViewType gives the camera
 * type only to position 0. onCreateViewHolder and onBindViewHolder switch on that type, and photo
 * cells read the photo at position minus one. Each holder's itemClick passes a tap to one of the
 * two listeners set on the adapter, with the tapped cell's position in the grid. A listener that
 * gets position p for a photo must therefore read photo p - 1.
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
import com.fenverex.apps.dongmai.model.PhotoBean;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * These two values are the only view types. onCreateViewHolder and onBindViewHolder compare
     * against them, so they must stay distinct.
     */
    private static int TYPE_TAKE_PHOTO = 1;
    private static int TYPE_PICK_PHOTO = 2;

    /**
     * Both listeners stay null until their setters run, and itemClick calls them without a check,
     * so both must be set before the grid can be tapped.
     */
    private OnTakePhotoClickListener takePhotoClickListener;
    private OnPickPhotoClickListener pickPhotoClickListener;

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PhotoBean> photos;

    public class PickPhotoViewHolder extends RecyclerView.ViewHolder {

        public PickPhotoViewHolder(View view){
            super(view);
            ButterKnife.inject(this, view);
        }

        @OnClick(R.id.layout_photo_picker_grid_item_iv_icon)
        public void itemClick(){
            // getLayoutPosition counts the camera cell, so the first photo reports position 1, not
            // 0.
            int position = getLayoutPosition();
            pickPhotoClickListener.onPickPhotoClick(ivPhotoIcon, position);
        }

        @InjectView(R.id.layout_photo_picker_grid_item_iv_icon)
        ImageView ivPhotoIcon;
    }

    public class TakePhotoViewHolder extends RecyclerView.ViewHolder {

        public TakePhotoViewHolder(View view){
            super(view);
            ButterKnife.inject(this,view);
        }

        @OnClick(R.id.layout_take_photo_grid_item_iv_icon)
        public void itemClick(){
            int position = getLayoutPosition();
            takePhotoClickListener.onTakePhotoClick(ivTakePhotoIcon,position);
        }

        @InjectView(R.id.layout_take_photo_grid_item_iv_icon)
        ImageView ivTakePhotoIcon;
    }

    /**
     * The photo list is kept by reference, and getItemCount and onBindViewHolder index it
     * directly.
     */
    public PhotoPickerAdapter(Context context, ArrayList<PhotoBean> photos){
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.photos = photos;
    }

    // The first cell is the camera entry, so photo indices are shifted by one
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TAKE_PHOTO : TYPE_PICK_PHOTO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null only for a view type other than the two below, and getItemViewType never
        // returns one.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_TAKE_PHOTO){
            View stickerRecycleItemView = inflater.inflate(R.layout.layout_take_photo_grid_item_view, parent, false);
            viewHolder = new TakePhotoViewHolder(stickerRecycleItemView);
        }else if (viewType == TYPE_PICK_PHOTO){
            View homeRecyclerItemView = inflater.inflate(R.layout.layout_photo_picker_grid_item_view, parent, false);
            viewHolder = new PickPhotoViewHolder(homeRecyclerItemView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position rather than read from the holder. The two
        // agree because both come from getItemViewType.
        int viewType = getItemViewType(position);
        if(viewType == TYPE_TAKE_PHOTO){
            // Builds an android.resource URI from the camera drawable's package name, type name
            // and entry name, separated by slashes, and lets the ImageView load it from that URI.
            Uri uri = Uri.parse("android.resource://" + context.getResources().getResourcePackageName(R.drawable.photo_picker_take_photo_icon)
                    + '/' + context.getResources().getResourceTypeName(R.drawable.photo_picker_take_photo_icon) + '/' +
                    context.getResources().getResourceEntryName(R.drawable.photo_picker_take_photo_icon));

            TakePhotoViewHolder takePhotoViewHolder = (TakePhotoViewHolder) holder;
            takePhotoViewHolder.ivTakePhotoIcon.setImageURI(uri);
        }else if(viewType == TYPE_PICK_PHOTO){
            // The index shifts back by one to skip the camera cell, so grid position 3 shows
            // photos.get(2), and the last position, photos.size(), shows the last photo.
            String photoPath = photos.get(position-1).getPhotoPath();
            PickPhotoViewHolder pickPhotoViewHolder = (PickPhotoViewHolder) holder;
            com.bumptech.glide.Glide.with(context).load(new File(photoPath)).asBitmap().centerCrop().thumbnail(0.1f)
                    .into(pickPhotoViewHolder.ivPhotoIcon);
        }
    }

    @Override
    public int getItemCount() {
        // The extra cell is the camera entry, so an empty photo list still shows one cell.
        return photos.size() + 1;
    }

    /**
     * The callback gets the tapped ImageView and its grid position, which counts the camera cell
     * as 0.
     */
    public interface OnTakePhotoClickListener{
        void onTakePhotoClick(View view, int position);
    }

    public interface OnPickPhotoClickListener{
        void onPickPhotoClick(View view, int position);
    }

    public void setTakePhotoClickListener(OnTakePhotoClickListener takePhotoClickListener){
        this.takePhotoClickListener = takePhotoClickListener;
    }

    public void setPickPhotoClickListener(OnPickPhotoClickListener pickPhotoClickListener){
        this.pickPhotoClickListener = pickPhotoClickListener;
    }
}
