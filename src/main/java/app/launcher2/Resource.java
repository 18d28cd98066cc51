package app.launcher2;

import engine.ImageResource;

/**
 * A decoded image resource. It is engine.ImageResource under the name the decoders use: the object,
 * its class, its size in bytes and the step that gives its memory back.
 */
public interface Resource extends ImageResource {
}
