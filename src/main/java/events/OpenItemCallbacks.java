package events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An event as live data: each value set is handed to one observer once, and is not replayed on
 * re-subscription. call() and trigger() fire an event without a value.
 */
public class OpenItemCallbacks<T> extends MutableLiveData<T> {
  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    super.observe(owner, value -> {
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(value);
      }
    });
  }

  @Override
  public void setValue(T value) {
    pending.set(true);
    super.setValue(value);
  }

  public void call() {
    setValue(null);
  }

  public void trigger() {
    setValue(null);
  }
}
