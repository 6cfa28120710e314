/*
 * A Transformer that casts its input to Exception and logs it with a logger built from the owner's
 * config context and tag, under the label "TrustlessTokenSignal". It always returns null.
 */
package ads.client.internal;

public final class TokenErrorHandler implements Transformer {
    public final TokenTask owner;

    @Override
    public final Object apply(Object error) {
        TokenTask owner = this.owner;
        Exception exc = (Exception) error;
        TokenConfig config = owner.config;
        LoggerFactory.create(config.context, config.logTag).error(exc, "TrustlessTokenSignal");
        return null;
    }

    public TokenErrorHandler(TokenTask owner) {
        this.owner = owner;
    }
}
