package com.mibevik.yl.youle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import com.mibevik.yl.youle.login.activity.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the backend stand-in for each test and points the app's "backend" setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    private Backend backend;
    protected volatile String sms = "";

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(0, text -> sms = text);
        RuntimeEnvironment.getApplication().getSharedPreferences("youle", 0).edit()
                .putString("backend", "http://localhost:" + backend.port() + "/").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected String code() {
        return sms.substring(sms.length() - 6);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), done.getAsBoolean());
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the launcher and types phone and a fresh code, as a user would. */
    protected LoginActivity withCode(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login.findViewById(R.id.et_phone), phone);
        click(login.findViewById(R.id.tv_get_code));
        awaitToast("验证码已发送");
        type(login.findViewById(R.id.et_code), code());
        return login;
    }

    protected LoginActivity logIn(String phone) throws InterruptedException {
        LoginActivity login = withCode(phone);
        click(login.findViewById(R.id.bt_code_login));
        awaitToast("登录成功");
        return login;
    }
}
