/*
 * Feeds a ListView with one header row for a coach's article, followed by one row per comment.
 * Position 0 shows the article as a text, video or image layout chosen by article.getType(), and
 * each position p above 0 shows commentItems[p - 1]. getView either inflates a layout and stores a
 * new ButterKnife holder in the view's tag, or reuses the tagged holder; it then binds data and
 * attaches click listeners that receive this adapter and the position. setArticle, setCoachInfo
 * and setUserMap supply the shared state that binding reads, and the image header's adapters are
 * cached per position across getView calls.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.model.CoachArticleCommentItemBean;
import com.fenverex.apps.dongmai.model.CoachArticleCommentRelativeCoach;
import com.fenverex.apps.dongmai.model.CoachArticleCommentRelativeUserBean;
import com.fenverex.apps.dongmai.util.DateFormats;
import com.fenverex.apps.dongmai.widget.DividerItemDecoration;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CoachArticleCommentAdapter extends BaseAdapter {

    /**
     * Row kinds reported to the ListView. With VIEW_TYPE_COUNT of 2, a recycled convertView comes
     * from a row of the same kind, which is what lets getView cast the tag without checking.
     */
    private static final int VIEW_TYPE_ARTICLE = 0;

    private static final int VIEW_TYPE_COMMENT = 1;

    private static final int VIEW_TYPE_COUNT = 2;

    /**
     * Content kinds compared against article.getType(); any other value leaves the header neither
     * inflated nor bound.
     */
    private static final int TYPE_ARTICLE = 0;

    private static final int TYPE_IMAGE = 1;

    private static final int TYPE_VIDEO = 2;

    /**
     * Comment rows, stored as the same list the caller passed in; row p shows index p - 1 because
     * position 0 is the header.
     */
    ArrayList<CoachArticleCommentItemBean> commentItems;

    /**
     * Header content; until setArticle is called, the header branch of getView does nothing.
     */
    CoachArticleBean article;

    private LayoutInflater inflater;

    Context context;

    /**
     * Source of the coach's name and avatar. getView reads it for every comment row, so
     * setCoachInfo must come before any comment is shown.
     */
    private CoachArticleCommentRelativeCoach coachInfo;

    /**
     * Maps user ids to nickname and avatar. It is scanned in full for each comment whose userId or
     * toUserId is non-zero, so it must be set before such rows are bound.
     */
    private HashMap<Long, CoachArticleCommentRelativeUserBean> userMap;

    // 记录图片布局是否初始化,只能执行第一次
    private HashMap<Integer, Boolean> layoutInitialized = new HashMap<Integer, Boolean>();

    /**
     * A single decoration instance, built once in the constructor and added to the image header's
     * RecyclerView only on that position's first inflation.
     */
    private DividerItemDecoration dividerDecoration;

    // image_适配器
    HashMap<Integer, HorizontalScrollCoachImageAdapter> imageAdapters = new HashMap<Integer, HorizontalScrollCoachImageAdapter>();

    /**
     * Pager adapters per position, created only when an image header is inflated and the atlas
     * list is non-null. Since position 0 is the only header, this map holds at most one entry, as
     * do layoutInitialized and imageAdapters.
     */
    private HashMap<Integer, CoachImagePagerAdapter> pagerAdapters = new HashMap<Integer, CoachImagePagerAdapter>();

    /**
     * Takes the comment list without copying it; the article, coach info and user map arrive later
     * through setters.
     */
    public CoachArticleCommentAdapter(Context context, ArrayList<CoachArticleCommentItemBean> commentItems) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.commentItems = commentItems;

        // 分割线
        Drawable divider = context.getResources().getDrawable(R.drawable.shape_coach_image_list_view_item_horizontal_divider_background);
        dividerDecoration = new DividerItemDecoration(divider, 0);

    }

    @Override
    public int getCount() {
        // One header plus the comments: an empty list gives 1, and three comments give 4.
        return commentItems.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than a bean; callers that need data must
        // index commentItems themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, whatever the article's content kind; the text, video and
        // image variants all share view type 0.
        if (position == 0) {
            return VIEW_TYPE_ARTICLE;
        } else {
            return VIEW_TYPE_COMMENT;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
       CoachArticleViewHolder articleHodler = null;
       CoachArticleCommentViewHolder  commentViewHolder = null;
       CoachVideoViewHolder videoHolder = null;
       CoachImageViewHolder imageHolder = null;

        Integer userId;
        Integer toUserId;
        Integer authId;
        Long commentTime;
        String authName;
        // These empty defaults stay when no userMap entry matches, so an unknown user shows a
        // blank name and a cleared avatar.
        String userNickname = "";
        String headImage = "";
        String toNickname = "";

        int itemType = getItemViewType(position);
        if (convertView == null) {

            if (itemType == VIEW_TYPE_ARTICLE) {

                // Without an article the header gets no layout, so setArticle must come before
                // position 0 is first displayed.
                if (article != null) {

                    int type = article.getType();

                    if (type == TYPE_ARTICLE) {
                        convertView = inflater.inflate(R.layout.layout_coach_detail_list_view_article_item, parent, false);
                        articleHodler = new CoachArticleViewHolder(convertView);
                        convertView.setTag(articleHodler);
                    } else if (type == TYPE_VIDEO) {
                        convertView = inflater.inflate(R.layout.layout_coach_detail_list_view_video_item, parent, false);
                        videoHolder = new CoachVideoViewHolder(convertView);
                        convertView.setTag(videoHolder);

                    } else if (type == TYPE_IMAGE) {
                        convertView = inflater.inflate(R.layout.layout_coach_detail_list_view_image_item, parent, false);
                        imageHolder = new CoachImageViewHolder(convertView);
                        convertView.setTag(imageHolder);

                        //初始化布局数据,保证只执行一次
                        if (!layoutInitialized.containsKey(position)) {
                            // The flag is keyed by position and never cleared, so the horizontal
                            // layout manager and the shared divider are set up only on the first
                            // inflation for this position.
                            layoutInitialized.put(position, true);
                            //recyclerView
                            if (imageHolder.recyclerView != null) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                imageHolder.recyclerView.setLayoutManager(linearLayoutManager);
                                imageHolder.recyclerView.addItemDecoration(dividerDecoration);
                            }
                        }
                        //添加到Map
                        if (!imageAdapters.containsKey(position) && article.getUserColumnAtlasModelList() != null) {
                            // Adapters are made once per position and kept in the maps, so a
                            // reinflated header reuses them; both adapters wrap the same atlas
                            // list from the article.
                            imageAdapters.put(position, new HorizontalScrollCoachImageAdapter(context, article.getUserColumnAtlasModelList()));
                        }

                        if (!pagerAdapters.containsKey(position) && article.getUserColumnAtlasModelList() != null) {
                            pagerAdapters.put(position, new CoachImagePagerAdapter(context, article.getUserColumnAtlasModelList()));
                        }
                    }

                }
            } else if (itemType == VIEW_TYPE_COMMENT) {
                convertView = inflater.inflate(R.layout.layout_coach_article_comment_list_view_item, parent, false);
                commentViewHolder = new CoachArticleCommentViewHolder(convertView);
                convertView.setTag(commentViewHolder);
            }

        } else {

            // Reuse path: the holder created at inflation is read back from the tag and cast
            // according to the current article type.
            if (itemType == VIEW_TYPE_ARTICLE) {

                if (article != null) {

                    int type = article.getType();

                    if (type == TYPE_ARTICLE) {
                        articleHodler = (CoachArticleViewHolder) convertView.getTag();
                    } else if (type == TYPE_VIDEO) {
                        videoHolder = (CoachVideoViewHolder) convertView.getTag();
                    } else if (type == TYPE_IMAGE) {
                        imageHolder = (CoachImageViewHolder) convertView.getTag();
                    }

                }

            } else if (itemType == VIEW_TYPE_COMMENT) {
                commentViewHolder = (CoachArticleCommentViewHolder) convertView.getTag();
            }

        }

        // Binding pass: the values are rewritten on each call, because a reused holder still shows
        // the previous row's data.
        if (itemType == VIEW_TYPE_ARTICLE) {

            if (article != null) {

                int type = article.getType();

                if (type == TYPE_ARTICLE) {

                    // The praise state picks the selected or default icon. Each of the three
                    // counts is concatenated with "" so that setText receives a String.
                    boolean isPraise = article.isPraise();

                    articleHodler.tvArticleContent.setText(article.getContent());

                    if (isPraise) {
                        articleHodler.ivArticlePraise.setImageResource(R.drawable.coach_detail_info_praise_selected_icon);
                    } else {
                        articleHodler.ivArticlePraise.setImageResource(R.drawable.coach_detail_info_praise_default_icon);
                    }
                    articleHodler.tvArticlePraise.setText(article.getPraiseNum() + "");
                    articleHodler.tvArticleShare.setText(article.getShareNum() + "");
                    articleHodler.tvArticleEdit.setText(article.getCommentNum() + "");

                    //点赞事件
                    articleHodler.llArticlePraiseContainer.setOnClickListener(new CommentArticlePraiseClickListener(this,position));
                    //分享事件
                    articleHodler.llArticleShareContainer.setOnClickListener(new CommentArticleShareClickListener(this,position));
                    //评论事件
                    articleHodler.llArticleEditContainer.setOnClickListener(new CommentArticleCommentClickListener(this,position));

                } else if (type == TYPE_VIDEO) {

                    boolean isPraise = article.isPraise();

                    videoHolder.tvVideoDesc.setText(article.getContent());

                    // 更新视频url
                    String videoImageUrl = article.getVideoImageUrl();

                    // A null or empty preview URL skips setImageURI, so the view keeps whatever
                    // image it already had.
                    if (videoImageUrl != null && !"".equals(videoImageUrl)) {
                        videoHolder.videoImageContainer.setImageURI(Uri.parse(videoImageUrl));
                    }

                    if (isPraise) {
                        videoHolder.ivVideoPraise.setImageResource(R.drawable.coach_detail_info_praise_selected_icon);
                    } else {
                        videoHolder.ivVideoPraise.setImageResource(R.drawable.coach_detail_info_praise_default_icon);
                    }

                    videoHolder.tvVideoPraise.setText(article.getPraiseNum() + "");
                    videoHolder.tvVideoShare.setText(article.getShareNum() + "");
                    videoHolder.tvVideoEdit.setText(article.getCommentNum() + "");

                    //播放事件
                    videoHolder.videoImageContainer.setOnClickListener(new CommentVideoClickListener(this));
                    //点赞
                    videoHolder.llVideoPraiseContainer.setOnClickListener(new CommentVideoPraiseClickListener(this,position));
                    //分享
                    videoHolder.llVideoShareContainer.setOnClickListener(new CommentVideoShareClickListener(this,position));
                    //评论
                    videoHolder.llVideoEdit.setOnClickListener(new CommentVideoCommentClickListener(this,position));

                } else if (type == TYPE_IMAGE) {

                    boolean isPraise = article.isPraise();

                    imageHolder.tvArticleContent.setText(article.getContent());

                    if (isPraise) {
                        imageHolder.ivImagePraise.setImageResource(R.drawable.coach_detail_info_praise_selected_icon);
                    } else {
                        imageHolder.ivImagePraise.setImageResource(R.drawable.coach_detail_info_praise_default_icon);
                    }
                    imageHolder.tvImagePraise.setText(article.getPraiseNum() + "");
                    imageHolder.tvImageShare.setText(article.getShareNum() + "");
                    imageHolder.tvImageEdit.setText(article.getCommentNum() + "");

                    // 更新图片信息
                    if (!imageAdapters.containsKey(position) && article.getUserColumnAtlasModelList() != null) {
                        // Creating the adapter here as well covers an atlas list that was null
                        // when the header was inflated but is present now.
                        imageAdapters.put(position, new HorizontalScrollCoachImageAdapter(context, article.getUserColumnAtlasModelList()));
                    }

                    if (imageHolder.recyclerView != null) {
                        // If no adapter was cached because the atlas list is null, get returns
                        // null and the RecyclerView is given no adapter.
                        imageHolder.recyclerView.setAdapter(imageAdapters.get(position));
                        //recyclerView 的事件
                        if (imageAdapters.get(position) != null) {
                            // The holder is passed along with this adapter, tying the listener to
                            // the views bound in this call.
                            imageAdapters.get(position).setOnItemClickListener(new CommentImageSelectListener(this,imageHolder));
                        }
                    }

                    // viewPager
                    if (imageHolder.viewPager != null) {
                        // The ViewPager keeps up to five pages on each side of the current one
                        // attached, trading memory for smoother paging through the atlas.
                        imageHolder.viewPager.setOffscreenPageLimit(5);
                        // The pager adapter is created only at inflation time, so this can be null
                        // if the atlas list was null then.
                        imageHolder.viewPager.setAdapter(pagerAdapters.get(position));
                        //判断viewPager 滑动
                        imageHolder.viewPager.addOnPageChangeListener(new CommentPageChangeListener(this,position));
                    }
                    //点赞事件
                    imageHolder.llImagePraiseContainer.setOnClickListener(new CommentImagePraiseClickListener(this,position));
                    //分享事件
                    imageHolder.llImageShareContainer.setOnClickListener(new CommentImageShareClickListener(this,position));
                    //评论事件
                    imageHolder.llImageCommentContainer.setOnClickListener(new CommentImageCommentClickListener(this,position));

                }
            }

        } else if (itemType == VIEW_TYPE_COMMENT) {

            // Comment data sits one index below the row position; for row 3, commentItems.get(2)
            // is read.
            userId = commentItems.get(position - 1).getUserId();
            toUserId = commentItems.get(position - 1).getToUserId();
            authId = commentItems.get(position - 1).getAuthId();
            // This is read before any check on userId, so coachInfo must be set even for user
            // comments. A user comment without a target uses this name as the one being replied
            // to.
            authName = coachInfo.getAuthName();

            //获取评论用户的昵称和头像
            if (userId != null && !"0".equals(userId + "")) {

                // Reached only for a non-zero userId: the string test turns 0 into "0" and skips
                // the lookup, while 42 becomes "42" and proceeds. The whole map is then walked,
                // comparing each Long key with userId's int value, so the key 42L matches userId
                // 42.
                for (Map.Entry<Long, CoachArticleCommentRelativeUserBean> entry : userMap.entrySet()) {
                    Long entryId = entry.getKey();
                    if (entryId.longValue() == userId.intValue()) {
                        userNickname = entry.getValue().getNickname();
                        headImage = entry.getValue().getHeadImage();
                    }
                }

            }
            //获取回复的用户名
            if (toUserId != null && !"0".equals(toUserId + "")) {

                // The same scan for the replied-to user, supplying only the nickname used in the @
                // prefix.
                for (Map.Entry<Long, CoachArticleCommentRelativeUserBean> entry : userMap.entrySet()) {
                    Long entryId = entry.getKey();
                    if (entryId.longValue() == toUserId.longValue()) {
                        toNickname = entry.getValue().getNickname();
                    }
                }

            }

            //获取用户评论时间
            commentTime = commentItems.get(position - 1).getCommentTime();

            String time = "";
            // A null or zero timestamp leaves the time blank instead of formatting it.
            if (commentTime != null && !"0".equals(commentTime + "")) {
                time = DateFormats.MONTH_DAY_TIME_FORMAT.format(commentTime);
            }

            commentViewHolder.tvPublishTimeValue.setText(time);

            //教练的评论
            if (userId == null || userId.intValue() == 0) {

                // A null or zero userId marks the coach's own comment. The avatar and name come
                // from coachInfo instead of userMap, and the name is tinted across its full
                // length.
                headImage = coachInfo.getAuthHeadImage();
                authName = coachInfo.getAuthName();

                if (headImage != null && !"".equals(headImage)) {
                    commentViewHolder.simpleDraweeView.setImageURI(Uri.parse(headImage));
                } else {
                    // Passing a null Uri clears an avatar left on a recycled row when the coach
                    // has no head image.
                    commentViewHolder.simpleDraweeView.setImageURI((Uri) null);
                }

                SpannableStringBuilder builder = new SpannableStringBuilder(authName);
                builder.setSpan(new ForegroundColorSpan(Color.rgb(241, 10, 58)), 0, authName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentViewHolder.tvUsername.setText(builder);

                // A coach comment with no target shows plain text in tvCommentContent, while one
                // with a target switches to tvReplyContent. The other view is hidden in each case,
                // so a reused row never shows both.
                if (toUserId == null || toUserId.intValue() == 0) {
                    commentViewHolder.tvCommentContent.setVisibility(View.VISIBLE);
                    commentViewHolder.tvReplyContent.setVisibility(View.GONE);
                    commentViewHolder.tvCommentContent.setText(commentItems.get(position - 1).getContent());
                } else {
                    commentViewHolder.tvReplyContent.setVisibility(View.VISIBLE);
                    commentViewHolder.tvCommentContent.setVisibility(View.GONE);

                    // The reply reads "回复" + "@nick:" + content, for example 回复@nick:hello; the
                    // colour span starts just after the two-character "回复" prefix.
                    String replyNickname = "@" + toNickname + ":";
                    SpannableStringBuilder replyContent = new SpannableStringBuilder("回复"
                            + replyNickname + commentItems.get(position - 1).getContent());
                    replyContent.setSpan(new ForegroundColorSpan(Color.rgb(0, 129, 250)), "回复".length(), replyNickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentViewHolder.tvReplyContent.setText(replyContent);
                }

            }
            //用户的评论
            else {
                // User comment: the avatar comes from the userMap lookup above, and the name is
                // shown without colour.
                if (headImage != null && !"".equals(headImage)) {
                    commentViewHolder.simpleDraweeView.setImageURI(Uri.parse(headImage));
                } else {
                    commentViewHolder.simpleDraweeView.setImageURI((Uri) null);
                }

                // Both user branches use tvReplyContent and hide tvCommentContent; they differ
                // only in which name follows the @.
                if (toUserId == null || "0".equals(toUserId + "")) {

                    commentViewHolder.tvReplyContent.setVisibility(View.VISIBLE);
                    commentViewHolder.tvCommentContent.setVisibility(View.GONE);
                    commentViewHolder.tvUsername.setText(userNickname);

                    // 未指定回复对象时显示为回复教练
                    String replyNickname = "@" + authName + ":";
                    SpannableStringBuilder builder = new SpannableStringBuilder("回复"
                            + replyNickname + commentItems.get(position - 1).getContent());
                    builder.setSpan(new ForegroundColorSpan(Color.rgb(0, 129, 250)), "回复".length(), replyNickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentViewHolder.tvReplyContent.setText(builder);

                } else {

                    commentViewHolder.tvReplyContent.setVisibility(View.VISIBLE);
                    commentViewHolder.tvCommentContent.setVisibility(View.GONE);

                    commentViewHolder.tvUsername.setText(userNickname);

                    String replyNickname = "@" + toNickname + ":";
                    SpannableStringBuilder builder = new SpannableStringBuilder("回复"
                            + replyNickname + commentItems.get(position - 1).getContent());
                    builder.setSpan(new ForegroundColorSpan(Color.rgb(0, 129, 250)), "回复".length(), replyNickname.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentViewHolder.tvReplyContent.setText(builder);
                }
            }

            //注册点击事件
            commentViewHolder.rlArticleCommentContainer.setOnClickListener(new CoachArticleCommentReplyClickListener(this,userId,userNickname,position,authId,authName));
        }

        return convertView;
    }

    /**
     * Replaces the lookup table used for comment names and avatars; rows already on screen change
     * only when getView runs again for them.
     */
    public void setUserMap(HashMap<Long, CoachArticleCommentRelativeUserBean> userMap) {
        this.userMap = userMap;
    }

    /**
     * Like setUserMap, this takes effect only for rows bound afterwards.
     */
    public void setCoachInfo(CoachArticleCommentRelativeCoach coachInfo) {
        this.coachInfo = coachInfo;
    }

    /**
     * Sets the header content; its getType() picks which header layout position 0 inflates.
     */
    public void setArticle(CoachArticleBean article) {
        this.article = article;
    }

    /**
     * Holder for the text article header. ButterKnife.inject in the constructor fills the
     * annotated fields from the inflated view, and getView stores the holder in that view's tag.
     */
    public class CoachArticleViewHolder {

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

        public CoachArticleViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the video header; its SimpleDraweeView is where the preview URL is loaded and
     * where the play listener is attached.
     */
    public class CoachVideoViewHolder {

        // 教练简介
        @InjectView(R.id.layout_coach_detail_list_video_item_tv_coach_desc)
        TextView tvVideoDesc;

        // 视频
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

        public CoachVideoViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the image header, with a horizontal RecyclerView and a ViewPager that getView
     * gives adapters from its per-position maps.
     */
    public class CoachImageViewHolder {

        @InjectView(R.id.layout_coach_detail_list_view_image_item_recycler_view_container)
        RecyclerView recyclerView;

        // 教练简介
        @InjectView(R.id.layout_coach_detail_list_view_image_item_tv_desc)
        TextView tvArticleContent;

        // 图片详情
        @InjectView(R.id.layout_coach_detail_list_view_image_item_view_pager)
        ViewPager viewPager;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_ll_praise_container)
        LinearLayout llImagePraiseContainer;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_iv_praise)
        ImageView ivImagePraise;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_tv_praise_value)
        TextView tvImagePraise;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_ll_share_container)
        LinearLayout llImageShareContainer;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_iv_share)
        ImageView ivImageShare;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_tv_share)
        TextView tvImageShare;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_ll_edit_container)
        LinearLayout llImageCommentContainer;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_iv_edit)
        ImageView ivImageEdit;

        @InjectView(R.id.layout_coach_detail_list_view_image_item_tv_edit)
        TextView tvImageEdit;

        public CoachImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for a comment row. tvCommentContent and tvReplyContent are alternatives, and getView
     * makes exactly one of them visible.
     */
    public class CoachArticleCommentViewHolder {

        @InjectView(R.id.activity_coach_article_comment_list_view_item_container)
        RelativeLayout rlArticleCommentContainer;

        @InjectView(R.id.layout_coach_article_comment_iv_avatar_image)
        SimpleDraweeView simpleDraweeView;

        @InjectView(R.id.layout_coach_article_comment_tv_user_name)
        TextView tvUsername;

        @InjectView(R.id.layout_coach_article_comment_tv_publish_time_value)
        TextView tvPublishTimeValue;

        @InjectView(R.id.layout_coach_article_comment_tv_comment_content)
        TextView tvCommentContent;

        @InjectView(R.id.layout_coach_article_comment_tv_reply_content)
        TextView tvReplyContent;

        public CoachArticleCommentViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    //点赞点击事件

    OnPraiseListener praiseListener;

    /**
     * Receives a row position. Nothing in this class invokes it; the click listeners built in
     * getView are given this adapter instead.
     */
    public interface OnPraiseListener {
        void onPraise(int position);
    }

    /**
     * Stores the callback in the package-visible praiseListener field, where other classes in this
     * package can read it.
     */
    public void setPraiseListener(OnPraiseListener onPraiseListener) {
        this.praiseListener = onPraiseListener;
    }

    //分享点击事件

    OnShareListener shareListener;

    /**
     * Share counterpart of OnPraiseListener, also keyed by position.
     */
    public interface OnShareListener {
        void onShare(int position);
    }

    public void setShareListener(OnShareListener onShareListener) {
        this.shareListener = onShareListener;
    }

    //评论点击事件

    OnCommentListener commentListener;

    /**
     * Comment counterpart, keyed by position like the other two callbacks.
     */
    public interface OnCommentListener {
        void onComment(int position);
    }

    public void setCommentListener(OnCommentListener onCommentListener) {
        this.commentListener = onCommentListener;
    }
}
