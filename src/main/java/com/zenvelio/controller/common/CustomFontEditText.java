package com.zenvelio.controller.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with the same fontName attribute as CustomFontTextView.
 */
public class CustomFontEditText extends AppCompatEditText {

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontTextView.setFont(this, attrs);
    }
}
