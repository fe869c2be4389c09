/*
 * Static entry point that passes URL strings to HttpConnection.connect and returns its Connection.
 */
package app.http;

import app.connection.HttpConnection;

public class ConnectionFactory {
	public static Connection connect(String url) {
		return HttpConnection.connect(url);
	}
}
