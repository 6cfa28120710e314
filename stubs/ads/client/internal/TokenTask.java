// Stand-in for an internal type of the mobile ads SDK (not served): the token task.
package ads.client.internal;

public class TokenTask {
    public final TokenConfig config = new TokenConfig();
}
