package com.github.zaltenex.visage.util.nms;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Provides access to mathematical objects from NMS, specifically
 * Mojang's {@code Transformation} class.
 */
public class NMSMath {
    /**
     * These stay null when the static block fails, so each getter throws on its first call instead
     * of at class load.
     */
    private static MethodHandle TRANS_TRANS, TRANS_LEFT, TRANS_SCALE, TRANS_RIGHT;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            // If this class name is absent, all four handles stay unset.
            Class<?> transClass = Class.forName("com.mojang.math.Transformation");

            // findGetter tries the get-prefixed method, then an accessor named like the field,
            // then the raw field.
            TRANS_TRANS = NMSReflection.findGetter(lookup, transClass, "translation", "getTranslation");
            TRANS_LEFT = NMSReflection.findGetter(lookup, transClass, "leftRotation", "getLeftRotation");
            TRANS_SCALE = NMSReflection.findGetter(lookup, transClass, "scale", "getScale");
            TRANS_RIGHT = NMSReflection.findGetter(lookup, transClass, "rightRotation", "getRightRotation");
        } catch (Exception e) {
            // Handles stay unset if the class or its accessors are unavailable
        }
    }

    /**
     * Extracts the translation vector from an NMS Transformation object.
     *
     * @param transformation The NMS Transformation object.
     * @return The JOML Vector3f translation.
     */
    public static Vector3f getTranslation(Object transformation) {
        try {
            // The cast sets the call-site return type that invoke adapts the handle to. invoke
            // declares Throwable, so every failure is rethrown unchecked.
            return (Vector3f) TRANS_TRANS.invoke(transformation);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Extracts the left rotation from an NMS Transformation object.
     *
     * @param transformation The NMS Transformation object.
     * @return The JOML Quaternionf left rotation.
     */
    public static Quaternionf getLeftRotation(Object transformation) {
        try {
            return (Quaternionf) TRANS_LEFT.invoke(transformation);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Extracts the scale vector from an NMS Transformation object.
     *
     * @param transformation The NMS Transformation object.
     * @return The JOML Vector3f scale.
     */
    public static Vector3f getScale(Object transformation) {
        try {
            return (Vector3f) TRANS_SCALE.invoke(transformation);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Extracts the right rotation from an NMS Transformation object.
     *
     * @param transformation The NMS Transformation object.
     * @return The JOML Quaternionf right rotation.
     */
    public static Quaternionf getRightRotation(Object transformation) {
        try {
            return (Quaternionf) TRANS_RIGHT.invoke(transformation);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
