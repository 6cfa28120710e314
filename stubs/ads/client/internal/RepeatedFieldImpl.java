// Stand-in for the generated-message runtime the ads SDK ships (protobuf-lite does not fit): a repeated field.
package ads.client.internal;

import java.util.ArrayList;

public final class RepeatedFieldImpl extends ArrayList<Object> implements RepeatedField {
    public static final RepeatedFieldImpl EMPTY = new RepeatedFieldImpl();
}
