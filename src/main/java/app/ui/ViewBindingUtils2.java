package app.ui;

import java.lang.reflect.Method;

/** Reflective calls that the checkers and binders make: a named class's static no-argument method. */
public final class ViewBindingUtils2 {
    private ViewBindingUtils2() {}

    public static void invokeReflective(String className, String methodName) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName);
            method.setAccessible(true);
            method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
