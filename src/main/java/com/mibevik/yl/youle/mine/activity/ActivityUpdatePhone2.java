/*
 * Changes the logged-in phone. The countDown control posts sendCode for the typed new number, and
 * only on success starts a 60-second countdown that keeps the control disabled. login_bt posts
 * updatePhone with the old phone from preferences, the new phone and the code. It then stores the
 * returned phone and finishes. onDestroy cancels the timer so that ticks stop.
 */
package com.mibevik.yl.youle.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.R;

/**
 * Changes the logged-in phone, confirmed by a code sent to the new number.
 */
public class ActivityUpdatePhone2 extends Activity {
    EditText mEtMobile;
    EditText mEtVerification;
    TextView mCountDown;
    Button mLoginBt;
    Unbinder mUnbinder;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone2);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) mTimer.cancel();
        mUnbinder.unbind();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        // Read once per click, trimmed, and used by both branches.
        String mobile = mEtMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.countDown:
                // The countdown starts only after the backend accepts; a failure leaves the
                // control enabled.
                Api.post(this, "sendCode", answer -> countDown(), "phone", mobile);
                break;
            case R.id.login_bt:
                Api.post(this, "updatePhone", answer -> {
                    // Stores the backend's phone, which ActivityPersonalInformation.onResume shows
                    // on return.
                    Api.setPhone(this, answer.getProperty("phone"));
                    Api.toast(this, "手机号已更换");
                    finish();
                }, "phone", Api.phone(this), "newPhone", mobile, "code", mEtVerification.getText().toString().trim());
                break;
        }
    }

    private void countDown() {
        // The original label is captured here so that onFinish can restore it.
        CharSequence label = mCountDown.getText();
        mCountDown.setEnabled(false);
        // 60000 ms in total with 1000 ms ticks. The first tick shows "60s", and integer division
        // turns 59500 left into "59s".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                mCountDown.setText(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mCountDown.setText(label);
                mCountDown.setEnabled(true);
            }
        }.start();
    }
}
