/*
 * The login screen. onClick routes four controls: sending a code posts sendCode directly, while
 * the two logins each build a LoginPresenter that reads the phone, code and password back through
 * this activity's getters. The presenter then reports success through showResult and toChat. The
 * forget control hands the typed phone and code to ActivitySetPass as intent extras.
 */
package com.mibevik.yl.youle.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.R;
import com.mibevik.yl.youle.login.activity.presenter.LoginPresenter;
import com.mibevik.yl.youle.login.activity.view.ILoginView;
import com.mibevik.yl.youle.login.activity.view.IPassLogin;
import com.mibevik.yl.youle.mine.activity.ActivityPersonalInformation;
import com.mibevik.yl.youle.mine.activity.ActivitySetPass;

/**
 * The launcher: logs in by code or by password, or hands phone and code to ActivitySetPass.
 */
public class LoginActivity extends Activity implements ILoginView, IPassLogin {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    /**
     * Takes a single View, as a click handler does; ids it does not list are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The answer body is unused; only the toast confirms the send, and a failure
                // toasts the backend's message through Api.
                Api.post(this, "sendCode", answer -> Api.toast(this, "验证码已发送"), "phone", getPhone());
                break;
            case R.id.bt_code_login:
                new LoginPresenter(this).login(this);
                break;
            case R.id.bt_pass_login:
                new LoginPresenter(this).passLogin(this);
                break;
            case R.id.tv_forget:
                // Phone and code are read at click time and may be empty; they are only checked
                // when ActivitySetPass posts resetPass.
                startActivity(new Intent(this, ActivitySetPass.class).putExtra("phone", getPhone()).putExtra("code", getVerificationCode()));
                break;
        }
    }

    @Override
    public String getPhone() {
        // Trimmed, so " 138 " is sent as "138".
        return ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
    }

    @Override
    public String getVerificationCode() {
        return ((EditText) findViewById(R.id.et_code)).getText().toString().trim();
    }

    @Override
    public String getPassWord() {
        // Not trimmed, unlike phone and code, so spaces count as part of the password.
        return ((EditText) findViewById(R.id.et_pass)).getText().toString();
    }

    @Override
    public void showResult() {
        Api.toast(this, "登录成功");
    }

    //还没有聊天页面，先进入个人信息
    @Override
    public void toChat() {
        startActivity(new Intent(this, ActivityPersonalInformation.class));
        // Finishing removes the login screen, so Back from the profile does not return here.
        finish();
    }
}
