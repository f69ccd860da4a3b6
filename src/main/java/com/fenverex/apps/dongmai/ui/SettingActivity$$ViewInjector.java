/*
 * Binds SettingActivity's six display fields and its twelve click handlers to a view hierarchy.
 * inject finds each required id in source, casts the found view into the matching package-visible
 * field of target, and attaches a listener to each row container that calls the activity method
 * named in the description. Most clickable ids are row containers, not the widgets shown inside
 * them. The two switches are stored only as fields, and their rows' handlers change them. reset
 * clears the six fields and leaves every listener on its view.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local holds each lookup in turn, and each setOnClickListener applies to the
        // view found just before it, so every lookup must stay directly above its listener.
        View view;
        // A missing id makes findRequiredView fail with the quoted description in its message, so
        // the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarCenterTitleName'");
        target.tvTopBarCenterTitleName = finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarCenterTitleName'");
        view = finder.findRequiredView(source, R.id.activity_setting_tv_user_name, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.activity_setting_tv_user_name, "field 'tvUsername'");
        // castView checks the found view against the field's type, here the SimpleDraweeView that
        // refreshUserInfoView loads the avatar into.
        view = finder.findRequiredView(source, R.id.activity_personal_setting_top_banner_avatar, "field 'settingAvatar'");
        target.settingAvatar = finder.castView(view, R.id.activity_personal_setting_top_banner_avatar, "field 'settingAvatar'");
        // Both switch widgets are bound as fields only; taps reach their row containers below,
        // whose handlers flip the switch in code and then upload the settings.
        view = finder.findRequiredView(source, R.id.activity_setting_per_day_train_notice_switch_bar, "field 'perDayTrainSwitchBar'");
        target.perDayTrainSwitchBar = finder.castView(view, R.id.activity_setting_per_day_train_notice_switch_bar, "field 'perDayTrainSwitchBar'");
        view = finder.findRequiredView(source, R.id.activity_setting_wifi_state_switch_bar, "field 'wifiStateSwitchBar'");
        target.wifiStateSwitchBar = finder.castView(view, R.id.activity_setting_wifi_state_switch_bar, "field 'wifiStateSwitchBar'");
        view = finder.findRequiredView(source, R.id.activity_setting_item_clear_cache_tv_value, "field 'tvClearCacheValue'");
        target.tvClearCacheValue = finder.castView(view, R.id.activity_setting_item_clear_cache_tv_value, "field 'tvClearCacheValue'");
        // The same top-bar container id that the register screen binds for back, so both screens
        // share one click target in their layouts.
        view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.back();
                    }
                });
        // The per-day training row: one tap flips perDayTrainSwitchBar and sends both switch
        // states to the server.
        view = finder.findRequiredView(source, R.id.activity_setting_rl_per_day_notice_container, "method 'setPerDayTrainSwitchBar'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.setPerDayTrainSwitchBar();
                    }
                });
        // The Wi-Fi row works the same way for wifiStateSwitchBar; both rows send both values in
        // every upload.
        view = finder.findRequiredView(source, R.id.activity_setting_rl_wifi_state_container, "method 'setWifiStateSwitchBar'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.setWifiStateSwitchBar();
                    }
                });
        // Opens the profile editor with the activity's current userInfoBean.
        view = finder.findRequiredView(source, R.id.activity_setting_rl_user_info_container, "method 'editUserInfo'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.editUserInfo();
                    }
                });
        // Shows a confirmation dialog rather than clearing anything at once.
        view = finder.findRequiredView(source, R.id.activity_setting_rl_clear_cache_container, "method 'clearCache'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clearCache();
                    }
                });
        // The about, points shop, welcome, protocol and feedback rows each only log an event and
        // start another activity.
        view = finder.findRequiredView(source, R.id.activity_setting_rl_about_us_container, "method 'aboutUs'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.aboutUs();
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_setting_rl_integral_shop_container, "method 'integralShop'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.integralShop();
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_setting_rl_welcome_container, "method 'welcome'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.welcome();
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_setting_rl_user_protocol_container, "method 'userProtocol'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.userProtocol();
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_setting_rl_user_feedback_container, "method 'feedback'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.feedback();
                    }
                });
        // Passes the activity's shared request queue into the update check.
        view = finder.findRequiredView(source, R.id.activity_setting_rl_check_update_container, "method 'checkUpdate'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.checkUpdate();
                    }
                });
        // Like clearCache, logout only opens a confirmation dialog; its callback object decides
        // what happens next.
        view = finder.findRequiredView(source, R.id.activity_setting_rl_logout_container, "method 'logout'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.logout();
                    }
                });
    }
    /**
     * Only the six fields are nulled; the twelve listeners stay on their views.
     */
    @Override public void reset(T target) {
        target.tvTopBarCenterTitleName = null;
        target.tvUsername = null;
        target.settingAvatar = null;
        target.perDayTrainSwitchBar = null;
        target.wifiStateSwitchBar = null;
        target.tvClearCacheValue = null;
    }
}
