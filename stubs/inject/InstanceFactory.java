// Stand-in for Dagger's dagger.internal.InstanceFactory: a Provider that hands out the one
// instance it was built with. Dagger's runtime is not served.
package inject;

import javax.inject.Provider;

public final class InstanceFactory<T> implements Provider<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
