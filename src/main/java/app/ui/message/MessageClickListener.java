/*
 * Callback that message rows use to report a click on a message.
 */
package app.ui.message;

import app.api.model.EntityPayload;

public interface MessageClickListener {
	void onMessageClick(EntityPayload entityPayload);
}
