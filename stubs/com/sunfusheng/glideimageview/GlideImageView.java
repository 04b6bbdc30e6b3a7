/*
 * Only a plain ImageView with the inflation constructor; it adds no image-loading methods of its
 * own.
 */
package com.sunfusheng.glideimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the GlideImageView library, which no package registry serves: a plain ImageView.
 */
public class GlideImageView extends ImageView {
    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
