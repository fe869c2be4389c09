/*
 * Wraps an operation's outcome as a status plus optional data or exception. The factories build
 * three shapes: SUCCESS with data and no error, ERROR with an error and no data, and LOADING with
 * neither. The constructor checks only that status is non-null, so other combinations are possible
 * when it is called directly.
 */
package app.android.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
	/**
	 * Single shared Companion instance; the static success, error and loading methods below
	 * delegate to it.
	 */
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	private final Status status;
	private final T data;
	private final Exception error;
	
	public Resource(Resource.Status status, T data, Exception error) {
		Intrinsics.checkNotNullParameter(status, "status");
		this.status = status;
		this.data = data;
		this.error = error;
	}
	
	public final Status getStatus() {
		return this.status;
	}
	
	public final T getData() {
		return this.data;
	}
	
	public final Exception getError() {
		return this.error;
	}
	
	/** Static forms of the Companion factories, for Kotlin callers. */
	public static <T> Resource<T> success(T data) {
		return Companion.success(data);
	}
	
	public static <T> Resource<T> error(Exception error) {
		return Companion.error(error);
	}
	
	public static <T> Resource<T> loading() {
		return Companion.loading();
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		public final <T> Resource<T> success(T data) {
			return new Resource(Status.SUCCESS, data, (Exception) null);
		}
		
		public final <T> Resource<T> error(Exception error) {
			return new Resource(Status.ERROR, (T) null, error);
		}
		
		public final <T> Resource<T> loading() {
			return new Resource(Status.LOADING, (T) null, (Exception) null);
		}
		
		/**
		 * Marker-taking constructor, used to build the static instance above.
		 */
		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
	
	public static enum Status {
		SUCCESS,
		ERROR,
		LOADING;
	}
}
