/*
 * Feeds a ListView with a coach header row followed by one row per article, choosing among text,
 * image-atlas and video layouts by each article's type. getCount, getItemViewType and getView
 * share one rule: list row 0 is the coach, and row n shows articles.get(n - 1). getView inflates
 * or reuses a row, reads its holder from the view tag, fills text and praise state, and attaches
 * click listeners carrying the row position. Image rows also keep per-position thumbnail and pager
 * adapters in two maps, which resetImageSelection clears after marking each atlas's first image
 * selected.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.model.CoachDetailInfoBean;
import com.fenverex.apps.dongmai.model.CoachImageBean;
import com.fenverex.apps.dongmai.widget.DividerItemDecoration;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Description: 教练详情列表, 展示教练的详细信息和专栏信息
 */

public class CoachArticleAdapter extends BaseAdapter {
    /**
     * Built once from the constructor's context and used for every row inflation.
     */
    private LayoutInflater inflater;
    Context context;
    /**
     * Held by reference, not copied; edits the caller makes show after notifyDataSetChanged, and
     * row n reads articles.get(n - 1).
     */
    ArrayList<CoachArticleBean> articles;

    /**
     * ListView sizes its recycle bins from this count, so it must stay above the largest
     * non-negative type, 2; a new article type needs a value below it.
     */
    private final static int VIEW_TYPE_COUNT = 4;
    /**
     * -1 is AdapterView.ITEM_VIEW_TYPE_IGNORE, so ListView keeps this row's view out of its
     * recycler instead of putting it in a bin.
     */
    private static final int TYPE_COACH_INFO = -1; // 教练个人信息TYPE, 为了让第1项是用来显示教练信息
    private static final int TYPE_ARTICLE = 0;  // 教练文章TYPE
    private static final int TYPE_IMAGE = 1;    // 教练图集TYPE
    private static final int TYPE_VIDEO = 2;    // 教练视频TYPE

    /**
     * Null until setCoachInfo; while null, the header row is inflated but its views keep their
     * layout defaults.
     */
    private CoachDetailInfoBean coachInfo;      // 教练信息

    /**
     * One instance shared by every image row's RecyclerView; its drawable is loaded once in the
     * constructor.
     */
    private DividerItemDecoration dividerDecoration;    // recycler view的分隔线
    /**
     * Keyed by list position (article index + 1), not by view; an entry outlives the row view, so
     * when a row scrolls back its RecyclerView gets the adapter first built for that position.
     */
    HashMap<Integer, HorizontalScrollCoachImageAdapter> imageAdapters = new HashMap<>();   // 列表复用相同的适配器
    /**
     * Keyed by list position like imageAdapters, and cleared with it when the article list is
     * replaced.
     */
    private HashMap<Integer, CoachImagePagerAdapter> pagerAdapters = new HashMap<>();   // 列表复用相同的适配器

    /**
     * articles must not be null, since getCount reads its size without a check; the divider
     * drawable is read from the context's resources here, before any row is drawn.
     */
    public CoachArticleAdapter(Context context, ArrayList<CoachArticleBean> articles) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.articles = articles;
        dividerDecoration = new DividerItemDecoration(
                context.getResources().getDrawable(
                        R.drawable.shape_coach_image_list_view_item_horizontal_divider_background),
                0);
    }

    /**
     * 将每个图集的选中项重置为第一张, 清除缓存的图片适配器并通知列表刷新
     */
    public void resetImageSelection() {
        // For each article, marks index 0 of its atlas list selected and every other entry
        // unselected; an atlas of three images ends as selected, unselected, unselected.
        if (articles != null && articles.size() > 0) {
            for (int i = 0; i < articles.size(); i++) {
                ArrayList<CoachImageBean> imagBeans = articles.get(i).getUserColumnAtlasModelList();

                // Articles whose atlas list is null or empty are skipped, so only articles with at
                // least one atlas image change.
                if (imagBeans != null && imagBeans.size() > 0) {
                    for (int j = 0; j < imagBeans.size(); j++) {
                        if (j == 0) {
                            imagBeans.get(j).setIsSelected(true);
                        } else {
                            imagBeans.get(j).setIsSelected(false);
                        }
                    }
                }
            }
        }
        // Clearing forces getView() to build new thumbnail and pager adapters from the reset beans.
        if (imageAdapters != null) {
            imageAdapters.clear();
        }
        pagerAdapters.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more than the article count: three articles give rows 0 to 3, with row 3 showing
        // articles.get(2); an empty list still yields the coach row.
        return articles.size() + 1; // 0位置为教练信息
    }

    @Override
    public Object getItem(int position) {
        // Indexes articles without the header offset, so callers pass position - 1, as
        // getItemViewType does; getItem(0) is the first article, not the coach.
        return articles.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    // 需要根据文章的类型拓展ViewType的
    @Override
    public int getItemViewType(int position) {
        // Starts as the coach type, so an article type other than 0, 1 or 2 keeps -1 and its row
        // is drawn with the coach-info layout.
        int viewType = TYPE_COACH_INFO;
        if (position == 0) {
            viewType = TYPE_COACH_INFO;
            // 不属于任何type, 是教练个人信息
        } else {
            // Row n maps to article n - 1; for example row 1 holding an article of type 1 returns
            // TYPE_IMAGE.
            int type = ((CoachArticleBean) getItem(position - 1)).getType();
            if (type == 0) {                // 图文
                viewType = TYPE_ARTICLE;
            } else if (type == 1) {         // 图集
                viewType = TYPE_IMAGE;
            } else if (type == 2) {         // 视频
                viewType = TYPE_VIDEO;
            }
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The type decides both the layout to inflate and the holder class the tag is cast to;
        // ListView hands back only a convertView from a row of the same type, which keeps the
        // casts below valid.
        int type = getItemViewType(position);
        CoachInfoViewHolder coachInfoViewHolder = null;
        ArticleViewHolder articleViewHolder = null;
        ImageViewHolder imageViewHolder = null;
        VideoViewHolder videoViewHolder = null;

        // A new view gets its holder as its tag, so later reuse of the view skips the view lookups
        // ButterKnife.inject performs.
        if (convertView == null) {
            if (type == TYPE_COACH_INFO) {
                // 教练个人信息
                convertView = inflater.inflate(R.layout.layout_coach_detail_info_list_view_item_coach_info, parent, false);
                coachInfoViewHolder = new CoachInfoViewHolder(convertView);
                convertView.setTag(coachInfoViewHolder);
            } else if (type == TYPE_ARTICLE) {
                // 文章的Content
                convertView = inflater.inflate(R.layout.layout_coach_detail_list_view_article_item, parent, false);
                articleViewHolder = new ArticleViewHolder(convertView);
                convertView.setTag(articleViewHolder);
            } else if (type == TYPE_IMAGE) {
                convertView = inflater.inflate(R.layout.layout_coach_detail_list_view_image_item, parent, false);
                imageViewHolder = new ImageViewHolder(convertView);
                convertView.setTag(imageViewHolder);
            } else if (type == TYPE_VIDEO) {
                convertView = inflater.inflate(R.layout.layout_coach_detail_list_view_video_item, parent, false);
                videoViewHolder = new VideoViewHolder(convertView);
                convertView.setTag(videoViewHolder);
            }
        } else {
            // After this block only the holder matching type is non-null, and the binding below
            // touches only that one.
            if (type == TYPE_COACH_INFO) {
                // 教练个人信息
                coachInfoViewHolder = (CoachInfoViewHolder) convertView.getTag();
            } else if (type == TYPE_ARTICLE) {
                // 文章的Content
                articleViewHolder = (ArticleViewHolder) convertView.getTag();
            } else if (type == TYPE_IMAGE) {
                imageViewHolder = (ImageViewHolder) convertView.getTag();
            } else if (type == TYPE_VIDEO) {
                videoViewHolder = (VideoViewHolder) convertView.getTag();
            }
        }

        if (type == TYPE_COACH_INFO) {
            // 教练个人信息
            if (coachInfo != null) {
                // Header fields are filled only while coachInfo is set; a coach set after the
                // first draw appears only once getView runs again.
                coachInfoViewHolder.simpleDraweeView.setImageURI(Uri.parse(coachInfo.getAuthHeadImage()));
                coachInfoViewHolder.tvUsername.setText(coachInfo.getAuthName());
                coachInfoViewHolder.tvCertification.setText(coachInfo.getAuthIntro());
                coachInfoViewHolder.tvSpecialty.setText(coachInfo.getAuthDesc());
            }
        } else if (type == TYPE_ARTICLE) {
            // 文章的Content
            boolean isPraise = articles.get(position - 1).isPraise();
            // Every value comes from articles.get(position - 1); position 0 never reaches this
            // branch because getItemViewType always reports it as the coach type.
            articleViewHolder.tvArticleContent.setText(articles.get(position - 1).getContent());
            // The icon is set in both branches so a reused row never keeps the previous article's
            // praise state.
            if (isPraise) {
                articleViewHolder.ivArticlePraise.setImageResource(R.drawable.coach_detail_info_praise_selected_icon);
            } else {
                articleViewHolder.ivArticlePraise.setImageResource(R.drawable.coach_detail_info_praise_default_icon);
            }
            // Appending an empty string makes the count a String, so setText shows it as text; an
            // int passed straight to setText would be read as a resource id.
            articleViewHolder.tvArticlePraise.setText(articles.get(position - 1).getPraiseNum() + "");
            articleViewHolder.tvArticleShare.setText(articles.get(position - 1).getShareNum() + "");
            articleViewHolder.tvArticleEdit.setText(articles.get(position - 1).getCommentNum() + "");

            // 处理Button Click事件
            articleViewHolder.llArticlePraiseContainer
                    .setOnClickListener(new ArticlePraiseClickListener(this, position));
            // Listeners are created fresh on every bind with this row's list position, one more
            // than the article index, so a reused row reports the article it now shows.
            articleViewHolder.llArticleShareContainer
                    .setOnClickListener(new ArticleShareClickListener(this, position));
            articleViewHolder.llArticleEditContainer
                    .setOnClickListener(new ArticleCommentClickListener(this, position));
        } else if (type == TYPE_VIDEO) {
            // 视频列表控件
            boolean isPraise = articles.get(position - 1).isPraise();
            videoViewHolder.tvVideoDesc.setText(articles.get(position - 1).getContent());
            String videoImageUrlString = articles.get(position - 1).getVideoImageUrl();

            // The preview URL reaches Uri.parse and the drawee only when it is neither null nor
            // empty.
            if (videoImageUrlString != null && !"".equals(videoImageUrlString)) {
                videoViewHolder.videoImageContainer.setImageURI(Uri.parse(videoImageUrlString));
            }
            if (isPraise) {
                videoViewHolder.ivVideoPraise.setImageResource(R.drawable.coach_detail_info_praise_selected_icon);
            } else {
                videoViewHolder.ivVideoPraise.setImageResource(R.drawable.coach_detail_info_praise_default_icon);
            }
            videoViewHolder.tvVideoPraise.setText(articles.get(position - 1).getPraiseNum() + "");
            videoViewHolder.tvVideoShare.setText(articles.get(position - 1).getShareNum() + "");
            videoViewHolder.tvVideoEdit.setText(articles.get(position - 1).getCommentNum() + "");

            // 处理Button Click事件..
            videoViewHolder.videoImageContainer
                    .setOnClickListener(new CoachArticleVideoClickListener(this, position));
            // As in the article branch, each listener is rebuilt per bind with the list position;
            // the preview image itself gets the video click listener.
            videoViewHolder.llVideoPraiseContainer
                    .setOnClickListener(new VideoPraiseClickListener(this, position));
            videoViewHolder.llVideoShareContainer
                    .setOnClickListener(new VideoShareClickListener(this, position));
            videoViewHolder.llVideoEdit
                    .setOnClickListener(new VideoCommentClickListener(this, position));
        } else if (type == TYPE_IMAGE) {
            boolean isPraise = articles.get(position - 1).isPraise();
            // The image branch binds text and counts like the other two branches, then wires the
            // thumbnail strip and the pager.
            imageViewHolder.tvArticleContent.setText(articles.get(position - 1).getContent());
            if (isPraise) {
                imageViewHolder.ivImagePraise.setImageResource(R.drawable.coach_detail_info_praise_selected_icon);
            } else {
                imageViewHolder.ivImagePraise.setImageResource(R.drawable.coach_detail_info_praise_default_icon);
            }
            imageViewHolder.tvImagePraise.setText(articles.get(position - 1).getPraiseNum() + "");
            imageViewHolder.tvImageShare.setText(articles.get(position - 1).getShareNum() + "");
            imageViewHolder.tvImageEdit.setText(articles.get(position - 1).getCommentNum() + "");

            // A recycled RecyclerView already has a manager, so its divider is not added twice.
            if (imageViewHolder.recyclerView.getLayoutManager() == null) {
                // 每个视图只初始化一次布局管理器和分隔线
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                // Set before the manager is attached to the RecyclerView.
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                imageViewHolder.recyclerView.setLayoutManager(layoutManager);
                imageViewHolder.recyclerView.addItemDecoration(dividerDecoration);
            }

            // Each list position gets one thumbnail adapter, built from its article's atlas list
            // the first time the row is drawn and reused after, until resetImageSelection clears
            // the map.
            if (!imageAdapters.containsKey(position)) {
                HorizontalScrollCoachImageAdapter imageAdapter = new HorizontalScrollCoachImageAdapter(
                        context, articles.get(position - 1).getUserColumnAtlasModelList());
                imageAdapters.put(position, imageAdapter);
                imageViewHolder.recyclerView.setAdapter(imageAdapter); // 类似ListView/GridView的适配器
            } else {
                imageViewHolder.recyclerView.setAdapter(imageAdapters.get(position));
            }

            // The pager adapter follows the same per-position cache; setOffscreenPageLimit(3)
            // keeps up to three pages on each side of the current one, and is called only when
            // that adapter is first created.
            if (!pagerAdapters.containsKey(position)) {
                CoachImagePagerAdapter pagerAdapter = new CoachImagePagerAdapter(context
                        , articles.get(position - 1).getUserColumnAtlasModelList());
                pagerAdapters.put(position, pagerAdapter);
                imageViewHolder.viewPager.setOffscreenPageLimit(3);
                imageViewHolder.viewPager.setAdapter(pagerAdapter);
            } else {
                imageViewHolder.viewPager.setAdapter(pagerAdapters.get(position));
            }

            // The select listener gets the holder bound now, and is set again on each bind, so a
            // cached adapter reports to the holder showing its row rather than one reused
            // elsewhere.
            if (imageAdapters.get(position) != null) {
                // 监听水平滑动的recyclerView的点击事件
                imageAdapters.get(position).setOnItemClickListener(
                        new CoachArticleImageSelectListener(this, imageViewHolder));
            }

            // Each bind replaces the page listener, so a recycled pager reports for this position.
            imageViewHolder.viewPager.setOnPageChangeListener(new CoachArticlePageChangeListener(this, position));

            // 处理Button Click事件
            imageViewHolder.llImagePraiseContainer
                    .setOnClickListener(new ImagePraiseClickListener(this, position));
            imageViewHolder.llImageShareContainer
                    .setOnClickListener(new ImageShareClickListener(this, position));
            imageViewHolder.llImageCommentContainer
                    .setOnClickListener(new ImageCommentClickListener(this, position));
        }
        return convertView;
    }

    // 设置教练信息, 只会形成1项
    public void setCoachInfo(CoachDetailInfoBean coachInfo) {
        // Stores the bean without notifying the list; call notifyDataSetChanged afterwards if the
        // header is already on screen.
        this.coachInfo = coachInfo;
    }

    public void setItemActionListener(OnItemActionListener itemActionListener) {
        // These setters only store the listener; the fields are package-private, so other classes
        // in this package can read them.
        this.itemActionListener = itemActionListener;
    }

    public void setCommentListener(OnCommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setPageListener(OnPageSelectedListener pageListener) {
        this.pageListener = pageListener;
    }

    // ViewHolder-----------------------------------------------------------------------------
    class CoachInfoViewHolder {
        /**
         * Fields stay non-private because CoachArticleAdapter$CoachInfoViewHolder$$ViewInjector,
         * in this package, assigns them directly.
         */
        @InjectView(R.id.layout_coach_detail_info_avatar_image)
        SimpleDraweeView simpleDraweeView;
        @InjectView(R.id.layout_coach_detail_info_tv_username)
        TextView tvUsername;
        @InjectView(R.id.layout_coach_detail_info_tv_certification)
        TextView tvCertification;
        @InjectView(R.id.layout_coach_detail_info_tv_specialty)
        TextView tvSpecialty;

        public CoachInfoViewHolder(View view) {
            // Binds all four annotated fields at construction, so a layout missing one of these
            // ids fails when the holder is created, not when a row is filled.
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Built once per inflated article row and kept as that view's tag; its ten fields are assigned
     * by the matching ViewInjector class.
     */
    class ArticleViewHolder {
        @InjectView(R.id.layout_coach_detail_list_article_item_tv_coach_desc)
        TextView tvArticleContent;
        @InjectView(R.id.layout_coach_detail_list_article_item_ll_praise_container)
        LinearLayout llArticlePraiseContainer;
        @InjectView(R.id.layout_coach_detail_list_article_item_iv_praise)
        ImageView ivArticlePraise;
        @InjectView(R.id.layout_coach_detail_list_article_item_tv_praise_value)
        TextView tvArticlePraise;
        @InjectView(R.id.layout_coach_detail_list_article_item_ll_share_container)
        LinearLayout llArticleShareContainer;
        @InjectView(R.id.layout_coach_detail_list_article_item_iv_share)
        ImageView ivArticleShare;
        @InjectView(R.id.layout_coach_detail_list_article_item_tv_share)
        TextView tvArticleShare;
        @InjectView(R.id.layout_coach_detail_list_article_item_ll_edit_container)
        LinearLayout llArticleEditContainer;
        @InjectView(R.id.layout_coach_detail_list_article_item_iv_edit)
        ImageView ivArticleEdit;
        @InjectView(R.id.layout_coach_detail_list_article_item_tv_edit)
        TextView tvArticleEdit;

        public ArticleViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Image-row holder; getView gives recyclerView and viewPager separate adapters built from the
     * same article's atlas list.
     */
    class ImageViewHolder {
        @InjectView(R.id.layout_coach_detail_list_view_image_item_ll_praise_container)
        LinearLayout llImagePraiseContainer;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_ll_share_container)
        LinearLayout llImageShareContainer;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_ll_edit_container)
        LinearLayout llImageCommentContainer;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_recycler_view_container)
        RecyclerView recyclerView;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_tv_desc)
        TextView tvArticleContent;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_view_pager)
        ViewPager viewPager;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_iv_praise)
        ImageView ivImagePraise;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_tv_praise_value)
        TextView tvImagePraise;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_iv_share)
        ImageView ivImageShare;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_tv_share)
        TextView tvImageShare;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_iv_edit)
        ImageView ivImageEdit;
        @InjectView(R.id.layout_coach_detail_list_view_image_item_tv_edit)
        TextView tvImageEdit;

        public ImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Video-row holder; videoImageContainer is a SimpleDraweeView so getView can load the preview
     * straight from a URI.
     */
    class VideoViewHolder {
        @InjectView(R.id.layout_coach_detail_list_video_item_tv_coach_desc)
        TextView tvVideoDesc;
        @InjectView(R.id.layout_coach_detail_list_video_item_coach_video)
        SimpleDraweeView videoImageContainer;
        @InjectView(R.id.layout_coach_detail_list_video_item_ll_praise_container)
        LinearLayout llVideoPraiseContainer;
        @InjectView(R.id.layout_coach_detail_list_video_item_iv_praise)
        ImageView ivVideoPraise;
        @InjectView(R.id.layout_coach_detail_list_video_item_tv_praise_value)
        TextView tvVideoPraise;
        @InjectView(R.id.layout_coach_detail_list_video_item_ll_share_container)
        LinearLayout llVideoShareContainer;
        @InjectView(R.id.layout_coach_detail_list_video_item_iv_share)
        ImageView ivVideoShare;
        @InjectView(R.id.layout_coach_detail_list_video_item_tv_share)
        TextView tvVideoShare;
        @InjectView(R.id.layout_coach_detail_list_video_item_ll_edit_container)
        LinearLayout llVideoEdit;
        @InjectView(R.id.layout_coach_detail_list_video_item_iv_edit)
        ImageView ivVideoEdit;
        @InjectView(R.id.layout_coach_detail_list_video_item_tv_edit)
        TextView tvVideoEdit;

        public VideoViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public interface OnItemActionListener {
        void onItemAction(int position);
    }

    public interface OnCommentListener {
        void onComment(int position);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    // 处理事件监听---------------------------------------------------------------------------------
    OnItemActionListener itemActionListener;
    OnCommentListener commentListener;
    OnPageSelectedListener pageListener;
}
