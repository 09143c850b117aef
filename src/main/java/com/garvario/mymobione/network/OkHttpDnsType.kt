package com.garvario.mymobione.network

import app.ui.DnsProvider
import app.ui.DnsTypeResolver
import okhttp3.Dns

/** The DNS-over-HTTPS services that Remote Config can point the request layer at; [value] names each there. */
enum class OkHttpDnsType(val value: String) {
    GOOGLE("google"),
    CLOUDFLARE("cloudflare");

    val dns: Dns?
        get() = when (this) {
            GOOGLE -> DnsProvider.buildDohDns()
            CLOUDFLARE -> DnsProvider.buildDohDnsNoIpv6()
        }

    companion object {
        /** The service that Remote Config's [text] names, or none. */
        @JvmStatic
        fun create(text: String): OkHttpDnsType? = DnsTypeResolver.resolveType(text)
    }
}
