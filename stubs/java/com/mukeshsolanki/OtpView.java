// Stand-in: the one-time-code input view of a small UI library that the registry doesn't serve.
// Here a plain text field: the code screens read its text and move its cursor.
package com.mukeshsolanki;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The background of the code's boxes; the plain field has one box, its own background. */
    public void setItemBackground(Drawable background) {
        setBackground(background);
    }
}
