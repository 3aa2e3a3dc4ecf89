// Stand-in: the chat SDK's ImagePager (its core is not in the first commit), as the SDK's view bindings and layouts use it: a plain ViewPager.
package com.zoho.livechat.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class ImagePager extends ViewPager {
	public ImagePager(Context context) {
		super(context);
	}

	public ImagePager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
