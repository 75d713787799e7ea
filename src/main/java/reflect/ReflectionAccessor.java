/*
 * Chooses once, when the class initializes, between two ReflectionAccessor implementations based
 * on the running Java major version, and shares that choice through getInstance().
 */
package reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    /**
     * Example: a Java 8 runtime reports major version 8, so the legacy accessor is used; version 9
     * or later selects the modern one.
     */
    private static final ReflectionAccessor instance = (JavaVersion.getMajorJavaVersion() < 9
            ? new LegacyReflectionAccessor()
            : new ModernReflectionAccessor());

    public static ReflectionAccessor getInstance() {
        return instance;
    }

    public abstract void makeAccessible(AccessibleObject ao);
}
