package com.zenvelio.controller.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvelio.R;

/**
 * A TextView whose typeface is the asset font named by the fontName attribute (Lato_Regular when
 * it is absent).
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        super(context);
        setFont(this, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(this, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(this, attrs);
    }

    /**
     * The fontName enum values index this list: Lato_Light=0, Lato_Regular=1,
     * Montserrat_Italic=2, Montserrat_Reg=3, Montserrat_Semibold=4, Montserrat_lighte=5. The
     * string resources of the same names hold the asset paths.
     */
    static void setFont(TextView view, AttributeSet attrs) {
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        int font = a.getInt(R.styleable.CustomFontTextView_fontName, 1);
        a.recycle();
        String path = font == 1 ? "lato_regular.ttf" : context.getString(new int[]{R.string.Lato_Light, 0,
                R.string.Montserrat_Italic, R.string.Montserrat_Reg, R.string.Montserrat_Semibold,
                R.string.Montserrat_lighte}[font]);
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
    }
}
