/*
 * Writes the held schema's name into a Bundle builder under key_schema; a builder of any other
 * type throws ClassCastException.
 */
package ads.client.internal;

import android.os.Bundle;

public final class SchemaBundleWriter implements SignalContributor {
    public final SchemaHolder schemaHolder;

    public SchemaBundleWriter(SchemaHolder schemaHolder) {
        this.schemaHolder = schemaHolder;
    }

    @Override
    public final void contribute(Object builder) {
        ((Bundle)
                builder).putString("key_schema",
                this.schemaHolder.schemaInfo.name);
    }
}
