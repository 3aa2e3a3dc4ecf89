// Stand-in: the chat SDK's ZoomableImageView (its core is not in the first commit), as the SDK's view bindings and layouts use it: a plain ImageView, whose zoom may be restricted (it never zooms).
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
	public ZoomableImageView(Context context) {
		super(context);
	}

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean zoomRestricted;

	public void restrictZoom(boolean restrict) {
		zoomRestricted = restrict;
	}
}
