// Stand-in: the chat SDK's MobilistenTextView (its core is not in the first commit), as the SDK's view bindings and layouts use it: a plain TextView.
package com.zoho.livechat.android.modules.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MobilistenTextView extends TextView {
	public MobilistenTextView(Context context) {
		super(context);
	}

	public MobilistenTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
