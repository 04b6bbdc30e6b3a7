/*
 * Connects the ActivityPersonalInformation layout to the activity's view fields and click
 * handling. The constructor looks up each view by resource id under the given root and stores it
 * into the matching field of the target. For the eleven clickable views it also installs a
 * debouncing listener that forwards to target.onViewClicked, and keeps each of those views in a
 * private field. unbind later uses those fields to detach the listeners, after nulling every
 * target field. Construct once, after the layout is inflated, and call unbind once; a second call
 * throws.
 */
package com.mibevik.yl.youle.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibevik.yl.youle.R;
import com.sunfusheng.glideimageview.GlideImageView;

/**
 * T is bounded by the activity so its view fields and onViewClicked can be reached directly, which
 * requires those fields to be non-private.
 */
public class ActivityPersonalInformation_ViewBinding<T extends ActivityPersonalInformation> implements Unbinder {
    /**
     * The activity being bound; it is set to null at the end of unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Each clickable view is held here only so unbind can remove the listener set on it;
     * display-only views get no such field.
     */
    private View view2131296695;
    private View view2131296674;
    private View view2131296659;
    private View view2131296644;
    private View view2131296673;
    private View view2131296676;
    private View view2131296667;
    private View view2131296654;
    private View view2131296678;
    private View view2131296657;
    private View view2131297034;

    /**
     * Must run on the main thread after the content view exists, because every id is searched for
     * under source and a missing one fails immediately.
     */
    @UiThread
    public ActivityPersonalInformation_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the description string, if
        // the id is absent from source or the view is not a LinearLayout.
        target.mLlTopHead = Utils.findRequiredViewAsType(source, R.id.ll_top_head, "field 'mLlTopHead'", LinearLayout.class);
        // Reused for each clickable view: it is fetched untyped first so the same instance can be
        // cast into a field, stored for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_update_avatar, "field 'mLlUpdateAvatar' and method 'onViewClicked'");
        target.mLlUpdateAvatar = Utils.castView(view, R.id.ll_update_avatar, "field 'mLlUpdateAvatar'", LinearLayout.class);
        view2131296695 = view;
        // Every listener here calls the single onViewClicked with the clicked view, so the
        // activity must tell rows apart by view id; the debouncing base drops further taps, on any
        // view, until the main thread has run its posted re-enable, so a quick double tap gives
        // one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nike_name, "field 'mLlNikeName' and method 'onViewClicked'");
        target.mLlNikeName = Utils.castView(view, R.id.ll_nike_name, "field 'mLlNikeName'", LinearLayout.class);
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gender, "field 'mLlGender' and method 'onViewClicked'");
        target.mLlGender = Utils.castView(view, R.id.ll_gender, "field 'mLlGender'", LinearLayout.class);
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'mLlBirthday' and method 'onViewClicked'");
        target.mLlBirthday = Utils.castView(view, R.id.ll_birthday, "field 'mLlBirthday'", LinearLayout.class);
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_name, "field 'mLlName' and method 'onViewClicked'");
        target.mLlName = Utils.castView(view, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // The phone row binds two labels, neither of them clickable; only the row ll_phone itself
        // gets a listener.
        target.mTvUpdatePhone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'mTvUpdatePhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone' and method 'onViewClicked'");
        target.mLlPhone = Utils.castView(view, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The location row is bound without a label of its own at this point; the province and
        // area labels are bound near the end, without listeners.
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'mLlLocation' and method 'onViewClicked'");
        target.mLlLocation = Utils.castView(view, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
        view2131296667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_detail_location, "field 'mTvDetailLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_detail_location, "field 'mLlDetailLocation' and method 'onViewClicked'");
        target.mLlDetailLocation = Utils.castView(view, R.id.ll_detail_location, "field 'mLlDetailLocation'", LinearLayout.class);
        view2131296654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPostal = Utils.findRequiredViewAsType(source, R.id.tv_postal, "field 'mTvPostal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_postal, "field 'mLlPostal' and method 'onViewClicked'");
        target.mLlPostal = Utils.castView(view, R.id.ll_postal, "field 'mLlPostal'", LinearLayout.class);
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_email, "field 'mLlEmail' and method 'onViewClicked'");
        target.mLlEmail = Utils.castView(view, R.id.ll_email, "field 'mLlEmail'", LinearLayout.class);
        view2131296657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are display-only, so they get fields but no stored reference and no
        // listener.
        target.mGivAvatar = Utils.findRequiredViewAsType(source, R.id.giv_avatar, "field 'mGivAvatar'", GlideImageView.class);
        target.mTvLocationProvince = Utils.findRequiredViewAsType(source, R.id.tv_location_province, "field 'mTvLocationProvince'", TextView.class);
        target.mTvLocationArea = Utils.findRequiredViewAsType(source, R.id.tv_location_area, "field 'mTvLocationArea'", TextView.class);
        // The title-bar view goes to the same handler as the rows, but is cast to TextView rather
        // than LinearLayout, so a different view type in the layout fails here.
        view = Utils.findRequiredView(source, R.id.tv_bar_right, "field 'mTvBarRight' and method 'onViewClicked'");
        target.mTvBarRight = Utils.castView(view, R.id.tv_bar_right, "field 'mTvBarRight'", TextView.class);
        view2131297034 = view;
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
        // Guards against a second unbind, which would otherwise call setOnClickListener on view
        // fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the activity's references into the layout; any activity code touching these
        // fields after unbind sees null.
        target.mLlTopHead = null;
        target.mLlUpdateAvatar = null;
        target.mTvNickName = null;
        target.mLlNikeName = null;
        target.mTvGender = null;
        target.mLlGender = null;
        target.mTvBirthday = null;
        target.mLlBirthday = null;
        target.mTvName = null;
        target.mLlName = null;
        target.mTvPhone = null;
        target.mTvUpdatePhone = null;
        target.mLlPhone = null;
        target.mLlLocation = null;
        target.mTvDetailLocation = null;
        target.mLlDetailLocation = null;
        target.mTvPostal = null;
        target.mLlPostal = null;
        target.mTvEmail = null;
        target.mLlEmail = null;
        target.mGivAvatar = null;
        target.mTvLocationProvince = null;
        target.mTvLocationArea = null;
        target.mTvBarRight = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity; the stored view is then dropped as well.
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296667.setOnClickListener(null);
        view2131296667 = null;
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
        view2131297034.setOnClickListener(null);
        view2131297034 = null;

        this.target = null;
    }
}
