/*
 * Turns one ImageResource into another, using the given load options.
 */
package app.transform;

import engine.ImageResource;

import load.LoadOptions;

public interface Transformer {
    ImageResource transform(ImageResource resource, LoadOptions options);
}
