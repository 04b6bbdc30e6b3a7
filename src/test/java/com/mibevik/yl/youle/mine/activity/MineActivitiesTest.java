package com.mibevik.yl.youle.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.BackendTest;
import com.mibevik.yl.youle.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MineActivitiesTest extends BackendTest {
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        type(shadowOf(dialog).getView(), text);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void personalInformationEditsSavesAndReloads() throws Exception {
        logIn("13900000001");
        ActivityPersonalInformation info = Robolectric.setupActivity(ActivityPersonalInformation.class);
        assertEquals("13900000001", info.mTvPhone.getText().toString());
        click(info.mLlNikeName);
        answer("小乐");
        click(info.mLlGender);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        click(info.mLlBirthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2001, 1, 3);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(info.mLlLocation);
        answer("浙江");
        answer("杭州");
        click(info.mLlUpdateAvatar);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///avatar.png")));
        assertEquals("", info.mTvName.getText().toString());
        click(info.mTvBarRight);
        awaitToast("已保存");

        ActivityPersonalInformation reopened = Robolectric.setupActivity(ActivityPersonalInformation.class);
        await(() -> "小乐".equals(reopened.mTvNickName.getText().toString()));
        assertEquals("女", reopened.mTvGender.getText().toString());
        assertEquals("2001-02-03", reopened.mTvBirthday.getText().toString());
        assertEquals("浙江杭州", reopened.mTvLocationProvince.getText() + "" + reopened.mTvLocationArea.getText());
        click(reopened.mLlPhone);
        assertEquals(ActivityUpdatePhone2.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updatePhoneCountsDownThenChangesPhone() throws Exception {
        logIn("13900000002");
        ActivityUpdatePhone2 update = Robolectric.setupActivity(ActivityUpdatePhone2.class);
        click(update.mCountDown);
        awaitToast("手机号不能为空");
        assertTrue(update.mCountDown.isEnabled());

        type(update.mEtMobile, "13900000003");
        click(update.mCountDown);
        await(() -> "60s".equals(update.mCountDown.getText().toString()));
        assertFalse(update.mCountDown.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", update.mCountDown.getText().toString());
        assertTrue(update.mCountDown.isEnabled());

        type(update.mEtVerification, "12345");
        click(update.mLoginBt);
        awaitToast("验证码错误");
        type(update.mEtVerification, code());
        click(update.mLoginBt);
        awaitToast("手机号已更换");
        assertTrue(update.isFinishing());
        assertEquals("13900000003", Api.phone(update));
    }

    @Test
    public void bindingsAreSetAndClearedOnce() {
        assertEquals(2131296695, R.id.ll_update_avatar);
        ActivityController<ActivitySetPass> controller = Robolectric.buildActivity(ActivitySetPass.class).setup();
        ActivitySetPass setPass = controller.get();
        assertNotNull(setPass.mLoginBt);
        controller.destroy();
        assertNull(setPass.mEtPassword);
        assertThrows(IllegalStateException.class, setPass.mUnbinder::unbind);
    }
}
