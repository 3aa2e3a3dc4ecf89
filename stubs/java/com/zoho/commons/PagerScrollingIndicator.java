// Stand-in: the chat SDK's PagerScrollingIndicator (its core is not in the first commit), as the SDK's view bindings and layouts use it: a plain View.
package com.zoho.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PagerScrollingIndicator extends View {
	public PagerScrollingIndicator(Context context) {
		super(context);
	}

	public PagerScrollingIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
