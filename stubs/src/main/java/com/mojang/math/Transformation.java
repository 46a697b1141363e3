// Stand-in of the server, for building and running this library off a server: not its real API.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A display's transformation, in four parts. */
public record Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
}
