/*
 * Lets an object be attached to a parent Linkable through linkTo.
 */
package ads.client.internal;

public interface Linkable {
    void linkTo(Linkable parent);
}
