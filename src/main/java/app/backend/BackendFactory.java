package app.backend;

import android.content.Context;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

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
     * order of CreationContext.create.
     */
    CreationContext createBackend(String api_key) {
        return CreationContext.create(this.context, this.wallClock, this.monotonicClock, api_key);
    }
}
