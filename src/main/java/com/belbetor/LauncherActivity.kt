package com.belbetor

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.security.AdbSecurityGate
import app.security.LaunchCallback
import integrity.IntegrityClientImpl

/**
 * The launcher: the launch gate checks USB debugging and the device-integrity verdict, then opens
 * the login screen unless the risk is BLOCKING; this activity finishes either way.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = Intent().setClassName(this, LOGIN_ACTIVITY)
        AdbSecurityGate(LaunchCallback(this, next)).checkAdbAndLaunch(this, IntegrityClientImpl())
    }

    companion object {
        const val LOGIN_ACTIVITY = "com.belbetor.features.authorization.loginActivity.LoginActivity"
    }
}
