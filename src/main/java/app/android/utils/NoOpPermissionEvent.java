/*
 * Zero-argument function that does nothing and returns Unit; its single INSTANCE is the default
 * permission hook in ErrorEvents, with super(0) giving arity zero.
 */
package app.android.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpPermissionEvent extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpPermissionEvent INSTANCE = new NoOpPermissionEvent();

    NoOpPermissionEvent() {
        super(0);
    }

    public final void doNothing() { }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
