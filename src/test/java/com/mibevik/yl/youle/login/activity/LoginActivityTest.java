package com.mibevik.yl.youle.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.BackendTest;
import com.mibevik.yl.youle.R;
import com.mibevik.yl.youle.mine.activity.ActivityPersonalInformation;
import com.mibevik.yl.youle.mine.activity.ActivitySetPass;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends BackendTest {
    @Test
    public void codeLoginRefusesWrongCodeThenOpensPersonalInformation() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login.findViewById(R.id.et_phone), "13800000001");
        type(login.findViewById(R.id.et_code), "123456");
        click(login.findViewById(R.id.bt_code_login));
        awaitToast("验证码错误");
        assertNull(shadowOf(login).getNextStartedActivity());

        login = logIn("13800000001");
        assertEquals("13800000001", Api.phone(login));
        assertEquals(ActivityPersonalInformation.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginRefusesUnknownPhoneAndWrongPassword() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login.findViewById(R.id.et_phone), "13800000002");
        type(login.findViewById(R.id.et_pass), "secret");
        click(login.findViewById(R.id.bt_pass_login));
        awaitToast("用户不存在");

        logIn("13800000002");
        click(login.findViewById(R.id.bt_pass_login));
        awaitToast("密码错误");
    }

    @Test
    public void forgetPasswordSetsPasswordThenPasswordLoginWorks() throws Exception {
        logIn("13800000003");
        LoginActivity login = withCode("13800000003");
        click(login.findViewById(R.id.tv_forget));
        Intent intent = shadowOf(login).getNextStartedActivity();
        ActivitySetPass setPass = Robolectric.buildActivity(ActivitySetPass.class, intent).setup().get();

        EditText password = setPass.findViewById(R.id.et_password);
        type(password, "abc123");
        type(setPass.findViewById(R.id.et_password2), "abc124");
        click(setPass.findViewById(R.id.login_bt));
        awaitToast("两次输入的密码不一致");
        click(setPass.findViewById(R.id.iv_show_pwd));
        assertTrue(setPass.findViewById(R.id.iv_show_pwd).isSelected());
        assertNull(password.getTransformationMethod());
        click(setPass.findViewById(R.id.clean_password2));
        assertEquals("", ((EditText) setPass.findViewById(R.id.et_password2)).getText().toString());
        type(setPass.findViewById(R.id.et_password2), "abc123");
        click(setPass.findViewById(R.id.login_bt));
        awaitToast("密码已重置");
        assertTrue(setPass.isFinishing());

        Api.setPhone(login, "");
        type(login.findViewById(R.id.et_pass), "abc123");
        click(login.findViewById(R.id.bt_pass_login));
        awaitToast("登录成功");
        assertEquals("13800000003", Api.phone(login));
    }
}
