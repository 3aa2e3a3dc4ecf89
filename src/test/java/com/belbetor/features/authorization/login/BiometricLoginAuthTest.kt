/*
 * Tests biometric login on the login screen with Robolectric's biometric shadows and an in-memory
 * AndroidKeyStore provider. promptFromLogin makes the shadow report strong biometrics, turns the
 * switch on, opens the login screen and waits for the prompt. Each test then accepts a fingerprint
 * and checks whether BottomNavigationActivity starts. Tests that write credentials through
 * TaggedHolder(app, 7) register TestKeyStore first and remove it in finally.
 */
package com.belbetor.features.authorization.login

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import app.holder.TaggedHolder
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Job 6: with biometric login on (job 59's switch) and credentials kept, the login screen's fingerprint
 * button, a fingerprint accepted, the kept credentials through WS:login at the stand-in, then home.
 */
class BiometricLoginAuthTest : com.belbetor.AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** The login screen with the switch on and biometrics enrolled; its fingerprint button tapped and the prompt open. */
    private fun promptFromLogin(): LoginActivity {
        // The shadow then answers that strong biometrics can authenticate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        com.belbetor.prefs.b("biometric_switch_state", true)
        com.belbetor.prefs.c(1001, "old_user_id") // the last user on this device: no new-user dialog
        val (login, _, auth) = com.belbetor.openLogin()
        // Advances the main looper 3 s before the tap, because the login screen takes taps only
        // after its first seconds.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        auth.binding.fingerPrintButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Waits until the shadow holds a prompt, so the tests can accept it.
        await { ShadowBiometricPrompt.getCurrentPrompt() }
        return login
    }

    @Test
    fun anAcceptedFingerprintLogsInWithTheKeptCredentialsAndOpensHome() {
        Security.addProvider(TestKeyStore) // for this test only: the other tests of the fork run without a key store
        try {
            TaggedHolder(app, 7).sendBasicAuth("demo", "Demo1234!")
            // Waits until the credentials read back, so the write has finished before the screen
            // looks for them.
            await { TaggedHolder(app, 7).readCachedFile() }
            val login = promptFromLogin()
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            assertEquals(BottomNavigationActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component?.className)
        } finally {
            // Removes the provider by name; the keys in stored stay in the object for the rest of
            // the JVM.
            Security.removeProvider(TestKeyStore.name)
        }
    }

    /** The first store: a new user's password login, the new-user dialog's biometric offer taken, the fingerprint accepted. */
    @Test
    fun aNewUserWhoTakesBiometricLoginHasTheCredentialsKeptAndGoesHome() {
        Security.addProvider(TestKeyStore)
        try {
            // Removes that file so the run starts without it.
            app.filesDir.resolve("dlkanskldfn.txt").delete()
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
                setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            }
            // A stored id other than 1001, the demo user's id, makes the login raise the new-user
            // dialog tagged below.
            com.belbetor.prefs.c(999, "old_user_id") // another user was here last
            val (login, host, auth) = com.belbetor.openLogin()
            com.belbetor.submitLogin(auth, "demo", "Demo1234!")
            val dialog = await { host.childFragmentManager.findFragmentByTag("REGULATION_DIALOG_CHECK_FOR_NEW_USER") as app.regulations.RegulationsDialogFragment? }
            ((dialog.binding.base.buttons as app.binding.slot.SlotItemBinding).primaryView as android.view.View).performClick()
            // The credentials are kept as user and password joined by a colon, as in
            // demo:Demo1234!.
            assertEquals("demo:Demo1234!", await { TaggedHolder(app, 7).readCachedFile() })
            await { ShadowBiometricPrompt.getCurrentPrompt() }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            assertEquals(BottomNavigationActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component?.className)
            // Taking the offer also turns the biometric switch on.
            assertEquals(true, com.belbetor.prefs.a.getBoolean("biometric_switch_state", false))
        } finally {
            Security.removeProvider(TestKeyStore.name)
        }
    }

    @Test
    fun withoutKeptCredentialsAnAcceptedFingerprintStaysOnTheLoginScreen() {
        app.filesDir.resolve("dlkanskldfn.txt").delete()
        val login = promptFromLogin()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // idleFor drives only the main looper, so a real sleep gives the background read time to
        // finish.
        Thread.sleep(500) // the read off the main thread, which finds nothing
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // No activity starts and the screen is not finishing, so the empty read leaves the user on
        // the login screen.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(false, login.isFinishing)
    }
}

/** Robolectric has no "AndroidKeyStore" provider: this one keeps the keys that FileCodec makes there in memory. */
private object TestKeyStore : Provider("AndroidKeyStore", "1", "in-memory key store for tests") {
    /**
     * Shared by Store and Generator, so a key generated under an alias is what getKey later
     * returns.
     */
    val stored = HashMap<String, Key>()

    init {
        // The security framework creates these classes by name through reflection, so they stay
        // public nested classes with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * There is nothing to load, because the store lives only in stored.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]
        override fun engineContainsAlias(alias: String) = alias in stored
        override fun engineIsKeyEntry(alias: String) = alias in stored
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(stored.keys)
        override fun engineSize() = stored.size
        override fun engineDeleteEntry(alias: String) { stored.remove(alias) }
        /**
         * The store holds only secret keys, so every certificate query answers null or false.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { stored[alias] = key }
        /**
         * Only Key objects are accepted; raw key bytes, certificate entries and saving to a stream
         * throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream, password: CharArray?) = throw UnsupportedOperationException()
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * The alias comes from the KeyGenParameterSpec, and any other spec type fails the cast.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        /**
         * These leave alias as it was, which is empty by default.
         */
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        /**
         * Makes a random 32-byte, 256-bit AES key and stores it under the alias before returning
         * it.
         */
        override fun engineGenerateKey() = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { stored[alias] = it }
    }
}
