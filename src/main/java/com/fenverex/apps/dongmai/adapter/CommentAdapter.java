/*
 * Feeds a list of comments to a ListView, one row per comment, and resolves user names and avatars
 * from a separate map of user id to user. getView reuses a row's ViewHolder from its tag and looks
 * up the author in the map, and for replies also the replied-to user. It then shows either the
 * plain comment text or a reply line with the target's name highlighted. Each bind attaches fresh
 * click listeners for the row and the avatar that carry the adapter and the row position.
 * setUserInfoMap must be called before the list is drawn, because getView iterates the map for
 * every row.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.CommentListItemBean;
import com.fenverex.apps.dongmai.model.UserSimpleInfoBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommentAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;

    /**
     * Held by reference from the constructor, not copied, so changes the caller makes to this list
     * show up after notifyDataSetChanged.
     */
    ArrayList<CommentListItemBean> comments;

    /**
     * Keyed by user id; stays null until setUserInfoMap runs.
     */
    HashMap<Long, UserSimpleInfoBean> userInfoMap;

    public CommentAdapter(Context context, ArrayList<CommentListItemBean> comments) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return this.comments.size();
    }

    @Override
    public Object getItem(int i) {
        return this.comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when comments are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        CommentAdapter.ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.layout_comment_list_item_view, parent, false);
            viewHolder = new CommentAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder in its tag, so the views are not looked up
            // again.
            viewHolder = (CommentAdapter.ViewHolder) view.getTag();
        }

        Long userId = comments.get(position).getUserId();
        Long toUserId = comments.get(position).getToUserId();
        // Empty defaults clear the name view when no map entry matches, so a recycled row does not
        // keep the previous row's name.
        String userNickname = "";
        String toUserNickname = "";
        String userHeadImage = "";

        // One pass over all entries finds both the author and, when present, the replied-to user.
        // If the author has no entry, the name and avatar stay at their empty defaults.
        for (Map.Entry<Long, UserSimpleInfoBean> entry : userInfoMap.entrySet()) {
            if (entry.getKey().longValue() == userId.longValue()) {
                userNickname = entry.getValue().getNickname();
                userHeadImage = entry.getValue().getHeadImage();
            }

            // toUserId is null for a top-level comment, so only replies look up a second nickname.
            if (toUserId != null && entry.getKey().longValue() == toUserId.longValue()) {
                toUserNickname = entry.getValue().getNickname();
            }
        }

        if (!"".equals(userNickname)) {
            viewHolder.tvUserName.setText(userNickname);
        } else {
            viewHolder.tvUserName.setText("");
        }

        // The avatar is cleared when no URL exists, so a recycled row does not keep the image of
        // an earlier row.
        if (userHeadImage != null && !"".equals(userHeadImage)) {
            viewHolder.userAvatar.setImageURI(Uri.parse(userHeadImage));
        } else {
            viewHolder.userAvatar.setImageURI((Uri) null);
        }

        viewHolder.tvPublishTime.setText(comments.get(position).getBeforeCreateTime());

        // A null target id marks a plain comment. The other text view is set to GONE so it takes
        // no space in a recycled row that earlier showed a reply.
        if (toUserId == null) {
            viewHolder.tvCommentContent.setVisibility(View.VISIBLE);
            viewHolder.tvReplyContent.setVisibility(View.GONE);
            viewHolder.tvCommentContent.setText(comments.get(position).getContent());

        } else {
            viewHolder.tvReplyContent.setVisibility(View.VISIBLE);
            viewHolder.tvCommentContent.setVisibility(View.GONE);

            String beginAt = "@";
            String endAt = ":";

            // If the replied-to user is not in the map, the nickname stays empty and the line
            // shows the prefix followed by "@:".
            String toUsername = beginAt + toUserNickname + endAt;

            String replay = "\u56de\u590d";
            String content = replay + toUsername + comments.get(position).getContent();
            // The span below starts at the prefix length. With the two-character prefix and a name
            // "ab", toUsername is "@ab:" of length 4, so the span runs from index 2 to 5 exclusive
            // and colours "@ab" but not the colon.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            // highlight the name of the user being replied to
            spannableStringBuilder
                    .setSpan(new ForegroundColorSpan(Color.rgb(0, 129, 250)), replay.length(), toUsername.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvReplyContent.setText(spannableStringBuilder);
        }

        // A new listener is created on every bind so a recycled row reports the position it shows
        // now, not the one it was first built for.
        viewHolder.rlListViewItemContainer.setOnClickListener(new CommentReplyClickListener(this, position));

        viewHolder.userAvatar.setOnClickListener(new CommentUserClickListener(this, position));

        return view;
    }

    /**
     * Holds the six views of one row. The constructor fills them through ButterKnife, which relies
     * on the view ids in the row layout.
     */
    static class ViewHolder {

        @InjectView(R.id.layout_comment_iv_avatar_image)
        SimpleDraweeView userAvatar;

        @InjectView(R.id.layout_comment_tv_user_name)
        TextView tvUserName;

        @InjectView(R.id.layout_comment_list_view_item_container)
        RelativeLayout rlListViewItemContainer;

        @InjectView(R.id.layout_comment_tv_publish_time_value)
        TextView tvPublishTime;

        @InjectView(R.id.layout_comment_tv_comment_content)
        TextView tvCommentContent;

        @InjectView(R.id.layout_comment_tv_reply_content)
        TextView tvReplyContent;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Stored by reference; if the map changes later, rows show the new names only after they are
     * bound again.
     */
    public void setUserInfoMap(HashMap<Long, UserSimpleInfoBean> userInfoMap) {
        this.userInfoMap = userInfoMap;
    }
}
