/*
 * Calls a method on a JsInterface by name with JSON arguments, using reflection, and is used by
 * the web message callback. Only public methods marked @JavascriptInterface are considered; the
 * first one with a matching name gets the arguments, and the search then stops. The shared logger
 * is created lazily from the provider's function object.
 */
package app.handlers

import android.webkit.JavascriptInterface
import app.debuglog.Logger2
import app.webview.inject.JsInterface
import logging.logError
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal abstract class JsInterfaceInvoker {
    companion object {
        val logger: Logger2 by lazy(JsBridgeLoggerProvider.instance)
        @Throws(JSONException::class)
        fun invokeJsMethod(methodName: String, args: JSONArray, jsInterface: JsInterface) {
            // Class.methods returns public methods, including inherited ones, in no guaranteed
            // order, so with overloaded names whichever match comes first wins.
            val methods = jsInterface::class.java.methods

            for (i in
                methods.indices) {
                val method = methods[i]
                if (method.name == methodName &&
                    method.isAnnotationPresent(JavascriptInterface::class.java)
                ) {
                    // The argument count comes from the JSON array alone. If it does not fit the
                    // method's parameters, invoke throws, and that exception is logged below.
                    val argsCount = args.length()
                    val methodArgs = arrayOfNulls<Any>(argsCount)
                    var j = 0
                    while (j < argsCount) {
                        val currentArg = args[j]
                        // The bridge's null marker and JSONObject.NULL both become null arguments.
                        methodArgs[j] = if (currentArg == "__CS_NULL__") {
                            null
                        } else {
                            if (currentArg == JSONObject.NULL) {
                                null
                            } else {
                                currentArg
                            }
                        }
                        ++j
                    }
                    method.isAccessible = true
                    try {
                        method.invoke(jsInterface, *methodArgs)
                    } catch (e: Exception) {
                        logger.logError("Error while invoking method", e)
                    }
                    // Returns after the first match whether or not the call succeeded; if no
                    // method matches, nothing is called.
                    return
                }
            }
        }
    }
}
