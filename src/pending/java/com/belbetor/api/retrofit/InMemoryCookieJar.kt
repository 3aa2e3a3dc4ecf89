package com.belbetor.api.retrofit

import Ti.l_2
import Ti.m_2
import Ti.x_2

/**
 * Cookie store kept in memory only; every read and write takes the same lock.
 */
class InMemoryCookieJar : m_2 {
    private val lock = Any()
    private val cookies = mutableListOf<l_2>()

    /**
     * Builds a new list under the lock, so callers can iterate it while other threads store
     * cookies.
     */
    override fun a(url: x_2): List<l_2> = synchronized(lock) {
        val list = mutableListOf<l_2>()
        for (cookie in cookies) {
            if (cookie.a(url)) list.add(cookie)
        }
        list
    }

    override fun b(url: x_2, cookies: List<l_2>) {
        synchronized(lock) {
            for (cookie in cookies) {
                // Remove existing cookie with same name
                this.cookies.removeAll { it.a == cookie.a }
                // Storage ignores url, so names are unique across all hosts; a blank value only
                // deletes the stored cookie.
                if (!cookie.b.isBlank()) {
                    this.cookies.add(cookie)
                }
            }
        }
    }

    fun joinCookies(): String = synchronized(lock) {
        cookies.joinToString("; ") { "${it.a}=${it.b}" }
    }
}
