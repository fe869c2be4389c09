/*
 * Immutable holder that pairs a Gson-serialized response value with an optional exception. Either
 * part may be null, and the no-argument constructor leaves both null.
 */
package app.android.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse<T> {
	@com.google.gson.annotations.SerializedName("response")
	private final T response;
	@com.google.gson.annotations.SerializedName("error")
	private final Exception error;
	
	public ApiResponse() {
		this(null, null, 3, null);
	}
	
	public ApiResponse(T response, Exception error) {
		this.response = response;
		this.error = error;
	}
	
	/**
	 * Kotlin default-argument bridge: flag bit 1 forces response to null and bit 2 forces error to
	 * null. The flags value 3 from the no-argument constructor therefore nulls both.
	 */
	public ApiResponse(Object response, Exception error, int flags, DefaultConstructorMarker marker) {
		this((T) ((flags & 1) != 0 ? null : response), (flags & 2) != 0 ? null : error);
	}
	
	public final T getResponse() {
		return this.response;
	}
	
	public final Exception getError() {
		return this.error;
	}
}
