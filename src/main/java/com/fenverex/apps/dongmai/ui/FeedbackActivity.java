/*
 * Feedback screen where the user types a comment and sends it. send trims the text, rejects empty
 * or too-long input and checks the network. It then POSTs the text, together with the login token
 * read at send time, to the feedback endpoint. Response and error handling go to listeners that
 * receive this activity. The back control and a token-expiry MessageEvent both finish the
 * activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity{
    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopbarTitleName;

    @InjectView(R.id.activity_feedback_et_input_content)
    EditText etInputComment;

    private com.android.volley.RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Injection must run before initView, because initView writes to tvTopbarTitleName.
        ButterKnife.inject(this);

        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FeedbackActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FeedbackActivity");
        MobclickAgent.onPause(this);
    }

    private void initView(){
        // Uses the application-wide request queue rather than creating one per screen.
        requestQueue = FApplication.requestQueue;

        tvTopbarTitleName.setText(R.string.activity_feedback_top_bar_title_name);
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        finish();
    }

    /**
     * Finishes only on the token-expiry message; every other message is ignored.
     */
    public void onEvent(MessageEvent event){
        if ("close_self_by_token_overdue".equals(event.message)){
            finish();
        }
    }

    @OnClick(R.id.activity_feedback_iv_send)
    public void send(){
        MobclickAgent.onEvent(this, "feedback_send_click");

        // Trimming makes whitespace-only input count as empty.
        String content = etInputComment.getText().toString().trim();

        if ("".equals(content)){
            CommonUtils.showShortToast(this, "输入内容不能为空");
        } else if (!NetworkUtils.isNetworkAvailable(this)){
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {

            // The limit is on the trimmed length in UTF-16 chars: 240 is accepted, 241 is
            // rejected.
            if (!"".equals(content) && content.length() > 240){
                CommonUtils.showShortToast(this, "输入内容不能超过120个字符");
            } else {

                Map<String, String> params = new HashMap<String, String>();
                // Reads the token from the "login_info_preferences" store at the moment of
                // sending, so a token refreshed after onCreate is still used.
                params.put("token", UserPreferences.getInstance(this, "login_info_preferences").getTokenId());
                params.put("content", content);

                JSONObject jsonRequest = new JSONObject(params);

                JsonObjectRequest sendFeedbackRequest = new JsonObjectRequest(
                        JsonObjectRequest.Method.POST,
                        ApiEndpoints.feedbackUrl(),
                        jsonRequest,
                        new FeedbackResponseListener(this),
                        new FeedbackErrorListener(this));

                requestQueue.add(sendFeedbackRequest);
                requestQueue.start();
            }
        }
    }
}
