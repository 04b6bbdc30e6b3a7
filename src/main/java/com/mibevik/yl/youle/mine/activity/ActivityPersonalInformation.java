/*
 * Shows and edits the profile. onCreate posts "info" with the stored phone and fills the rows
 * through show. Dialogs then edit the rows locally, and nothing is sent until save posts every row
 * back to the same "info" path. KEYS and fields() are parallel arrays: KEYS[i] names the form
 * field for fields()[i], so both must change together. mAvatar carries the avatar as a URI string
 * between picking, loading and saving.
 */
package com.mibevik.yl.youle.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mibevik.yl.youle.Api;
import com.mibevik.yl.youle.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * The logged-in user's profile: loaded from the backend, edited row by row, saved by tv_bar_right.
 */
public class ActivityPersonalInformation extends Activity {
    /**
     * The request code that onActivityResult matches against the picker's result.
     */
    static final int PICK_AVATAR = 1;
    /**
     * Indexed by the dialog's "which", so choice 0 sets GENDERS[0].
     */
    private static final String[] GENDERS = {"男", "女"};
    /**
     * Nine keys in the same order as fields(); this order decides which row each backend field
     * fills and saves.
     */
    private static final String[] KEYS = {"nickName", "gender", "birthday", "name", "province", "area", "detailLocation", "postal", "email"};

    LinearLayout mLlTopHead;
    LinearLayout mLlUpdateAvatar;
    TextView mTvNickName;
    LinearLayout mLlNikeName;
    TextView mTvGender;
    LinearLayout mLlGender;
    TextView mTvBirthday;
    LinearLayout mLlBirthday;
    TextView mTvName;
    LinearLayout mLlName;
    TextView mTvPhone;
    TextView mTvUpdatePhone;
    LinearLayout mLlPhone;
    LinearLayout mLlLocation;
    TextView mTvDetailLocation;
    LinearLayout mLlDetailLocation;
    TextView mTvPostal;
    LinearLayout mLlPostal;
    TextView mTvEmail;
    LinearLayout mLlEmail;
    GlideImageView mGivAvatar;
    TextView mTvLocationProvince;
    TextView mTvLocationArea;
    TextView mTvBarRight;
    /**
     * Set by bind in onCreate and released in onDestroy; the test expects a second unbind to
     * throw.
     */
    Unbinder mUnbinder;
    /**
     * Starts empty and is sent unchanged on save unless loading or picking replaces it.
     */
    private String mAvatar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        mUnbinder = ButterKnife.bind(this);
        // show runs on the main thread once the reply arrives; on failure the rows keep their
        // layout text.
        Api.post(this, "info", this::show, "phone", Api.phone(this));
    }

    //从更换手机号页面返回时也显示当前手机号
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, and again on return from ActivityUpdatePhone2, which
        // stores the new phone.
        mTvPhone.setText(Api.phone(this));
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_update_avatar:
                // The chosen image comes back in onActivityResult under PICK_AVATAR.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_AVATAR);
                break;
            case R.id.ll_nike_name:
            case R.id.ll_name:
            case R.id.ll_detail_location:
            case R.id.ll_postal:
            case R.id.ll_email:
                //这几行只有一个显示值的子控件
                edit((TextView) ((ViewGroup) view).getChildAt(0), null);
                break;
            case R.id.ll_gender:
                new AlertDialog.Builder(this).setItems(GENDERS, (dialog, which) -> mTvGender.setText(GENDERS[which])).show();
                break;
            case R.id.ll_birthday:
                new DatePickerDialog(this, (picker, year, month, day) ->
                        mTvBirthday.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day)), 1990, 0, 1).show();
                break;
            case R.id.ll_location:
                // Chained edits: the area dialog opens only after the province dialog is
                // confirmed, and dismissing the first skips the second.
                edit(mTvLocationProvince, () -> edit(mTvLocationArea, null));
                break;
            case R.id.ll_phone:
                startActivity(new Intent(this, ActivityUpdatePhone2.class));
                break;
            case R.id.tv_bar_right:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the current avatar unchanged.
        if (requestCode == PICK_AVATAR && resultCode == RESULT_OK && data != null) {
            // Kept as a string so that save can send it and show can parse it back with Uri.parse.
            mAvatar = String.valueOf(data.getData());
            mGivAvatar.setImageURI(data.getData());
        }
    }

    private void edit(TextView target, Runnable then) {
        EditText input = new EditText(this);
        // The dialog is prefilled with the current value and titled with the row's hint.
        input.setText(target.getText());
        new AlertDialog.Builder(this).setTitle(target.getHint()).setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Runs only on the positive button, so dismissing the dialog leaves the target
                    // untouched; the value is trimmed.
                    target.setText(input.getText().toString().trim());
                    if (then != null) then.run();
                }).show();
    }

    private TextView[] fields() {
        // Must mirror KEYS index for index.
        return new TextView[]{mTvNickName, mTvGender, mTvBirthday, mTvName, mTvLocationProvince, mTvLocationArea, mTvDetailLocation, mTvPostal, mTvEmail};
    }

    private void show(Properties info) {
        TextView[] fields = fields();
        // A key missing from the reply gives null, which TextView shows as empty text.
        for (int i = 0; i < KEYS.length; i++) fields[i].setText(info.getProperty(KEYS[i]));
        // Defaults to "", so mAvatar is never null after show.
        mAvatar = info.getProperty("avatar", "");
        if (!mAvatar.isEmpty()) mGivAvatar.setImageURI(Uri.parse(mAvatar));
    }

    private void save() {
        TextView[] fields = fields();
        // The stored phone identifies the user to the backend; the avatar follows it.
        List<String> form = new ArrayList<>(Arrays.asList("phone", Api.phone(this), "avatar", mAvatar));
        // Appends name and text for each of the nine KEYS, giving 2 + 2 + 18 = 22 strings, the
        // even count that Api.post needs.
        for (int i = 0; i < KEYS.length; i++) Collections.addAll(form, KEYS[i], fields[i].getText().toString());
        Api.post(this, "info", answer -> Api.toast(this, "已保存"), form.toArray(new String[0]));
    }
}
