/*
 * Supplies banner images to a list-style view from a list of BannerInfoBean. When the loop flag is
 * set, getCount reports Integer.MAX_VALUE and getPosition folds every requested position back into
 * the list with a modulus, so getItem and getView keep cycling through the same banners. Each
 * bound view gets a new BannerClickListener tied to the folded index.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.BannerInfoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Banner images of the coach centre for ViewFlow. With the infinite loop on, positions wrap round
 * the banner list; a tap opens what the banner points to (BannerClickListener).
 */
public class BannerImageAdapter extends BaseAdapter {

    Context context;
    ArrayList<BannerInfoBean> banners;
    private LayoutInflater inflater;
    private boolean isInfiniteLoop;

    public BannerImageAdapter(Context context, ArrayList<BannerInfoBean> banners) {
        this.context = context;
        this.banners = banners;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the adapter itself so the flag can be chained onto the constructor call.
     */
    public BannerImageAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    private int getPosition(int position) {
        // With three banners and looping on, position 7 gives 7 % 3 = 1. With looping off, the
        // position is used as is.
        return isInfiniteLoop ? position % banners.size() : position;
    }

    @Override
    public int getCount() {
        // An empty list has nothing to wrap round.
        if (banners.size() == 0) {
            return 0;
        }
        // Integer.MAX_VALUE makes the range effectively endless; every position is mapped back
        // through getPosition before the list is read.
        return isInfiniteLoop ? Integer.MAX_VALUE : banners.size();
    }

    @Override
    public Object getItem(int position) {
        return banners.get(getPosition(position));
    }

    @Override
    public long getItemId(int position) {
        // The id is the raw position, not the folded index, so with looping on, two positions
        // showing the same banner have different ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_coach_center_banner_image_item, parent, false);
        }
        int index = getPosition(position);
        // The cast needs the root of the inflated item layout to be a SimpleDraweeView.
        SimpleDraweeView bannerImage = (SimpleDraweeView) convertView;
        String imageUrl = banners.get(index).getBannerImage();
        // With a null or empty URL, no new image is set, so a recycled view keeps whatever it
        // showed before.
        if (imageUrl != null && !"".equals(imageUrl)) {
            bannerImage.setImageURI(Uri.parse(imageUrl));
        }
        // A fresh listener is set on every bind, so a recycled view reports the banner it now
        // shows rather than an earlier one.
        bannerImage.setOnClickListener(new BannerClickListener(this, index));
        return convertView;
    }
}
