// Stand-in for an internal type of the mobile ads SDK (not served): the key schema.
package ads.client.internal;

public class SchemaHolder {
    /** The schema's name. */
    public static final class SchemaInfo {
        public String name;
    }

    public final SchemaInfo schemaInfo = new SchemaInfo();
}
