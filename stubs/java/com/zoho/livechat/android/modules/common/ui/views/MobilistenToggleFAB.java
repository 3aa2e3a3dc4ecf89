// Stand-in: the chat SDK's MobilistenToggleFAB (its core is not in the first commit), as the SDK's view bindings and layouts use it: a plain FrameLayout.
package com.zoho.livechat.android.modules.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MobilistenToggleFAB extends FrameLayout {
	public MobilistenToggleFAB(Context context) {
		super(context);
	}

	public MobilistenToggleFAB(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
