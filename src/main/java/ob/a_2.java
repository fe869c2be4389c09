package ob;

import hb.v_2;

import java.io.EOFException;

import k8.DefaultConstructorMarker;
import k8.Intrinsics;

import app.segment.g_2;

public final class a_2 {
    private final g_2 b;
    // Remaining byte budget for header lines.
    private long a;

    static {
        new a_3(null);
    }

    public a_2(g_2 source) {
        Intrinsics.f(source, "source");
        this.b = source;
        // 262144 is 256 * 1024, and every line read draws on this single shared budget.
        this.a = 262144;
    }

    public final v_2 a() throws EOFException {
        v_2.a_2 builder = new v_2.a_2();
        while (true) {
            String line = b();
            // An empty line ends the block and is not passed to the builder.
            if (line.length() == 0) {
                return builder.e();
            }
            builder.c(line);
        }
    }

    public final String b() throws EOFException {
        String line = this.b.e0(this.a);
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
