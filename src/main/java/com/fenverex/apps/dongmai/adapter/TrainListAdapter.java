/*
 * Feeds a ListView with one row per ThemeBean, showing a background image, a name split into title
 * and subtitle, a tag badge, the number of people training and the user's progress. getView reuses
 * rows through a holder in the view's tag, so every bind must set each widget it changes. Progress
 * comes from the bean's user model: if absent it counts as zero, a finish flag of 1 means full,
 * and otherwise it is the ratio of progress to plan as a percent.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.ThemeBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class TrainListAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private ArrayList<ThemeBean> themes;

    public TrainListAdapter(Context context, ArrayList<ThemeBean> themes) {
        this.context = context;
        this.themes = themes;
        // Cache the LayoutInflate to avoid asking for a new one each
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, while getItemId uses the position as the id.
        return themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_theme_list_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // setImageURI on the SimpleDraweeView hands the parsed address to Fresco, which loads the
        // row image asynchronously.
        holder.themeBackground.setImageURI(Uri.parse(themes.get(position).getThemeBg()));

        // The name is comma-separated: "Core,Beginner" gives title "Core" and subtitle "Beginner".
        // A name with no comma gives one element, and only the first two parts are used.
        String[] names = themes.get(position).getThemeName().split(",");
        holder.tvThemeName.setText(names[0]);

        // Tag 0 hides the badge; tags 1, 2 and 3 show it with the free, hot or new icon.
        int tag = themes.get(position).getThemeTag();
        if (tag == 0) {
            holder.ivThemeTag.setVisibility(View.GONE);
        } else if (tag == 1) {
            holder.ivThemeTag.setVisibility(View.VISIBLE);
            holder.ivThemeTag.setBackgroundResource(R.drawable.theme_list_view_item_free_tag_icon);
        } else if (tag == 2) {
            holder.ivThemeTag.setVisibility(View.VISIBLE);
            holder.ivThemeTag.setBackgroundResource(R.drawable.theme_list_view_item_hot_tag_icon);
        } else if (tag == 3) {
            holder.ivThemeTag.setVisibility(View.VISIBLE);
            holder.ivThemeTag.setBackgroundResource(R.drawable.theme_list_view_item_new_tag_icon);
        }

        // Without a second part the text is cleared, so a recycled row does not keep the previous
        // theme's subtitle.
        if (names.length > 1)
            holder.tvSecondThemeName.setText(names[1]);
        else
            holder.tvSecondThemeName.setText("");

        holder.tvTrainNumber.setText(themes.get(position).getThemePeople() + "人在练");
        // Without a user model the theme counts as not started: the schedule shows 0 over the plan
        // and the bar is empty.
        if (themes.get(position).getUserThemeModel() == null) {
            holder.tvTrainSchedule.setText("0/" + themes.get(position).getThemePlan());
            holder.tvTrainCompleteDegree.setText("( 快来练我 )");
            holder.progressBar.setProgress(0);
        } else {
            if (themes.get(position).getUserThemeModel().getFinish() == 1) {
                holder.tvTrainCompleteDegree.setText("( 完成训练 )");
                holder.progressBar.setProgress(100);
            } else {
                // The float cast avoids integer division: progress 3 with plan 10 gives 0.3, times
                // 100 is 30, shown as "( 30% )" and used as the bar value.
                int degree = (int) (100 * ((float) themes.get(position).getUserThemeModel().getProgress() / themes.get(position).getThemePlan()));
                holder.tvTrainCompleteDegree.setText("( " + degree + "% )");
                holder.progressBar.setProgress(degree);
            }
            // The schedule text is set for both the finished and unfinished cases, as progress
            // over plan.
            holder.tvTrainSchedule.setText(themes.get(position).getUserThemeModel().getProgress() + "/" + themes.get(position).getThemePlan());
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.activity_theme_list_item_theme_fresco_container)
        SimpleDraweeView themeBackground;
        @InjectView(R.id.activity_theme_list_item_tv_theme_name)
        TextView tvThemeName;
        @InjectView(R.id.activity_theme_list_item_tv_theme_second_title_name)
        TextView tvSecondThemeName;
        @InjectView(R.id.activity_theme_list_item_tv_train_number)
        TextView tvTrainNumber;
        @InjectView(R.id.activity_theme_list_item_tv_train_schedule)
        TextView tvTrainSchedule;
        @InjectView(R.id.activity_theme_list_item_tv_train_complete_degree)
        TextView tvTrainCompleteDegree;
        @InjectView(R.id.activity_theme_list_item_progress)
        ProgressBar progressBar;
        @InjectView(R.id.layout_theme_list_detail_iv_tag)
        ImageView ivThemeTag;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
