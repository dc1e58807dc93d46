/*
 * Subclasses AppCompatTextView with only the constructor that layout inflation calls, and adds no
 * behaviour of its own.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The editor's free text view (tvText); the editor uses it as a plain TextView.
 */
public class CVFrameCustomTextView extends AppCompatTextView {
    public CVFrameCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
