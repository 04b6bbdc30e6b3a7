/*
 * End-to-end tests under Robolectric. Each test starts an in-memory Backend on a free port, points
 * the shared "backend" preference at it, and drives real activities by clicking views. Api replies
 * come from a worker thread through the main looper, so the helpers idle the looper and poll until
 * an expected toast or text appears. Verification codes are read from the backend's sms callback.
 * The tests cover code and password login, password reset, saving and reloading the profile, the
 * phone change with its countdown, and binding teardown.
 */
package com.mibevik.yl.youle.mine.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.R;
import com.mibevik.yl.youle.login.activity.LoginActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Backend backend;
    /**
     * Volatile because the server thread writes it and the test thread reads it.
     */
    private volatile String sms;
    private LoginActivity login;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, which port() then reports.
        backend = new Backend(0, text -> sms = text);
        // commit writes synchronously, so the URL is stored before any screen posts.
        Api.prefs(RuntimeEnvironment.getApplication()).edit().putString("backend", "http://localhost:" + backend.port() + "/").commit();
    }

    @After
    public void stopBackend() {
        // Stopped after every test so its port and threads are freed.
        backend.stop();
    }

    private static void click(View view) {
        view.performClick();
        // Runs only work already queued on the main looper, such as opening dialogs; it does not
        // wait for network replies.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        click(login.findViewById(id));
    }

    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, idling each time so that Api's main.post can
        // run. The final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String code() {
        // The backend ends each message with the six-digit code, so the last six characters are
        // the code.
        return sms.substring(sms.length() - 6);
    }

    private void withCode(String phone) throws InterruptedException {
        // Each call creates a fresh LoginActivity and replaces login.
        login = Robolectric.setupActivity(LoginActivity.class);
        type(R.id.et_phone, phone);
        tap(R.id.tv_get_code);
        awaitToast("验证码已发送");
        type(R.id.et_code, code());
    }

    private void logIn(String phone) throws InterruptedException {
        withCode(phone);
        tap(R.id.bt_code_login);
        awaitToast("登录成功");
    }

    private void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) shadowOf(dialog).getView()).setText(text);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void codeLoginRefusesWrongCodeThenOpensPersonalInformation() throws Exception {
        withCode("13800000001");
        // Five digits can never equal the six-digit code, so this login must be refused.
        type(R.id.et_code, "12345");
        tap(R.id.bt_code_login);
        awaitToast("验证码错误");
        // The refused code stays valid, because the backend discards a code only on a match; logIn
        // still requests a new one.
        logIn("13800000001");
        assertEquals("13800000001", Api.phone(login));
        assertEquals(ActivityPersonalInformation.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgetPasswordSetsPasswordForPasswordLogin() throws Exception {
        // Logging in first creates the user, since resetPass rejects unknown phones.
        logIn("13800000002");
        // A second code is needed because the login consumed the first.
        withCode("13800000002");
        tap(R.id.tv_forget);
        // Starts ActivitySetPass from the intent that the forget control built, carrying the phone
        // and code extras.
        ActivitySetPass setPass = Robolectric.buildActivity(ActivitySetPass.class, shadowOf(login).getNextStartedActivity()).setup().get();
        setPass.mEtPassword.setText("abc123");
        setPass.mEtPassword2.setText("abc124");
        click(setPass.mLoginBt);
        awaitToast("两次输入的密码不一致");
        click(setPass.mIvShowPwd);
        assertNull(setPass.mEtPassword.getTransformationMethod());
        setPass.mEtPassword2.setText("abc123");
        click(setPass.mLoginBt);
        awaitToast("密码已重置");
        assertTrue(setPass.isFinishing());

        // login is still the activity from withCode, so the same fields are reused for password
        // login.
        type(R.id.et_pass, "abc12");
        tap(R.id.bt_pass_login);
        awaitToast("密码错误");
        type(R.id.et_pass, "abc123");
        tap(R.id.bt_pass_login);
        awaitToast("登录成功");
    }

    @Test
    public void personalInformationEditsSavesAndReloads() throws Exception {
        logIn("13900000001");
        ActivityPersonalInformation info = Robolectric.setupActivity(ActivityPersonalInformation.class);
        assertEquals("13900000001", info.mTvPhone.getText().toString());
        click(info.mLlNikeName);
        answer("小乐");
        click(info.mLlLocation);
        // Two answers, because the location row chains the province dialog into the area dialog.
        answer("浙江");
        answer("杭州");
        click(info.mTvBarRight);
        awaitToast("已保存");

        // A new instance loads from the backend, which proves the save reached it.
        ActivityPersonalInformation reopened = Robolectric.setupActivity(ActivityPersonalInformation.class);
        await(() -> "小乐".equals(reopened.mTvNickName.getText().toString()));
        assertEquals("浙江杭州", "" + reopened.mTvLocationProvince.getText() + reopened.mTvLocationArea.getText());
        click(reopened.mLlPhone);
        assertEquals(ActivityUpdatePhone2.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updatePhoneCountsDownThenChangesPhone() throws Exception {
        logIn("13900000002");
        ActivityUpdatePhone2 update = Robolectric.setupActivity(ActivityUpdatePhone2.class);
        update.mEtMobile.setText("13900000003");
        click(update.mCountDown);
        // The first tick shows "60s".
        await(() -> "60s".equals(update.mCountDown.getText().toString()));
        assertFalse(update.mCountDown.isEnabled());
        // Moves the looper clock on by 60 s so that onFinish runs and enables the control again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(update.mCountDown.isEnabled());

        update.mEtVerification.setText("12345");
        click(update.mLoginBt);
        awaitToast("验证码错误");
        // This is the code sent to the new number; the login code for 13900000002 was already
        // used.
        update.mEtVerification.setText(code());
        click(update.mLoginBt);
        awaitToast("手机号已更换");
        assertTrue(update.isFinishing());
        assertEquals("13900000003", Api.phone(update));
    }

    @Test
    public void bindingsAreSetAndClearedOnce() {
        assertEquals(2131296695, R.id.ll_update_avatar);
        // destroy runs onDestroy, which unbinds and nulls the fields, so a second unbind throws.
        ActivitySetPass setPass = Robolectric.buildActivity(ActivitySetPass.class).setup().destroy().get();
        assertNull(setPass.mEtPassword);
        assertThrows(IllegalStateException.class, setPass.mUnbinder::unbind);
    }
}
