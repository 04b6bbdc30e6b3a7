/*
 * Screen contract by which a presenter reads code, phone and new password, then signals success.
 */
package com.mibevik.yl.youle.login.activity.view;

import com.mibevik.yl.mvprxretrofitlibrary.base.IBaseView;

public interface IUForgetPassWord extends IBaseView{
    //获取验证码
    String getCode();

    //获取用户手机号码
    String getPhone();

    //获取用户修改后的密码
    String getPass();

    //请求服务器请求成功
    void isSuccess();
}
