/*
 * Keeps HTTP cookies in memory grouped by the host they were added for, and mirrors each host's
 * list into a private preferences file keyed by that host. The constructor reloads every host's
 * list; add and remove rewrite one host's entry, removeAll clears the whole file. Every public
 * method is synchronized on the store, and expiresAt holds each cookie's absolute expiry so that
 * save can write a fixed date instead of a relative lifetime.
 */
package com.garvario.mymobione.network;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** The cookies of the app's requests, kept in a preferences file so that they outlive the process. */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS_NAME = "cookies";

    private final SharedPreferences prefs;
    /**
     * Cookies by host key; the empty string holds those added with a null URI or a URI without a
     * host.
     */
    private final Map<String, List<HttpCookie>> cookies = new HashMap<>();
    /** When each kept cookie expires, in epoch milliseconds, or -1 for a cookie without a lifetime. */
    private final Map<HttpCookie, Long> expiresAt = new IdentityHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String host = entry.getKey();
            List<HttpCookie> list = new ArrayList<>();
            // Each stored value has one line per cookie; the empty piece after the last newline,
            // and any line whose '|' is missing or first, is skipped.
            for (String header : String.valueOf(entry.getValue()).split("\n")) {
                // each line is the cookie's version, '|', and the cookie (parse alone would make every one version 1)
                int bar = header.indexOf('|');
                if (bar > 0) {
                    for (HttpCookie cookie : HttpCookie.parse(header.substring(bar + 1))) {
                        cookie.setVersion(Integer.parseInt(header.substring(0, bar)));
                        list.add(cookie);
                        // Parsing a saved Expires date turns it into seconds left from now, so
                        // this gives back about the same absolute expiry: saved at T with Max-Age
                        // 3600 and reloaded at T plus 600 seconds, it gets about 3000 seconds and
                        // still ends near T plus one hour.
                        expiresAt.put(cookie, expiryOf(cookie));
                    }
                }
            }
            cookies.put(host, list);
        }
    }

    private static String hostOf(URI uri) {
        return uri == null || uri.getHost() == null ? "" : uri.getHost();
    }

    private static long expiryOf(HttpCookie cookie) {
        // A negative max-age means a cookie without a lifetime and is stored as -1; otherwise the
        // lifetime in seconds is added to now, so Max-Age 60 at time T gives T plus 60000 ms.
        return cookie.getMaxAge() < 0 ? -1L : System.currentTimeMillis() + cookie.getMaxAge() * 1000;
    }

    private void save(String host) {
        StringBuilder text = new StringBuilder();
        DateFormat gmt = new SimpleDateFormat("EEE',' dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        List<HttpCookie> list = cookies.get(host);
        if (list != null) {
            for (HttpCookie cookie : list) {
                long expiry = expiresAt.get(cookie);
                // a cookie with a lifetime keeps its expiry date, so that it is not renewed when it is loaded again
                text.append(cookie.getVersion()).append("|Set-Cookie2: ").append(cookie.getName()).append('=').append(cookie.getValue()).append(";Domain=").append(cookie.getDomain() == null ? host : cookie.getDomain())
                        .append(";Path=").append(cookie.getPath() == null ? "/" : cookie.getPath()).append(expiry < 0 ? ";Max-Age=-1" : ";Expires=" + gmt.format(new Date(expiry))).append('\n');
            }
        }
        // The host's whole entry is replaced and written in the background; an empty list leaves
        // an empty string.
        prefs.edit().putString(host, text.toString()).apply();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        String host = hostOf(uri);
        List<HttpCookie> list = cookies.get(host);
        if (list == null) {
            list = new ArrayList<>();
            cookies.put(host, list);
        }
        // HttpCookie equality compares name, domain and path, so a cookie with the same three
        // replaces the old one instead of adding a second.
        int old = list.indexOf(cookie);
        if (old >= 0) {
            expiresAt.remove(list.remove(old));
        }
        // An already expired cookie, such as one with Max-Age 0, only removes its earlier copy,
        // which is how a server deletes a cookie.
        if (!cookie.hasExpired()) {
            list.add(cookie);
            expiresAt.put(cookie, expiryOf(cookie));
        }
        save(host);
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> result = new ArrayList<>();
        String host = hostOf(uri);
        for (Map.Entry<String, List<HttpCookie>> entry : cookies.entrySet()) {
            // Expired cookies are dropped from the in-memory lists while scanning; the preferences
            // entry changes only when that host is next saved.
            for (Iterator<HttpCookie> it = entry.getValue().iterator(); it.hasNext(); ) {
                HttpCookie cookie = it.next();
                if (cookie.hasExpired()) {
                    it.remove();
                } else if (entry.getKey().equals(host) || (cookie.getDomain() != null && HttpCookie.domainMatches(cookie.getDomain(), host))) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        for (List<HttpCookie> list : cookies.values()) {
            for (HttpCookie cookie : list) {
                if (!cookie.hasExpired()) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> result = new ArrayList<>();
        for (String host : cookies.keySet()) {
            result.add(URI.create("https://" + host));
        }
        return result;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        String host = hostOf(uri);
        List<HttpCookie> list = cookies.get(host);
        boolean removed = list != null && list.remove(cookie);
        if (removed) {
            save(host);
        }
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        // True when any host key was held, even if its list had become empty.
        boolean had = !cookies.isEmpty();
        cookies.clear();
        expiresAt.clear();
        prefs.edit().clear().apply();
        return had;
    }
}
