/*
 * Zero-argument function that does nothing and returns Unit; ErrorEvents uses its shared INSTANCE
 * as the default authorize-expired hook, and super(0) declares arity zero.
 */
package app.android.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAuthorizeExpiredEvent extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAuthorizeExpiredEvent INSTANCE = new NoOpAuthorizeExpiredEvent();

    NoOpAuthorizeExpiredEvent() {
        super(0);
    }

    public final void doNothing() { }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
