/*
 * Contract a phone-and-code login screen implements so a presenter can read input and drive
 * results.
 */
package com.mibevik.yl.youle.login.activity.view;

import com.mibevik.yl.mvprxretrofitlibrary.base.IBaseView;

public interface ILoginView extends IBaseView {
    //获取手机号
    String getPhone();

    //获取验证码
    String getVerificationCode();

    //显示登录结果
    void showResult();

    //跳转到聊天页面
    void toChat();
}
