/*
 * Fills a list with one row per day of a theme plan. Each row shows the day number, how many
 * people are practicing that day, and a lock or an enter icon. The caller sets unlockedPlanSeq and
 * lockMode before the list is drawn. Both default to 0, so with neither setter called, every plan
 * with a sequence above 1 shows the lock. getView reuses recycled rows through a ViewHolder kept
 * in the view's tag.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.ThemePlanBean;

import java.util.ArrayList;

public class ThemeListDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<ThemePlanBean> plans;

    /**
     * This is the highest plan sequence counted as unlocked. The plan right after it still shows
     * the enter icon.
     */
    private int unlockedPlanSeq;

    /**
     * 0 turns locking on, and any other value shows the enter icon on every row.
     */
    private int lockMode;

    static class ViewHolder{
        @InjectView(R.id.activity_theme_list_detail_tv_date)
        TextView tvDays;

        @InjectView(R.id.activity_theme_list_detail_tv_practice_number)
        TextView tvPracticeNumber;

        @InjectView(R.id.activity_theme_list_detail_iv_indicate_icon)
        ImageView ivIndicateIcon;

        public ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }

    public ThemeListDetailAdapter(Context context, ArrayList<ThemePlanBean> plans){
        this.plans = plans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public Object getItem(int position) {
        return plans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setUnlockedPlanSeq(int unlockedPlanSeq){
        this.unlockedPlanSeq = unlockedPlanSeq;
    }

    public void setLockMode(int lockMode){
        this.lockMode = lockMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.layout_theme_list_detail_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        if(lockMode == 0){
            // A plan is locked only when its sequence is greater than unlockedPlanSeq + 1. With
            // unlockedPlanSeq 3, plans 1 to 4 show the enter icon and plan 5 shows the lock.
            if(plans.get(position).getPlanSeq()>unlockedPlanSeq+1){
                holder.ivIndicateIcon.setBackgroundResource(R.drawable.theme_list_detail_item_lock_icon);
            }else{
                holder.ivIndicateIcon.setBackgroundResource(R.drawable.theme_list_detail_item_enter_icon);
            }
        }else {
            holder.ivIndicateIcon.setBackgroundResource(R.drawable.theme_list_detail_item_enter_icon);
        }

        int seq = plans.get(position).getPlanSeq();

        // Sequences below 10 are zero-padded to two digits, so 7 gives 第07天 and 12 gives 第12天.
        if(seq<10){
            holder.tvDays.setText("第0"+plans.get(position).getPlanSeq()+"天");
        }else{
            holder.tvDays.setText("第"+plans.get(position).getPlanSeq()+"天");
        }

        // The label is the plan's people count followed by 人在练, so 25 gives 25人在练.
        holder.tvPracticeNumber.setText(plans.get(position).getPlanPeople()+"人在练");

        return convertView;
    }
}
