/*
 * True only for the exact, case-sensitive string "department"; null gives false.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

private object DepartmentTypeMatcher: (String?)->Boolean {
    override fun invoke(typeParam: String?): Boolean {
        return typeParam == "department"
    }
}
