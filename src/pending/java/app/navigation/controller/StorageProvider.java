/*
 * Lazily creates a single shared ResourceFdFetcher on the first request and returns that same
 * store on every later call.
 */
package app.navigation.controller;

import app.obvobex.ResourceFdFetcher;

import android.content.Context;

public final class StorageProvider {

    public static final StorageProvider instance = new StorageProvider();
    public ResourceFdFetcher store = null;

    public static ResourceFdFetcher getStore(Context context) {
        synchronized (instance) {
            if (instance.store == null) {
                // Built from the application context when one exists, otherwise from the given
                // context.
                instance.store = new ResourceFdFetcher(context.getApplicationContext() != null ? context.getApplicationContext() : context, 1);
            }
        }
        return instance.store;
    }
}
