package fetch;

import app.dispatch.MultiCallback;

import modelloader.ModelLoader;

/**
 * The loader of the launcher delegate's own source (LauncherDelegate's default kind): any model
 * is its own data, handed on unchanged.
 */
public final class CallbackLoader implements ModelLoader {
    public final MultiCallback source;

    public CallbackLoader(MultiCallback source) {
        this.source = source;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public Object load(Object model) {
        return model;
    }
}
