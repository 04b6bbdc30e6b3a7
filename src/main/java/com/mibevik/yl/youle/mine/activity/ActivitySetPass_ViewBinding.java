/*
 * Connects the ActivitySetPass layout to its fields: two EditTexts, each followed by two
 * ImageViews, and a Button. The second ImageView of each pair and the button get debouncing
 * listeners that all forward to target.onViewClicked. Those three views are kept in private fields
 * so unbind can detach them. unbind nulls all seven target fields, removes the listeners, then
 * drops the target; a second call throws.
 */
package com.mibevik.yl.youle.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibevik.yl.youle.R;

public class ActivitySetPass_ViewBinding<T extends ActivitySetPass> implements Unbinder {
    protected T target;

    /**
     * Only the three clickable views are held, for unbind; the EditTexts and the other ImageViews
     * are not.
     */
    private View view2131296600;
    private View view2131296601;
    private View view2131296711;

    @UiThread
    public ActivitySetPass_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if et_password is missing from source or
        // is not an EditText.
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        // Bound as a plain field with no listener from this class, so any response to taps on it
        // has to be set up by the activity.
        target.mCleanPassword = Utils.findRequiredViewAsType(source, R.id.clean_password, "field 'mCleanPassword'", ImageView.class);
        View view;
        // All three listeners call the same onViewClicked, so the activity distinguishes
        // iv_show_pwd, iv_show_pwd2 and login_bt by view id.
        view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'mIvShowPwd' and method 'onViewClicked'");
        target.mIvShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'mIvShowPwd'", ImageView.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
        target.mCleanPassword2 = Utils.findRequiredViewAsType(source, R.id.clean_password2, "field 'mCleanPassword2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_show_pwd2, "field 'mIvShowPwd2' and method 'onViewClicked'");
        target.mIvShowPwd2 = Utils.castView(view, R.id.iv_show_pwd2, "field 'mIvShowPwd2'", ImageView.class);
        view2131296601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // login_bt must be a Button in this layout; castView throws IllegalStateException
        // otherwise.
        view = Utils.findRequiredView(source, R.id.login_bt, "field 'mLoginBt' and method 'onViewClicked'");
        target.mLoginBt = Utils.castView(view, R.id.login_bt, "field 'mLoginBt'", Button.class);
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here instead of dereferencing view fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtPassword = null;
        target.mCleanPassword = null;
        target.mIvShowPwd = null;
        target.mEtPassword2 = null;
        target.mCleanPassword2 = null;
        target.mIvShowPwd2 = null;
        target.mLoginBt = null;

        // Each listener captures target, so detaching it removes the view's path back to the
        // activity before the reference is dropped.
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;

        this.target = null;
    }
}
