// Stand-in for the ads SDK's reward GMSG handler (not served).
package h.c.b.a.h.a;

import java.util.Map;

public class n10 implements x00 {
    public final Object a;

    public n10(Object rewardListener) {
        this.a = rewardListener;
    }

    @Override
    public void a(Object target, Map message) {
    }
}
