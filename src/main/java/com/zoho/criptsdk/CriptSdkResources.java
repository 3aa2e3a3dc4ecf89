/*
 * Declares no members, and its private constructor and final modifier keep other code from
 * creating or subclassing it.
 */
package com.zoho.criptsdk;

public final class CriptSdkResources {

    private CriptSdkResources() {
    }
}
