package app.transform;

import engine.ShimmerView;

import load.LoadOptions;

/**
 * Maps a resource to another view of it under the given load options.
 */
public interface Transformer {
    ShimmerView transform(ShimmerView resource, LoadOptions options);
}
