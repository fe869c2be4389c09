/*
 * Creates a new SqliteBackend on each get call for dependency injection. create and the
 * constructor only store the two providers, and get asks them for a context and a BackendFactory
 * and hands both to newInstance.
 */
package app.backend;

import android.content.Context;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;

 public final class SqliteBackendProvider implements Factory<SqliteBackend> {
    private final Provider<Context> contextProvider;
    private final Provider<BackendFactory> backendFactoryProvider;

    public SqliteBackendProvider(Provider<Context> contextProvider, Provider<BackendFactory> backendFactoryProvider) {
        this.contextProvider = contextProvider;
        this.backendFactoryProvider = backendFactoryProvider;
    }

    public static SqliteBackendProvider create(Provider<Context> contextProvider, Provider<BackendFactory> backendFactoryProvider) {
        return new SqliteBackendProvider(contextProvider, backendFactoryProvider);
    }

    // Takes Object because BackendFactory is not visible outside this package.
    public static SqliteBackend newInstance(Context context, Object backendFactory) {
        // The cast throws ClassCastException for any object that is not a BackendFactory, while a
        // null passes through the cast to the constructor unchanged.
        return new SqliteBackend(context, (BackendFactory)backendFactory);
    }

    @Override
    public SqliteBackend get() {
        return newInstance(this.contextProvider.get(), this.backendFactoryProvider.get());
    }
}
