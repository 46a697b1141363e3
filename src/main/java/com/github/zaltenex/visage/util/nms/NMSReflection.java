package com.github.zaltenex.visage.util.nms;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.RecordComponent;

/**
 * Provides robust reflection utilities for accessing NMS fields,
 * handling cross-version differences between Mojang, Spigot, and Paper mappings.
 */
public class NMSReflection {

    /**
     * Finds a getter MethodHandle for a field, checking a getter method,
     * an accessor named like the field, and finally the field itself.
     *
     * @param lookup The MethodHandles lookup context.
     * @param clazz The class to search.
     * @param fieldName The primary field name.
     * @param methodName The preferred method name.
     * @return A MethodHandle for the getter.
     * @throws Exception If the field cannot be found.
     */
    public static MethodHandle findGetter(MethodHandles.Lookup lookup, Class<?> clazz, String fieldName, String methodName) throws Exception {
        // Order matters: when both methods exist, methodName wins over the accessor named
        // fieldName. Only NoSuchMethodException falls through; other failures propagate.
        try {
            // Try the standard getter method
            Method m = clazz.getDeclaredMethod(methodName);
            m.setAccessible(true);
            // With the accessible flag set, unreflect skips access checks against the lookup
            // class.
            return lookup.unreflect(m);
        } catch (NoSuchMethodException e1) {
            try {
                // Then a record-style accessor named like the field
                Method m = clazz.getDeclaredMethod(fieldName);
                m.setAccessible(true);
                return lookup.unreflect(m);
            } catch (NoSuchMethodException e2) {
                // Fall back to the raw field
                Field f = clazz.getDeclaredField(fieldName);
                f.setAccessible(true);
                return lookup.unreflectGetter(f);
            }
        }
    }

    /**
     * Gets a {@code RecordComponent} value by name.
     *
     * @param record The record instance.
     * @param name The component name.
     * @return The component value, or {@code null}.
     */
    public static Object getRecordComponent(Object record, String name) {
        try {
            // On a non-record class getRecordComponents returns null, and the resulting exception
            // is swallowed. A null component value also looks missing.
            for (RecordComponent comp : record.getClass().getRecordComponents()) {
                if (comp.getName().equals(name)) {
                    return comp.getAccessor().invoke(record);
                }
            }
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Invokes a public method by name, bypassing access checks if necessary.
     *
     * @param obj The object instance.
     * @param name The method name.
     * @return The return value, or {@code null}.
     */
    public static Object invokeMethod(Object obj, String name) {
        try {
            // Finds only public no-argument methods, inherited ones included.
            Method m = obj.getClass().getMethod(name);
            m.setAccessible(true);
            return m.invoke(obj);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gets a double coordinate from a {@code Vec3} object, trying both
     * public fields and public methods.
     *
     * @param vec The {@code Vec3} instance.
     * @param name The coordinate name ("x", "y", or "z").
     * @return The double value, or {@code 0.0} if not found.
     */
    public static double getVecCoord(Object vec, String name) {
        try {
            // The double cast unboxes a Double. Any other field type throws and falls through to
            // the method lookup.
            return (double) vec.getClass().getField(name).get(vec);
        } catch (Exception e) {
            try {
                return (double) vec.getClass().getMethod(name).invoke(vec);
            } catch (Exception ex) {
                // A 0.0 here can't be told apart from a real zero coordinate.
                return 0.0;
            }
        }
    }
}
