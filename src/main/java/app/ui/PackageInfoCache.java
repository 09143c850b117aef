/*
 * Fetches a list of PackageInfo by reflectively invoking, on the context's PackageManager, a
 * one-int method (passed 0) whose class and method names are decoded at run time, and caches the
 * list for five seconds. One lock serializes every call, so callers inside the window get the same
 * list object.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PackageInfoCache {
    /**
     * Starts empty, so a failure before any success returns an empty list.
     */
    private static List<PackageInfo> cachedPackages = new ArrayList<>();
    private static final int CACHE_TIMEOUT_MS = 5000;
    private static final Object lock = new Object();

    /**
     * Zero until the first success and updated only after one, so a failed fetch does not start
     * the window; while elapsed time since boot is under 5000 ms, the initial empty list is
     * returned.
     */
    private static long lastQueryTime;

    private PackageInfoCache() {
    }

    public static List<PackageInfo> getInstalledPackages(Context context) throws Throwable {
        synchronized (lock) {
            // Example: a fetch stored at 10000 ms serves calls until 14999 ms; at 15000 ms it
            // fetches again.
            if (SystemClock.elapsedRealtime() < (lastQueryTime + 5000L)) {
                return cachedPackages;
            }

            try {
                PackageManager packageManager = context.getPackageManager();
                int i = 0x32dfff50 ^ 0x32dfbbcc;
                int i1 = ~1651201818 & 0x542952b1 | ~1411994289 & 0x626b571a;
                int i2 = (i1 | 0x36425dd9) & (~i1 | ~910319065);
                int intSeed = SeedGenerator.intSeed();
                short offset = (short) ((intSeed | i) & (~intSeed | ~i));
                int intSeed2 = SeedGenerator.intSeed();
                short step = (short) (~i2 & intSeed2 | ~intSeed2 & i2);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // decodes the class name
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharMapper mapper = CharMapper.of(c);
                    codes[index] = mapper.fromCode(mapper.toCode(c) - (index * step ^ offset));
                    index++;
                }
                Class<?> cls = Class.forName(new String(codes, 0, index));
                Class<?>[] clsArr = {int.class};
                Object[] objArr = {0};
                int i4 = (0x30a47cac | 0xf2b275a) & (~816086188 | ~254486362);
                int i5 = ~1066366316 & i4 | ~i4 & 0x3f8f756c;
                int i6 = 0x79c2d8bb ^ 0x79c2c2b6;
                int intSeed3 = SplitMixRandom.nextInt();
                int intSeed4 = SplitMixRandom.nextInt();
                Method method = cls.getMethod(LogStore.decodeString("", (short) ((intSeed3 | i5) & (~intSeed3 | ~i5)),
                        (short) (~i6 & intSeed4 | ~intSeed4 & i6)), clsArr);
                try {
                    method.setAccessible(true);
                    cachedPackages = (List) method.invoke(packageManager, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return cachedPackages;
            }

            lastQueryTime = SystemClock.elapsedRealtime();

            return cachedPackages;
        }
    }
}
