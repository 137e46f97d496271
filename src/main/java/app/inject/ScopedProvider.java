package app.inject;

import y9.a_2;

/**
 * Provider type accepted by {@link LazyProvider#scoped}.
 */
public interface ScopedProvider<T> extends a_2<T> {
}
