/*
 * Main screen with a top bar and a bottom tab host of three tabs, each showing its own fragment.
 * onCreate injects the views and registers with the default EventBus. It then inflates each tab's
 * indicator layout, wraps it in a view holder, adds the tabs in tag order and attaches a tab
 * change listener. onEvent finishes the screen on either of two message strings, and onDestroy
 * unregisters from the bus. Leaving takes two back presses, counted in a field that onKeyDown and
 * onStop share.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

/**
 * 应用主界面
 */
public class HomeActivity extends FragmentActivity {

    /**
     * Filled by ButterKnife.inject in onCreate and null before that call.
     */
    @InjectView(R.id.activity_home_rl_top_bar_container) RelativeLayout rlTopBarContainer;
    @InjectView(R.id.activity_home_fragment_tab_host) FragmentTabHost fragmentTabHost;
    @InjectView(R.id.activity_home_tv_top_bar_center_title_name) TextView tvTopbarContent;

    private View trainTabView;
    private View eventTabView;
    private View personalTabView;
    private LayoutInflater inflater;
    TrainViewHolder trainHolder;
    EventViewHolder eventHolder;
    PersonalViewHolder personalHolder;

    /**
     * Index 0, 1 and 2 of tabTags and tabLayouts describe the same tab (train, event, personal),
     * in the order the tabs are added in onCreate.
     */
    String[] tabTags = {"Train", "Event", "Personal"};
    private int[] tabLayouts = {
            R.layout.layout_home_tab_host_train_item,
            R.layout.layout_home_tab_host_event_item,
            R.layout.layout_home_tab_host_personal_item
    };

    /**
     * Back presses since the last stop: at 0 a press shows the exit notice, at 1 a press ends the
     * process, and onStop sets it back to 0.
     */
    int exitPressCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Runs right after setContentView so the @InjectView fields are set before fragmentTabHost
        // is used below.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        // Set before any createTabView call, because createTabView inflates through this field.
        inflater = LayoutInflater.from(this);
        trainTabView = createTabView(0);
        eventTabView = createTabView(1);
        personalTabView = createTabView(2);

        trainHolder = new TrainViewHolder(trainTabView);
        eventHolder = new EventViewHolder(eventTabView);
        personalHolder = new PersonalViewHolder(personalTabView);

        // setup has to come before addTab; each tab's fragment is shown inside the container with
        // id activity_home_fragment_content.
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.activity_home_fragment_content);
        fragmentTabHost.addTab(fragmentTabHost.newTabSpec(tabTags[0]).setIndicator(trainTabView), TrainFragment.class, null);
        fragmentTabHost.addTab(fragmentTabHost.newTabSpec(tabTags[1]).setIndicator(eventTabView), CoachCenterFragment.class, null);
        fragmentTabHost.addTab(fragmentTabHost.newTabSpec(tabTags[2]).setIndicator(personalTabView), PersonalFragment.class, null);

        // The divider gets the transparent color resource, so no line is drawn between tab
        // indicators.
        fragmentTabHost.getTabWidget().setDividerDrawable(R.color.transparent);
        //为底部导航设置背景色
        int tabCounts = fragmentTabHost.getChildCount();
        for (int i = 0; i < tabCounts; i++) {
            fragmentTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.color.home_activity_tab_host_background_color);
        }

        initTabListener();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(HomeActivity.this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(HomeActivity.this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen resets the count, so after coming back the first back press again
        // only shows the notice.
        exitPressCount = 0;
    }

    static class TrainViewHolder {
        public TrainViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.activity_home_tab_host_train_title_name)
        TextView tvTrainTitleName;
    }

    static class EventViewHolder {
        public EventViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.activity_home_tab_host_event_title_name)
        TextView tvEventTitleName;
    }

    static class PersonalViewHolder {
        public PersonalViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.activity_home_tab_host_personal_title_name)
        TextView tvPersonalTitleName;
    }

    private void initTabListener() {
        // 设置tab的事件监听
        fragmentTabHost.setOnTabChangedListener(new HomeTabChangeListener(HomeActivity.this));
    }

    /**
     * Inflates with a null parent, so the view is unattached until setIndicator puts it in the tab
     * widget. index must be 0 to 2, or the array access throws.
     */
    public View createTabView(int index) {
        return inflater.inflate(tabLayouts[index], null);
    }

    /**
     * EventBus calls this for each posted MessageEvent while the activity is registered. Both
     * known messages finish the activity and any other is ignored. The constant is the receiver of
     * equals, so a null message does nothing.
     */
    public void onEvent(MessageEvent messageEvent) {
        if ("close_home_activity".equals(messageEvent.message)) {
            finish();
        } else if ("close_self_by_token_overdue".equals(messageEvent.message)) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean processed = Boolean.TRUE;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the first back press sets the count to 1, shows a toast and returns false.
            // A second press before onStop finishes the activity, reports the kill to Umeng
            // analytics and kills this process.
            if (exitPressCount == 0) {
                exitPressCount++;
                CommonUtils.showShortToast(HomeActivity.this, getResources().getString(R.string.activity_home_exit_notice_title_name));
                return Boolean.FALSE;
            } else if (exitPressCount == 1) {
                finish();
                MobclickAgent.onKillProcess(HomeActivity.this);
                android.os.Process.killProcess(android.os.Process.myPid());
                return processed;
            }
        }
        // Keys other than back get the default handling.
        processed = super.onKeyDown(keyCode, event);
        return processed;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so bus events stop reaching the finishing activity.
        EventBus.getDefault().unregister(HomeActivity.this);
        super.onDestroy();
    }
}
