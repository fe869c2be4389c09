/*
 * Creates a new BackendFactory on each get call for dependency injection. The constructor and
 * create only store the three providers. get asks them for a context, a wall clock and a monotonic
 * clock, and passes these to newInstance.
 */
package app.backend;

import android.content.Context;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.time.Clock;

public final class BackendFactoryProvider implements Factory<BackendFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<Clock> wallClockProvider;
    private final Provider<Clock> monotonicClockProvider;

    public BackendFactoryProvider(Provider<Context> contextProvider, Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider) {
       this.contextProvider = contextProvider;
       this.wallClockProvider = wallClockProvider;
       this.monotonicClockProvider = monotonicClockProvider;
    }

    public static BackendFactoryProvider create(Provider<Context> contextProvider, Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider) {
        return new BackendFactoryProvider(contextProvider, wallClockProvider, monotonicClockProvider);
    }

    public static BackendFactory newInstance(Context context, Clock wallClock, Clock monotonicClock) {
        return new BackendFactory(context, wallClock, monotonicClock);
    }

    @Override
    public BackendFactory get() {
        // Both clock providers yield Clock, so swapping their order here would still compile but
        // would give the factory the wrong clocks.
        return newInstance(this.contextProvider.get(), this.wallClockProvider.get(), this.monotonicClockProvider.get());
    }
}
