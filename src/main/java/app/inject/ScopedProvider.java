package app.inject;

import javax.inject.Provider;

/**
 * Provider type accepted by {@link LazyProvider#scoped}.
 */
public interface ScopedProvider<T> extends Provider<T> {
}
