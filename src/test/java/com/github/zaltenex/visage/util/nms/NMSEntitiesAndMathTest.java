/*
 * Checks that the five entity type constants are loaded and distinct, and that NMSMath gives back
 * each of a Transformation's four parts.
 */
package com.github.zaltenex.visage.util.nms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;

import com.mojang.math.Transformation;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class NMSEntitiesAndMathTest {

    @Test
    void fiveDistinctEntityTypesAreLoaded() {
        // A set of the five has size 5 only when no two are equal, so a repeated constant, or two
        // left null, shows as a smaller count.
        assertEquals(5, new HashSet<>(List.of(NMSEntities.BLOCK_DISPLAY, NMSEntities.ITEM_DISPLAY,
            NMSEntities.TEXT_DISPLAY, NMSEntities.INTERACTION, NMSEntities.ITEM)).size());
    }

    @Test
    void transformationPartsComeBackAsMade() {
        final Vector3f translation = new Vector3f(1, 2, 3);
        final Quaternionf left = new Quaternionf().rotateY(0.5f);
        final Vector3f scale = new Vector3f(2, 2, 2);
        // Differs from the left rotation, and the scale differs from the translation, so a getter
        // that returns the wrong part fails.
        final Quaternionf right = new Quaternionf().rotateX(-1f);
        final Transformation transformation = new Transformation(translation, left, scale, right);
        assertEquals(translation, NMSMath.getTranslation(transformation));
        assertEquals(left, NMSMath.getLeftRotation(transformation));
        assertEquals(scale, NMSMath.getScale(transformation));
        assertEquals(right, NMSMath.getRightRotation(transformation));
    }
}
