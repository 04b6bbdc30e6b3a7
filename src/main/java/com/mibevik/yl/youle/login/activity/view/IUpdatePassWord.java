/*
 * Declares the same four members as IUForgetPassWord, for a presenter reading code, phone and new
 * password.
 */
package com.mibevik.yl.youle.login.activity.view;

import com.mibevik.yl.mvprxretrofitlibrary.base.IBaseView;

public interface IUpdatePassWord extends IBaseView{
    //获取验证码
    String getCode();

    //获取用户手机号码
    String getPhone();

    //获取用户修改后的密码
    String getPass();

    //请求服务器请求成功
    void isSuccess();
}
