/*
 * Lists one visible state, three culling causes, and a separate hidden state.
 */
package com.github.zaltenex.visage.culling;

public enum VisibilityState {
    VISIBLE,
    CULLED_DISTANCE,
    CULLED_FRUSTUM,
    CULLED_OCCLUSION,
    HIDDEN
}
