/*
 * Zero-argument function doing nothing and returning Unit; ErrorEvents uses its shared INSTANCE as
 * the default start hook until setStartEvent replaces it.
 */
package app.android.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpStartEvent extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpStartEvent INSTANCE = new NoOpStartEvent();

    NoOpStartEvent() {
        super(0);
    }

    public final void doNothing() { }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
