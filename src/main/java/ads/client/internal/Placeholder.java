/*
 * Empty final class with no members.
 */
package ads.client.internal;

public final class Placeholder {}
