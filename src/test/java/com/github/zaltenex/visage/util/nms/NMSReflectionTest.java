/*
 * Checks the order in which NMSReflection.findGetter looks up a class that has a field, an
 * accessor and a getter for one name. It also checks that getVecCoord reads a coordinate from a
 * public field or a record accessor, with 0.0 when neither exists.
 */
package com.github.zaltenex.visage.util.nms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.invoke.MethodHandles;

import org.junit.jupiter.api.Test;

class NMSReflectionTest {

    /**
     * This class's own lookup, which as Holder's nestmate can reach Holder's private members.
     */
    private static final MethodHandles.Lookup LOOKUP = MethodHandles.lookup();

    @SuppressWarnings("unused")
    private static class Holder {
        private final int value = 1;
        private final int other = 4;

        private int value() {
            return 2;
        }

        private int getValue() {
            return 3;
        }
    }

    /** A vector with public fields, as opposed to the record's accessor methods. */
    public static class FieldVec {
        public final double x = 2.5;
    }

    @Test
    void findGetterTriesGetterThenAccessorThenField() throws Throwable {
        final Holder holder = new Holder();
        // The values 3, 2 and 4 show which member won: the getter first, then the bare-named
        // method, then the field; with none of them the lookup throws NoSuchFieldException.
        assertEquals(3, (int) NMSReflection.findGetter(LOOKUP, Holder.class, "value", "getValue").invoke(holder));
        assertEquals(2, (int) NMSReflection.findGetter(LOOKUP, Holder.class, "value", "absent").invoke(holder));
        assertEquals(4, (int) NMSReflection.findGetter(LOOKUP, Holder.class, "other", "getOther").invoke(holder));
        assertThrows(NoSuchFieldException.class, () -> NMSReflection.findGetter(LOOKUP, Holder.class, "none", "getNone"));
    }

    @Test
    void vecCoordFromFieldOrMethod() {
        assertEquals(2.5, NMSReflection.getVecCoord(new FieldVec(), "x"));
        assertEquals(-1.0, NMSReflection.getVecCoord(new Packets.Vec3(0, -1, 0), "y"));
        assertEquals(0.0, NMSReflection.getVecCoord(new FieldVec(), "z"));
    }
}
