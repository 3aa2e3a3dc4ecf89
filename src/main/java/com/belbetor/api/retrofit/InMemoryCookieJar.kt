/*
 * Keeps cookies for OkHttp only in this instance's memory, keyed by name alone, with every read
 * and write guarded by one lock.
 */
package com.belbetor.api.retrofit

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class InMemoryCookieJar : CookieJar {
    private val lock = Any()
    private val cookies = mutableListOf<Cookie>()

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(lock) {
        val list = mutableListOf<Cookie>()
        for (cookie in cookies) {
            if (cookie.matches(url)) list.add(cookie)
        }
        list
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(lock) {
            for (cookie in cookies) {
                // Remove existing cookie with same name
                this.cookies.removeAll { it.name == cookie.name }
                // Because the removal above matches by name only, a cookie of that name from any
                // domain or path is replaced, and a blank value leaves the name deleted; for
                // example, saving sid= with an empty value removes the stored sid.
                if (!cookie.value.isBlank()) {
                    this.cookies.add(cookie)
                }
            }
        }
    }

    fun joinCookies(): String = synchronized(lock) {
        cookies.joinToString("; ") { "${it.name}=${it.value}" }
    }
}
