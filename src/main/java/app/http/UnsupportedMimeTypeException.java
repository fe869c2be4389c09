/*
 * IOException that carries the rejected MIME type and URL along with its message.
 */
package app.http;

import java.io.IOException;

public class UnsupportedMimeTypeException extends IOException {
	private final String mimeType;
	private final String url;

	public UnsupportedMimeTypeException(String message, String mimeType, String url) {
		super(message);
		this.mimeType = mimeType;
		this.url = url;
	}

	/**
	 * Appends both extras to the usual class-and-message text.
	 */
	public String toString() {
		return super.toString() + ". Mimetype=" + mimeType + ", URL=" + url;
	}
}
