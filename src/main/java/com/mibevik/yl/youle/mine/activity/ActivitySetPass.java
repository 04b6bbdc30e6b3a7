/*
 * Sets a new password. The phone and code come from the launching intent's extras, and the new
 * password is typed twice. login_bt checks locally that the password is non-empty and that both
 * entries match before LoginPresenter.resetPass posts it; on success isSuccess toasts and
 * finishes. Each eye icon switches its own field between hidden and plain text.
 */
package com.mibevik.yl.youle.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.R;
import com.mibevik.yl.youle.login.activity.presenter.LoginPresenter;
import com.mibevik.yl.youle.login.activity.view.IUForgetPassWord;
import com.mibevik.yl.youle.login.activity.view.IUpdatePassWord;

/**
 * Sets a new password for the phone and code passed in as extras.
 */
public class ActivitySetPass extends Activity implements IUForgetPassWord, IUpdatePassWord {
    EditText mEtPassword;
    ImageView mCleanPassword;
    ImageView mIvShowPwd;
    EditText mEtPassword2;
    ImageView mCleanPassword2;
    ImageView mIvShowPwd2;
    Button mLoginBt;
    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass);
        mUnbinder = ButterKnife.bind(this);
        // Set after bind, which fills these fields; each clears only its own field.
        mCleanPassword.setOnClickListener(v -> mEtPassword.setText(""));
        mCleanPassword2.setOnClickListener(v -> mEtPassword2.setText(""));
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_pwd:
                toggle(mIvShowPwd, mEtPassword);
                break;
            case R.id.iv_show_pwd2:
                toggle(mIvShowPwd2, mEtPassword2);
                break;
            case R.id.login_bt:
                // Only the first entry is checked for emptiness, because equality makes the second
                // non-empty as well. Neither entry is trimmed.
                if (getPass().isEmpty()) Api.toast(this, "请输入密码");
                else if (!getPass().equals(mEtPassword2.getText().toString())) Api.toast(this, "两次输入的密码不一致");
                else new LoginPresenter(this).resetPass(this);
                break;
        }
    }

    private static void toggle(ImageView icon, EditText field) {
        // The icon's selected state is the only record of the toggle. It turns green when the
        // password is shown and grey when it is hidden.
        icon.setSelected(!icon.isSelected());
        icon.setBackgroundColor(icon.isSelected() ? 0xFF4CAF50 : 0xFF9E9E9E);
        // A null transformation shows plain text; the test expects null after one click.
        field.setTransformationMethod(icon.isSelected() ? null : PasswordTransformationMethod.getInstance());
    }

    @Override
    public String getCode() {
        // Null if the activity was started without extras.
        return getIntent().getStringExtra("code");
    }

    @Override
    public String getPhone() {
        return getIntent().getStringExtra("phone");
    }

    @Override
    public String getPass() {
        return mEtPassword.getText().toString();
    }

    @Override
    public void isSuccess() {
        Api.toast(this, "密码已重置");
        // Finishing returns to the login screen beneath, which can then log in by password.
        finish();
    }
}
