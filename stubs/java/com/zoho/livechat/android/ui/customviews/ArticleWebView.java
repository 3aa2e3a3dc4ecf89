// Stand-in: the chat SDK's ArticleWebView (its core is not in the first commit), as the SDK's view bindings and layouts use it: a plain WebView.
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ArticleWebView extends WebView {
	public ArticleWebView(Context context) {
		super(context);
	}

	public ArticleWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
