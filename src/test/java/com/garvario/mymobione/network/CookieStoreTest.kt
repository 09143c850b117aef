/*
 * Each call to manager() builds a new CookieManager over a new PersistentCookieStore on the same
 * application context, which stands for an app restart. Cookies therefore survive only if the
 * store saved them. ACCEPT_ORIGINAL_SERVER accepts a cookie only for the host that set it.
 */
package com.garvario.mymobione.network

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.URI

/** The request cookies as the app's start installs them: a CookieManager over the persistent store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CookieStoreTest {
    /**
     * Both URIs are on one host, so cookies set by login with Path=/ are also sent to the points
     * path.
     */
    private val login = URI("https://api.example.test/member/login")
    private val other = URI("https://api.example.test/points")

    private fun manager() = CookieManager(PersistentCookieStore(RuntimeEnvironment.getApplication()), CookiePolicy.ACCEPT_ORIGINAL_SERVER)

    /**
     * The Cookie header may be missing from the map, and orEmpty then gives an empty list.
     */
    private fun sent(manager: CookieManager, uri: URI) = manager.get(uri, emptyMap())["Cookie"].orEmpty()

    @Test
    fun sessionCookieOutlivesRestartsAndLogoutDropsIt() {
        manager().put(login, mapOf("Set-Cookie" to listOf("SESSION=abc; Path=/")))

        // Two restarts, the second after the store rewrote what it had loaded.
        manager().put(login, mapOf("Set-Cookie" to listOf("LANG=zh; Path=/")))
        val restarted = manager()
        // One header line can hold several cookies joined by "; ", and their order is not fixed,
        // hence the split and the sort.
        assertEquals(listOf("LANG=zh", "SESSION=abc"), sent(restarted, other).flatMap { it.split("; ") }.sorted())

        // Max-Age=0 deletes SESSION, and a fresh manager shows that the deletion reached the
        // persistent store.
        restarted.put(login, mapOf("Set-Cookie" to listOf("SESSION=; Path=/; Max-Age=0")))
        assertEquals(listOf("LANG=zh"), sent(manager(), other).flatMap { it.split("; ") })
    }

    @Test
    fun cookieWithLifetimeKeepsItsExpiryAcrossRestarts() {
        // TOKEN lives for 1 second and LANG for 60 seconds.
        manager().put(login, mapOf("Set-Cookie" to listOf("TOKEN=t; Path=/; Max-Age=1", "LANG=zh; Path=/; Max-Age=60")))

        // 1.1 seconds is past TOKEN's lifetime, so reading the store directly returns only LANG.
        Thread.sleep(1100)
        assertEquals(listOf("LANG"), PersistentCookieStore(RuntimeEnvironment.getApplication()).get(other).map { it.name })
    }
}
