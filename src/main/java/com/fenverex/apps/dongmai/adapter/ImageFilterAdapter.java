/*
 * Shows image filters in a RecyclerView and leaves exactly one marked as selected after each tap.
 * onBindViewHolder draws each filter's icon and puts a highlight drawable on the cover view of the
 * selected filter. A tap on an icon runs itemClick, which rewrites every bean's selected flag and
 * rebinds all rows. It then tells the registered listener which filter was chosen.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.ImageFilterBean;

import java.util.List;

/**
 * Title : 图片滤镜的适配器.
 *
 */

public class ImageFilterAdapter extends RecyclerView.Adapter<ImageFilterAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private FilterItemClickListener itemClickListener;

    /**
     * Kept by reference, so the selected flags that itemClick writes into these beans are visible
     * to the caller.
     */
    private List<ImageFilterBean> filters;

    public ImageFilterAdapter(Context context, List<ImageFilterBean> filters) {
        inflater = LayoutInflater.from(context);
        this.filters = filters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_image_filter_recycler_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getImageName yields an int resource id here, which is applied as the icon's background.
        holder.ivFilterIcon.setBackgroundResource(filters.get(position).getImageName());
        if (filters.get(position).isSelected()) {
            holder.ivFilterCoverIcon.setBackgroundResource(R.drawable.image_filter_background_selected);
        } else {
            holder.ivFilterCoverIcon.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public void setItemClickListener(FilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.layout_image_filter_recycler_item_view_iv_icon)
        ImageView ivFilterIcon;
        @InjectView(R.id.layout_image_filter_recycler_item_view_iv_cover_icon)
        ImageView ivFilterCoverIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        /**
         * 图片点击事件
         */
        @OnClick(R.id.layout_image_filter_recycler_item_view_iv_icon)
        public void itemClick() {
            int position = getPosition();
            // Example: with four filters and a tap on index 2, entries 0, 1 and 3 become
            // unselected and only entry 2 is selected.
            for (int i = 0; i < filters.size(); i++) {
                if (i == position) {
                    filters.get(i).setIsSelected(true);
                } else {
                    filters.get(i).setIsSelected(false);
                }
            }
            // Rebinding every row before the listener runs updates both the old and the new
            // highlight on screen.
            notifyDataSetChanged();
            // setItemClickListener must have been called first, since the listener is invoked
            // without a null check.
            itemClickListener.onItemClick(ivFilterIcon, position);
        }
    }

    public interface FilterItemClickListener {
        void onItemClick(View view, int position);
    }
}
