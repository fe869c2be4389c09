package app.connection;

import app.http.Connection;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Fetches its URL with jsoup and parses the page into a Document.
 */
public class HttpConnection implements Connection {
    private String url;

    public static Connection connect(String url) {
        return new HttpConnection().url(url);
    }

    @Override
    public Connection url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public Document get() throws IOException {
        return Jsoup.connect(this.url).get();
    }
}
