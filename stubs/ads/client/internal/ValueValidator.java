// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): an enum value check.
package ads.client.internal;

public final class ValueValidator {
    public static final ValueValidator instance = new ValueValidator();
}
