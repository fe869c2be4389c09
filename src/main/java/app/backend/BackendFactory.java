package app.backend;

import android.content.Context;
import time.Clock;

/**
 * Holds the context and both clocks for its whole lifetime, and takes only the key per call. Both
 * clocks share the type Clock, so the compiler cannot catch them being swapped.
 */
class BackendFactory {
    private final Context context;
    private final Clock wallClock;
    private final Clock monotonicClock;

    BackendFactory(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    /**
     * The argument order is context, wall clock, monotonic clock, key. It must match the parameter
     * order of f_2.a.
     */
    com.google.android.datatransport.runtime.backends.f_2 createBackend(String api_key) {
        return com.google.android.datatransport.runtime.backends.f_2.a(this.context, this.wallClock, this.monotonicClock, api_key);
    }
}
