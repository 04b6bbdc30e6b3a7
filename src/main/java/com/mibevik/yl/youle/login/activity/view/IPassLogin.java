/*
 * Contract a phone-and-password login screen implements so a presenter can read input and report.
 */
package com.mibevik.yl.youle.login.activity.view;

import com.mibevik.yl.mvprxretrofitlibrary.base.IBaseView;

public interface IPassLogin extends IBaseView{
    //获取输入的手机号
    String getPhone();

    //获取输入的密码
    String getPassWord();

    //显示结果
    void showResult();
}
