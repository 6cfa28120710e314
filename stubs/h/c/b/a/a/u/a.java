// Stand-in for the advertising id client (Play services not served): with no Play services there is no id to read.
package h.c.b.a.a.u;

import java.io.IOException;

public class a {
    public a_2 c() throws IOException {
        throw new IOException("The advertising id service is not available.");
    }

    public static class a_2 {
        public String a;
        public boolean b;
    }
}
