// Stand-in for an internal type of the mobile ads SDK (not served): a parcelled text with two string arrays.
package ads.client.internal;

public final class StringArrayHolder {
    public final String text;
    public final String[] keys;
    public final String[] values;

    public StringArrayHolder(String text, String[] keys, String[] values) {
        this.text = text;
        this.keys = keys;
        this.values = values;
    }
}
