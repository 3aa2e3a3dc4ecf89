// Stand-in for the chat vendor's SDK result callback that the first commit implements but doesn't
// hold: gets the outcome of a public SDK call.
package com.zoho.livechat.android.modules.common.ui.result.callbacks;

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQResult;

public interface ZohoSalesIQResultCallback<T> {
    void onComplete(SalesIQResult<T> result);
}
