/*
 * Maps each view contract to one backend path and its form fields. A successful login stores the
 * phone returned by the backend in the shared preferences before it notifies the view.
 */
package com.mibevik.yl.youle.login.activity.presenter;

import android.content.Context;

import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.login.activity.view.ILoginView;
import com.mibevik.yl.youle.login.activity.view.IPassLogin;
import com.mibevik.yl.youle.login.activity.view.IUForgetPassWord;

/**
 * Drives the login contracts against the backend; on failure the view hears nothing.
 */
public class LoginPresenter {
    private final Context mContext;

    public LoginPresenter(Context context) {
        mContext = context;
    }

    public void login(ILoginView view) {
        Api.post(mContext, "login", answer -> {
            // The phone comes from the answer rather than the view, so the stored value is the one
            // the backend confirmed.
            Api.setPhone(mContext, answer.getProperty("phone"));
            view.showResult();
            view.toChat();
        }, "phone", view.getPhone(), "code", view.getVerificationCode());
    }

    public void passLogin(IPassLogin view) {
        Api.post(mContext, "passLogin", answer -> {
            Api.setPhone(mContext, answer.getProperty("phone"));
            // No toChat here, so a password login stays on the login screen.
            view.showResult();
        }, "phone", view.getPhone(), "password", view.getPassWord());
    }

    public void resetPass(IUForgetPassWord view) {
        // The answer's fields are ignored; only success matters.
        Api.post(mContext, "resetPass", answer -> view.isSuccess(),
                "phone", view.getPhone(), "code", view.getCode(), "password", view.getPass());
    }
}
