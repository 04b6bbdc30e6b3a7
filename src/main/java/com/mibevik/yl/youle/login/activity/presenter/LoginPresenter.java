package com.mibevik.yl.youle.login.activity.presenter;

import android.content.Context;

import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.login.activity.view.ILoginView;
import com.mibevik.yl.youle.login.activity.view.IPassLogin;
import com.mibevik.yl.youle.login.activity.view.IUForgetPassWord;

/**
 * Drives the login contracts: reads the view, asks the backend, and reports success to the view.
 * A failure is shown as the backend's message and the view hears nothing.
 */
public class LoginPresenter {
    private final Context mContext;

    public LoginPresenter(Context context) {
        mContext = context;
    }

    //验证码登录
    public void login(final ILoginView view) {
        Api.post(mContext, "login", answer -> {
            Api.setPhone(mContext, answer.getProperty("phone"));
            view.showResult();
            view.toChat();
        }, "phone", view.getPhone(), "code", view.getVerificationCode());
    }

    //密码登录
    public void passLogin(final IPassLogin view) {
        Api.post(mContext, "passLogin", answer -> {
            Api.setPhone(mContext, answer.getProperty("phone"));
            view.showResult();
        }, "phone", view.getPhone(), "password", view.getPassWord());
    }

    //重置密码
    public void resetPass(final IUForgetPassWord view) {
        Api.post(mContext, "resetPass", answer -> view.isSuccess(),
                "phone", view.getPhone(), "code", view.getCode(), "password", view.getPass());
    }
}
