/*
 * Finds a ZSIQAVContract implementation by class name at runtime and checks whether an activity is
 * the call screen by its class name.
 */
package com.zoho.zsiqcore.av.contracts

import android.app.Activity

object ZSIQAVInitializer {
    private const val TAG = "ZSIQAVInitializer"

    @JvmStatic
    fun init(onContractInit: (ZSIQAVContract) -> Unit) {
        // Failures such as a missing class or constructor are swallowed, so onContractInit is then
        // never called.
        runCatching {
            val contractClass = ZSIQAVContract::class.java
            val clazz = Class.forName("com.zoho.zsiqavlibrary.openApi.ZSIQAVContractImpl")
            if (contractClass.isAssignableFrom(clazz)) {
                val instance = clazz.getConstructor().newInstance()
                onContractInit(instance as ZSIQAVContract)
            }
        }
    }

    @JvmStatic
    fun isCallScreen(activity: Activity): Boolean {
        return activity.localClassName == "com.zoho.zsiqavlibrary.ui.CallActivity"
    }
}
