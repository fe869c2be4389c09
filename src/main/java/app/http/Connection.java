/*
 * Describes a fetch-and-parse HTTP client: a Connection is pointed at a URL, and get returns the
 * body as a jsoup Document. Requests and responses share header and URL access through
 * RequestBase.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

import org.jsoup.nodes.Document;

public interface Connection {

    Connection url(String url);

    Document get() throws IOException;

    interface KeyVal {
        String key();

        boolean hasInputStream();

        String contentType();

        InputStream inputStream();

        String value();
    }

    /**
     * T is the implementing type itself, so addHeader and setUrl return a Request or a Response
     * without casts.
     */
    interface RequestBase<T extends RequestBase<T>> {
        Map<String, String> headers();
        T addHeader(String name, String value);
        URL getUrl();
        String header(String name);
        T setUrl(URL url);
    }

    interface Request extends RequestBase<Request> {
        String requestBody();
        String charset();
        Collection<KeyVal> data();
    }

    interface Response extends RequestBase<Response> {
        Document parse() throws IOException;
    }

    /**
     * hasBody is true only for POST, PUT and PATCH.
     */
    enum Method {
        GET(false),
        POST(true),
        PUT(true),
        DELETE(false),
        PATCH(true),
        HEAD(false),
        OPTIONS(false),
        TRACE(false);

        private final boolean hasBody;

        Method(boolean hasBody) {
            this.hasBody = hasBody;
        }

        public final boolean hasBody() {
            return this.hasBody;
        }
    }
}
