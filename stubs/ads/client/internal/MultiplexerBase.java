// Stand-in for an internal type of the mobile ads SDK (not served): the base of the listener multiplexer.
package ads.client.internal;

public class MultiplexerBase {
}
