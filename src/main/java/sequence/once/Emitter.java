package sequence.once;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Java view of a suspending emit. The returned Object may be the coroutine suspension marker in
 * place of Unit.
 */
public abstract class Emitter<T> {

    public abstract Object emit(T value, Continuation<? super Unit> continuation);
}
