// Stand-in for com.github.chrisbanes.photoview.PhotoView, which no registry here serves. Written
// from the callers: the full-size image pager inflates it from XML and loads an image into it as a
// plain ImageView (no zooming).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
