package app.backend;

import android.content.Context;

/**
 * Backend registry built on the application context and the BackendFactory that gives each
 * backend key its creation context.
 */
class SqliteBackend {
    private final Context context;
    private final BackendFactory backendFactory;

    SqliteBackend(Context context, BackendFactory backendFactory) {
        this.context = context;
        this.backendFactory = backendFactory;
    }
}
