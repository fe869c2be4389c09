/*
 * Zero-argument function doing nothing and returning Unit; its shared INSTANCE is the default
 * timeout hook in ErrorEvents, super(0) declaring arity zero.
 */
package app.android.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpTimeoutEvent extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpTimeoutEvent INSTANCE = new NoOpTimeoutEvent();

    NoOpTimeoutEvent() {
        super(0);
    }

    public final void doNothing() { }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
