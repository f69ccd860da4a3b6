/*
 * Supplies ViewPager pages that each show one coach image from a list, choosing a Fresco loading
 * path per image. instantiateItem inflates a page, loads the image into its SimpleDraweeView and
 * adds the page to the pager. The page view itself is returned as the page key, which
 * isViewFromObject compares by identity and destroyItem removes. The page count reads the list
 * size on each call, so list changes must be followed by a notify call on the adapter.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.CoachImageBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

public class CoachImagePagerAdapter extends PagerAdapter {

    /**
     * Backing list, held by reference rather than copied.
     */
    private ArrayList<CoachImageBean> coachImages;
    private Context context;
    private LayoutInflater inflater;

    public CoachImagePagerAdapter(Context context, ArrayList<CoachImageBean> coachImages) {
        this.context = context;
        this.coachImages = coachImages;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return coachImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough.
        return view ==o;
    }

    @Override
    public Object instantiateItem(ViewGroup container,final int position) {

        // An hgif value of 1 selects the animated path below; any other value loads the image as a
        // still.
        String url = coachImages.get(position).getImageUrlAll();
        int hgif = coachImages.get(position).getHgif();

        // Inflated without a parent, so layout params are set explicitly on the next line to make
        // the page fill the pager.
        View view = inflater.inflate(R.layout.layout_coach_image_view_pager_item_view, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams.MATCH_PARENT), (RelativeLayout.LayoutParams.MATCH_PARENT)));

        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.layout_coach_image_view_pager_item_view_image);

        if (hgif == 1){     //如果是GIF,则使用Fresco的Controller加载
            // A null or empty URL skips loading entirely, leaving the drawee with no image
            // request.
            if (url!=null && !"".equals(url)){
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(url))
                        .build();

                // A controller is built instead of calling setImageURI so that animations start
                // playing as soon as the frames load.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setAutoPlayAnimations(true)
                        .build();

                imageView.setController(controller);
            }
        }else {
            if (url!=null && !"".equals(url)) {
                imageView.setImageURI(Uri.parse(url));
            }
        }

        ((ViewPager) container).addView(view, 0);
        // The same view is later passed back as the object to isViewFromObject and destroyItem.
        return view;
    }

    // 移除不再显示的页面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
