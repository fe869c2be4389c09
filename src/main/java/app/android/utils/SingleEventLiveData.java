/*
 * LiveData that delivers each set or posted value at most once. Setting a value raises a pending
 * flag, and each wrapped observer must clear that flag with compare-and-set before it passes the
 * value on.
 */
package app.android.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
	private final AtomicBoolean pending = new AtomicBoolean(false);
	
	@Override
	public void observe(LifecycleOwner owner, Observer<? super T> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		// The pending flag is shared, so with several observers only the first to run after a
		// change receives the value. An observer attaching after delivery sees the flag cleared
		// and gets nothing stale.
		super.observe(owner, value -> SingleEventLiveData.dispatchIfPending(this, observer, value));
	}
	
	@Override
	public void postValue(T value) {
		this.pending.set(true);
		super.postValue(value);
	}
	
	@Override
	public void setValue(T value) {
		this.pending.set(true);
		super.setValue(value);
	}
	
	private static final void dispatchIfPending(SingleEventLiveData this$0, Observer observer, Object value) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(observer, "$observer");
		if (this$0.pending.compareAndSet(true, false)) {
			observer.onChanged(value);
		}
	}
	
	/**
	 * Null is delivered as an ordinary event; ErrorHandler2 treats it as a generic request
	 * failure.
	 */
	public final void setNullValue() {
		this.setValue(null);
	}
	
	public final void postNullValue() {
		this.postValue(null);
	}
}
