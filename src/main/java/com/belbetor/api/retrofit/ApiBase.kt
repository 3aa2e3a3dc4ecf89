/*
 * Holds WebsiteApi and LocalStorage for subclasses; SUCCESS_CODE is matched against payment
 * response codes.
 */
package com.belbetor.api.retrofit

import app.api.WebsiteApi
import app.usersession.LocalStorage

abstract class ApiBase(val singularApi: WebsiteApi,
                       val storageManager: LocalStorage) {
    companion object {
        const val SUCCESS_CODE = 10
    }
}
