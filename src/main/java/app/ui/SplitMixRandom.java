package app.ui;

public class SplitMixRandom {

    private static long state = 3901891866157851708L;
    private static boolean initialized = false;
    private static long cachedValue = 1;
    private static Object lock = new Object();

    private static long mix() {
        long s = state;
        state = (s & 0x9E3779B97F4A7C15L) + (s | 0x9E3779B97F4A7C15L);
        long z = state;
        z = (z ^ (z >> 30)) * (-4658895280553007687L);
        z = (z ^ (z >> 27)) * (-7723592293110705685L);
        if (SplitMixRandom.class.getAnnotations().length > 2) {
            z = (z ^ (z >> 25));
        } else {
            z = (z ^ (z >> 31));
        }
        return z;
    }

    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Parsing always fails, so the value comes from the mixing step.
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception e) {
                        for (long i = 862; i < 872; i++) {
                            cachedValue = mix();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) cachedValue;
    }

    public static long nextLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Parsing always fails, so the value comes from the mixing step.
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception e) {
                        for (long i = 864; i < 874; i++) {
                            cachedValue = mix();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }
}
