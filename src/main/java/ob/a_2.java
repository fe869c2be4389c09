/*
 * Reads a block of HTTP-style header lines from an okio source into OkHttp Headers, stopping at
 * the first empty line. Every line read through b() draws on one budget kept per instance, so
 * successive calls share it.
 */
package ob;

import okhttp3.Headers;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

public final class a_2 {
    private final BufferedSource b;
    // Remaining byte budget for header lines.
    private long a;

    static {
        new a_3(null);
    }

    public a_2(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.b = source;
        // The budget starts at 262144, and readUtf8LineStrict throws once a line has no newline
        // within the remaining limit.
        this.a = 262144;
    }

    public final Headers a() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = b();
            if (line.length() == 0) {
                return builder.build();
            }
            builder.addLenient$okhttp(line);
        }
    }

    public final String b() throws IOException {
        String line = this.b.readUtf8LineStrict(this.a);
        // Example: a 100-character line leaves 262044 for the next read. The count is the
        // characters of the decoded line, excluding its terminator.
        this.a -= line.length();
        return line;
    }

    public static final class a_3 {
        private a_3() {
        }

        public a_3(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
