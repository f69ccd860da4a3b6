/*
 * Feeds a list widget with rows describing users' completed training: avatar, nickname, time,
 * practice count, and a sentence made from a fixed word, a colored theme name and a day number.
 * getView reuses the recycled row through a ViewHolder stored in the view's tag and rebinds every
 * field from the item at that index. It also attaches fresh click listeners for the avatar and the
 * theme name. The list is held by reference, so getCount follows its current size.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.VideoUserTrainListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class VideoUserTrainListAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;

    /**
     * Package-visible; the click listeners created in getView receive this adapter and an index.
     */
    ArrayList<VideoUserTrainListBean> trainList;



    public VideoUserTrainListAdapter(Context context, ArrayList<VideoUserTrainListBean> trainList){
        this.trainList = trainList;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return trainList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup){
        ViewHolder holder;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // is stored in the tag; otherwise the stored holder is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_video_user_train_list_view, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // Every field is rebound on each call, because a recycled row still shows the previous
        // item's data.
        holder.userAvatar.setImageURI(Uri.parse(trainList.get(i).getUserSimpleInfoModel().getHeadImage()));
        holder.tvUsername.setText(trainList.get(i).getUserSimpleInfoModel().getNickname());
        holder.tvCompleteTime.setText(trainList.get(i).getBeforeCreateTime());
        // For example, a finishNum of 5 is inserted between the fixed prefix and suffix to form
        // the count text.
        holder.tvTrainTimes.setText("已经练习"+trainList.get(i).getFinishNum()+"次");
        holder.tvCompleteTextOne.setText("完成");
        String thonemName = trainList.get(i).getThemeName();
        SpannableStringBuilder style = new SpannableStringBuilder(thonemName);
        // Colors the whole theme name RGB (0, 129, 250); the exclusive-exclusive flag keeps text
        // inserted at either edge later from taking the color.
        style.setSpan(new ForegroundColorSpan(Color.rgb(0,129,250)), 0, thonemName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvCompleteTwo.setText(style);
        // For example, a planSeq of 3 is placed between the fixed prefix and suffix to form the
        // day label.
        holder.tvCompleteThree.setText("第"+trainList.get(i).getPlanSeq()+"天");

        // New listeners are created on each bind so that a recycled row's taps use the current
        // index i rather than the index it was first built for.
        holder.userAvatar.setOnClickListener(new VideoUserTrainAvatarClickListener(this,i));
        holder.tvCompleteTwo.setOnClickListener(new VideoUserTrainThemeClickListener(this, i));

        return view;
    }


    /**
     * Stored in each row view's tag; the fields are filled by ButterKnife.inject in the
     * constructor.
     */
    class ViewHolder{

        @InjectView(R.id.layout_video_user_train_list_iv_avatar_image)
        SimpleDraweeView userAvatar;

        @InjectView(R.id.layout_video_user_train_list_tv_user_name)
        TextView tvUsername;

        @InjectView(R.id.layout_video_user_train_list_tv_complete_time)
        TextView tvCompleteTime;

        @InjectView(R.id.layout_video_user_train_list_tv_train_times)
        TextView tvTrainTimes;

        @InjectView(R.id.layout_video_user_train_list_tv_complete_text_one)
        TextView tvCompleteTextOne;

        @InjectView(R.id.layout_video_user_train_list_tv_complete_text_two)
        TextView tvCompleteTwo;

        @InjectView(R.id.layout_video_user_train_list_tv_complete_text_three)
        TextView tvCompleteThree;

        public ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }
}
