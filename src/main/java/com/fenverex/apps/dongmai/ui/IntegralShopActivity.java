/*
 * Shows the points shop. On creation it fills the title, binds a list adapter to the commodities
 * list and posts two Volley requests: one for the user's score and one for page pageNumber of
 * goods. showScore, appendCommodities and refreshCommodities copy userScore and commodityResult
 * onto the screen, so those fields must be set before they are called; the activity is handed to
 * each request listener. Tapping an item checks stock and score, asks for confirmation in a
 * dialog, and exchangeCommodity posts the exchange. Every network path first checks connectivity
 * and only shows a toast when offline.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.IntegralShopAdapter;
import com.fenverex.apps.dongmai.model.IntegralCommodityBean;
import com.fenverex.apps.dongmai.model.IntegralCommodityResultBean;
import com.fenverex.apps.dongmai.model.UserScoreBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 积分商城
 */
public class IntegralShopActivity extends Activity implements IntegralShopAdapter.ShopItemClickListener{

    @InjectView(R.id.activity_integral_shop_list_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.activity_integral_shop_list_view) LoadMoreListView integralShopListView;
    @InjectView(R.id.activity_integral_shop_progress_wheel)ProgressWheel progressWheel;

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name) TextView tvTitleName;
    @InjectView(R.id.activity_integral_shop_tv_integral_value) TextView tvIntegralValue;

    /**
     * Null until a score is stored. onItemClick treats null as not yet loaded, and showScore needs
     * it non-null.
     */
    UserScoreBean userScore;
    /**
     * Latest page of goods; appendCommodities and refreshCommodities read its list.
     */
    IntegralCommodityResultBean commodityResult;
    /**
     * One-based page sent as the page parameter. It is read when loadCommodities builds its
     * request, so callers must change it beforehand.
     */
    int pageNumber = 1;

    private RequestQueue requestQueue;
    private IntegralShopAdapter adapter;//适配器
    private MaterialDialog dialog;//弹出对话框

    /**
     * Same list instance the adapter was built on, so it is only changed in place and followed by
     * notifyDataSetChanged. Reassigning it would leave the adapter showing the old list.
     */
    private ArrayList<IntegralCommodityBean> commodities = new ArrayList<IntegralCommodityBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_shop);
        ButterKnife.inject(this);

        initData();
    }

    private void initData(){
        tvTitleName.setText(R.string.activity_setting_integral_shop_title_name);

        requestQueue = FApplication.requestQueue;
        // The adapter must exist before the loads below are queued, since the shop methods that
        // handle their results notify it.
        adapter = new IntegralShopAdapter(this, commodities);
        adapter.setItemClickListener(this);
        integralShopListView.setAdapter(adapter);

        //加载用户积分
        loadUserScore();
        //给listview注册一个监听器
        initLoadMoreListener();
        //加载积分商城商品列表
        loadCommodities(false, false);
        // Pull-to-refresh and load-more listeners are attached after the first page request is
        // queued, and both receive this activity.
        initRefreshListener();
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("IntegralShopActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("IntegralShopActivity");
        MobclickAgent.onPause(this);
    }

    //加载更多
    private void initLoadMoreListener(){
        integralShopListView.setOnLoadMoreListener(new IntegralShopLoadMoreListener(this));
    }

    public void initRefreshListener(){
        swipeRefreshLayout.setOnRefreshListener(new IntegralShopRefreshListener(this));
    }

    /**
     * 获取当前用户的积分
     */
    final void loadUserScore() {
        //判断网络
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {


            // The score request body is a JSON object holding only the stored login token. The
            // response goes to UserIntegralInfoListener and a failure to
            // IntegralShopSilentErrorListener.
            Map<String,String> params = new HashMap<String,String>();

            UserPreferences preferences = UserPreferences.getInstance(this, "login_info_preferences");
            params.put("token", preferences.getTokenId());
            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.userScoreUrl(), jsonObject,
                    new UserIntegralInfoListener(this),
                    new IntegralShopSilentErrorListener(this));
            requestQueue.add(request);
            requestQueue.start();
        }
    }

    /**
     * 显示当前用户积分
     */
    final void showScore() {
        // Concatenating with an empty string turns the score into text, so a score of 1200 shows
        // as 1200.
        tvIntegralValue.setText(userScore.getScore()+"");
    }

    /**
     * 加载积分商城的商品列表
     * @param isRefresh 是否刷新
     * @param isLoadMore 是否加载下页
     */
    void loadCommodities(boolean isRefresh, boolean isLoadMore){
        //判断网络
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, this.getResources().getString(
                    R.string.app_network_not_available_notice_title_name));
            // When offline, this clears whichever loading indicator may be running: the swipe
            // spinner for a refresh or the wheel for a first load.
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
            if(progressWheel.getVisibility() == View.VISIBLE){
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            // 请求服务端，获取商品列表
            if(!isRefresh && !isLoadMore){
                progressWheel.setVisibility(View.VISIBLE);
            }

            Map<String,String> params = new HashMap<String,String>();
            // Page and page size are sent as strings, so the second page of 20 items is the body
            // {"page":"2","pageSize":"20"}.
            params.put("page",pageNumber+"");
            params.put("pageSize","20");
            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.listUserScoreGoodsUrl(), jsonObject,
                    new IntegralCommodityListListener(this, isRefresh, isLoadMore),
                    new IntegralShopErrorListener(this));
            requestQueue.add(request);
            requestQueue.start();
        }
    }

    /**
     * 为编辑积分商城数据集添加新增的数据集
     */
    final void appendCommodities(){
        // Adds the new page after the existing items. With no result or no list it still notifies
        // the adapter.
        if(commodityResult != null && commodityResult.getList() != null){
            commodities.addAll(commodityResult.getList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新积分商城数据集
     */
    final void refreshCommodities() {
        if(commodities != null) {
            // Clears and refills the same list rather than reassigning it, which keeps the
            // adapter's reference valid.
            commodities.clear();
            if(commodityResult != null){
                commodities.addAll(commodityResult.getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 跳转到兑换记录页面
     */
    @OnClick(R.id.activity_integral_shop_bt_exchange_record)
    public void exchangeRecord() {

        // The event is logged before the network check, so offline taps are counted too.
        MobclickAgent.onEvent(this, "integral_shop_exchange_order_click");
        //判断网络
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            startActivity(new Intent(this, IntegralExchangeRecordActivity.class));
        }
    }

    /**
     * 跳转到积分记录页面
     */
    @OnClick(R.id.activity_integral_shop_bt_score_record)
    public void scoreRecord() {

        MobclickAgent.onEvent(this, "integral_shop_record_click");
        //判断网络
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            startActivity(new Intent(this, IntegralRecordActivity.class));
        }
    }

    /**
     * 监听页面上的兑换按钮
     * @description
     * 1：监听用户积分是否能兑换该商品
     * 2：如果不能，提示用户积分不足
     * 3：如果能兑换，提示用户是否要兑换
     */
    @Override
    public void onItemClick(View view, int position) {

        MobclickAgent.onEvent(this, "integral_shop_exchange_click");

        // position indexes commodities directly, the list the adapter displays.
        if(commodities==null) {
            return;
        }
        // A stock of zero or less blocks the exchange before any score check.
        if(commodities.get(position).getGoodsNum() <= 0){
            CommonUtils.showShortToast(this, "商品已兑换完");
            return;
        } else {
            long amount = commodities.get(position).getAmount();
            // Without a known score, the tap only starts a score request and ends here; the user
            // must tap again once the score has arrived.
            if(userScore == null){
                loadUserScore();
                return;
            }
            // Only a price above the score is refused. With 300 points, an item costing 500 is
            // rejected and one costing exactly 300 goes on to the confirmation dialog.
            if(amount > userScore.getScore()){
               CommonUtils.showShortToast(this, "您的积分不够兑换商品");
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("您将消费").append(amount).append("积分,兑换礼包的").append("优惠内容");
                showExchangeConfirmDialog(stringBuffer.toString(), commodities.get(position).getGoodsType(), commodities.get(position).getScoreGoodsId());
            }
        }
    }

    /**
     * 显示兑换确认对话框
     */
    public void showExchangeConfirmDialog(String message, int goodsType, int scoreGoodsId) {
        // The dialog is kept in a field. Its callback receives goodsType and scoreGoodsId, so the
        // confirmed choice carries through to the exchange.
        dialog = new MaterialDialog.Builder(this)
                        .content(message)
                        .positiveText(R.string.activity_edit_user_info_choice_birthday_confirm)
                        .negativeText(R.string.activity_edit_user_info_choice_birthday_cancel)
                        .callback(new ExchangeConfirmDialogCallback(this, goodsType, scoreGoodsId)).show();
    }

    public void exchangeCommodity(int scoreGoodsId) {
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, this.getResources().getString(
                    R.string.app_network_not_available_notice_title_name));
        } else {
            // The exchange posts the login token and the goods id as a string.
            // ExchangeResultListener and ExchangeErrorListener get the activity to handle the
            // outcome.
            Map<String, String> params = new HashMap<String, String>();
            UserPreferences preferences = UserPreferences.getInstance(this, "login_info_preferences");
            params.put("token", preferences.getTokenId());
            params.put("scoreGoodsId", scoreGoodsId + "");
            JSONObject jsonObject = new JSONObject(params);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                                                    ApiEndpoints.exchangeUrl(),jsonObject,
                                                    new ExchangeResultListener(this),
                                                    new ExchangeErrorListener(this));
            requestQueue.add(request);
            requestQueue.start();
        }

    }
}
