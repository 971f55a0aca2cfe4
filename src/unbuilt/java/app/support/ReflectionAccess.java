package app.support;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Abstract reflection lookups, where each subclass decides how classes are inspected.
 */
public abstract class ReflectionAccess {
    public abstract Constructor getConstructor(Class cls);

    public abstract Method getMethod(Class cls, Field field);

    public abstract String[] getFieldNames(Class cls);

    public abstract boolean isAccessible(Class cls);
}
