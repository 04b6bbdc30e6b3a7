/*
 * Connects the ActivityUpdatePhone2 layout to its fields: two EditTexts, a TextView and a Button.
 * The TextView countDown and the button get debouncing listeners that forward to
 * target.onViewClicked, and both are kept in private fields for unbind. unbind nulls the four
 * target fields, detaches both listeners and drops the target; calling it again throws.
 */
package com.mibevik.yl.youle.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibevik.yl.youle.R;

public class ActivityUpdatePhone2_ViewBinding<T extends ActivityUpdatePhone2> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the listener; the two EditTexts need no such field.
     */
    private View view2131296435;
    private View view2131296711;

    @UiThread
    public ActivityUpdatePhone2_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
        target.mEtVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtVerification'", EditText.class);
        View view;
        // Both clickable views share onViewClicked, so the activity tells countDown from login_bt
        // by view id; the debouncing base also drops a rapid second tap.
        view = Utils.findRequiredView(source, R.id.countDown, "field 'mCountDown' and method 'onViewClicked'");
        target.mCountDown = Utils.castView(view, R.id.countDown, "field 'mCountDown'", TextView.class);
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // Throws on a second unbind, since target is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtMobile = null;
        target.mEtVerification = null;
        target.mCountDown = null;
        target.mLoginBt = null;

        // Listeners are removed before the target is dropped, because each one still captures it.
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;

        this.target = null;
    }
}
