/*
 * Runs the first registration screen. The user enters a phone number and requests a verification
 * code, then types the code and a password and accepts the user protocol; after that the screen
 * opens CreateUserInfoActivity with those three values. getValidCode posts the phone number
 * through the shared Volley queue and gives the reply to listener objects that hold this activity,
 * while registerNext validates locally and does no network work. The activity listens on the
 * default EventBus from onCreate to onDestroy so other screens can close it, and it reports page
 * views and clicks to the Umeng analytics agent.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterActivity extends Activity {

    //------------------------------------------------------------------------------------------//

    @InjectView(R.id.common_layout_iv_top_bar_left_button)
    ImageView ivBack;

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopBarTitleName;

    //------------------------------------------------------------------------------------------//

    @InjectView(R.id.activity_register_material_edit_text_phone_number)
    MaterialEditText etInputPhoneNumber;

    @InjectView(R.id.activity_register_material_check_number)
    MaterialEditText etInputValidCode;

    @InjectView(R.id.activity_register_bt_get_valid_code)
    Button btGetValidCode;

    @InjectView(R.id.activity_register_material_password)
    MaterialEditText etInputPassword;

    @InjectView(R.id.activity_register_rb_container)
    CheckBox cbUserProtocol;

    //-----------------------------------------------------------------------------------------//

    @InjectView(R.id.activity_register_bt_next)
    Button btRegisterNext;


    //-----------------------------------------------------------------------------------------//

    private CountDownTimer countDownTimer;
    /**
     * The application-wide queue, assigned in initViews; every request this screen sends goes
     * through it.
     */
    private RequestQueue requestQueue;
    ResultBean<String> resultBean;
    /**
     * Guards getValidCode against overlapping requests. It is cleared at the start of each
     * accepted tap and set back only when a check fails, so once a request is queued further taps
     * do nothing until something sets it true again; no method in this class does so.
     */
    boolean canRequestValidCode = true;

    //-----------------------------------------------------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // inject must follow setContentView because it searches the layout just set, and initViews
        // relies on tvTopBarTitleName already being bound.
        ButterKnife.inject(this);
        // Pairs with the unregister in onDestroy; while registered, each MessageEvent posted on
        // the default bus reaches onEvent.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RegisterActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterActivity");
        MobclickAgent.onPause(this);
    }

    //------------------------------------------------------------------------------------------//

    private void initViews() {
        requestQueue = FApplication.requestQueue;
        tvTopBarTitleName.setText(R.string.activity_welcome_register_button_title_name);
    }

    //------------------------------------------------------------------------------------------//

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        finish();
    }

    @OnClick(R.id.activity_register_tv_user_protocol_link)
    public void openUserProtocol() {
        MobclickAgent.onEvent(this, "register_user_protocol_click");
        startActivity(new Intent(this, AgreementActivity.class));

    }

    @OnClick(R.id.activity_register_bt_get_valid_code)
    public void getValidCode() {
        if (canRequestValidCode) {
            MobclickAgent.onEvent(this, "register_get_valid_code_click");
            // Cleared before any check so a second tap during this call is ignored; each failure
            // branch below restores it so the user can try again.
            canRequestValidCode = false;

            if (!NetworkUtils.isNetworkAvailable(this)) {
                CommonUtils.showMessage(
                        this, getResources().getString(R.string.app_network_not_available_notice_title_name));
                canRequestValidCode = true;

            } else {
                String phone = etInputPhoneNumber.getText().toString();
                // The raw, untrimmed text is tested. An empty field lands here, and any length
                // other than exactly 11 characters lands in the next branch, so a 10-digit number
                // such as 1380013800 is refused.
                if ("".equals(phone)) {
                    CommonUtils.showMessage(this, "手机号不能位空");
                    canRequestValidCode = true;

                } else if (phone.length() != 11) {
                    CommonUtils.showMessage(this, "手机号为11位");
                    canRequestValidCode = true;

                } else {
                    // The request body becomes {"account": phone, "sendCodeType": "0"}; the
                    // JSONObject built from the map holds each entry as a string field.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("account", phone);
                    params.put("sendCodeType", "0");

                    JSONObject jsonObject = new JSONObject(params);
                    // method 1 is POST
                    JsonObjectRequest jsonRequest = new JsonObjectRequest(JsonObjectRequest.Method.POST,
                            ApiEndpoints.sendCodeUrl(), jsonObject, new ValidCodeResponseListener(this),
                            new ValidCodeErrorListener(this));
                    // Both listeners receive this activity, so success and failure handling happen
                    // outside this method; start() is called after every add on the shared queue.
                    requestQueue.add(jsonRequest);
                    requestQueue.start();
                }
            }
        }
    }

    /**
     * A 60000 ms total with 1000 ms ticks gives about 60 one-second ticks. The field keeps only
     * the most recently started timer, and no method in this class calls this one.
     */
    public void startCountDown() {
        countDownTimer = new RegisterCountDownTimer(this, 60000L, 1000L).start();
    }

    @OnClick(R.id.activity_register_bt_next)
    public void registerNext() {
        MobclickAgent.onEvent(this, "register_next_button_click");
        String code = etInputValidCode.getText().toString().trim();
        String password = etInputPassword.getText().toString().trim();
        String phone = etInputPhoneNumber.getText().toString();

        // Checks run in this order and only the first failure is shown: phone empty, phone not 11
        // characters, code empty, password empty, password length out of range, protocol
        // unchecked.
        if ("".equals(phone)) {
            CommonUtils.showMessage(this, "手机号码不能为空");

        } else if (phone.length() != 11) {
            CommonUtils.showMessage(this, "手机号码为11位");

        } else if ("".equals(code)) {
            CommonUtils.showMessage(this, "验证码不能为空!");

        } else if ("".equals(password)) {
            CommonUtils.showMessage(this, "密码不能为空!");

        } else if (password.length() < 6 ||
                password.length() > 16) {
            CommonUtils.showMessage(this, "密码长度6-16位");

        } else if (!cbUserProtocol.isChecked()) {
            CommonUtils.showMessage(this, "同意非练不可协议");

        } else {
            // Reached only when every check passes; the code is not verified with the server here.
            // This activity is not finished either: it closes when the
            // close_register_activity_subscriber event arrives.
            Intent intent = new Intent(this, CreateUserInfoActivity.class);

            //传递 账号、 密码， 验证码
            intent.putExtra("account", phone);
            intent.putExtra("password", password);
            intent.putExtra("code", code);

            startActivity(intent);
        }
    }

    //------------------------------------------------------------------------------------------//

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the default bus stops holding and delivering to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted MessageEvent. Both recognised messages simply finish the
     * activity, and any other message is ignored.
     */
    public void onEvent(MessageEvent event) {
        if ("close_register_activity_subscriber".equals(event.message)) {
            finish();
        } else if ("close_self_by_token_overdue".equals(event.message)) {
            finish();
        }
    }
}
