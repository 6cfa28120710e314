// Stand-in for an internal type of the mobile ads SDK (not served): the token configuration.
package ads.client.internal;

import android.content.Context;

public class TokenConfig {
    public Context context;
    public String logTag;
}
