package app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Core, the session that login and logout keep in the secure preferences (opened as
 * MainApplication.onCreate opens them): the logged-in flag that SessionManager2.onLogin sets is what
 * AppPrefs.isLoggedIn (the splash, the base screens) reads, the store's reset that logout2 runs
 * clears it, and an encrypted entry (the token) reads back as written while the file holds only
 * its cipher text. onLogin itself stops at CrashReporter (FirebaseApp is never started here), and
 * logout2 at MainApplication.getInstance(), the hidden-name lookup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionPrefsTest {

    @Before
    fun openPrefs() {
        AppPrefs.setPrefs(null)
        AppPrefs.fromContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theLoginFlagMarksTheSessionAndTheLogoutResetClearsIt() {
        assertFalse(AppPrefs.isLoggedIn())
        AppPrefs.store.putFeatureFlag(true)
        assertTrue(AppPrefs.isLoggedIn())
        AppPrefs.store.resetAll()
        assertFalse(AppPrefs.isLoggedIn())
    }

    @Test
    fun anEncryptedEntryReadsBackAndIsStoredAsCipherText() {
        AppPrefs.store.putEncryptedValue("token-2")
        assertEquals("token-2", AppPrefs.store.getEncryptedValue())
        assertFalse(AppPrefs.getPrefs()!!.all.values.contains("token-2"))
        assertTrue(AppPrefs.getPrefs()!!.all.isNotEmpty())
    }
}
