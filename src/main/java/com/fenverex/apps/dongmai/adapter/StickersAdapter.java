/*
 * Shows one cell per StickersTagBean in a RecyclerView. Each cell loads the tag's select-mark
 * image URL into a SimpleDraweeView and passes taps to one listener with the cell's position.
 * Creating and binding are split into the public createItemViewHolder and bindViewHolder. The
 * overridden callbacks call these, casting the holder to this adapter's ViewHolder.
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
import com.fenverex.apps.dongmai.model.StickersTagBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 描述贴纸类型
 */
public class StickersAdapter extends RecyclerView.Adapter{

    /**
     * The listener is null until setOnStickerClickListener runs, and itemClick calls it without a
     * check.
     */
    private OnStickerClickListener clickListener;

    private List<StickersTagBean> stickers;
    private LayoutInflater inflater;

    public class ViewHolder extends RecyclerView.ViewHolder{

        @InjectView(R.id.layout_stickers_recycler_item_view_iv_icon)
        SimpleDraweeView ivStickersIcon;

        public ViewHolder(View view){
            super(view);
            ButterKnife.inject(this,view);
        }

        @OnClick(R.id.layout_stickers_recycler_item_view_iv_icon)
        public void itemClick(){
            // The layout position indexes stickers directly, because the list has no extra cells.
            int position = getLayoutPosition();
            clickListener.onStickerClick(ivStickersIcon, position);
        }
    }

    public StickersAdapter(Context context, List<StickersTagBean> stickers){
        inflater = LayoutInflater.from(context);
        this.stickers = stickers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View stickersRecycleItemView = inflater.inflate(R.layout.layout_stickers_recycle_item_view, parent, false);
        return new ViewHolder(stickersRecycleItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder)holder,position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // Each cell's icon comes only from the tag's getSelectMarkUrl value.
        String markUrl = stickers.get(position).getSelectMarkUrl();
        // A null or empty URL skips setImageURI, so a reused cell keeps the icon it showed before.
        if(markUrl != null && !"".equals(markUrl)){
            Uri uri = Uri.parse(markUrl);
            holder.ivStickersIcon.setImageURI(uri);
        }
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public interface OnStickerClickListener{
        void onStickerClick(View view, int position);
    }

    public void setOnStickerClickListener(OnStickerClickListener clickListener){
        this.clickListener = clickListener;
    }
}
