/*
 * Empty final class with no fields or methods.
 */
package h.c.b.a.h.a;

public final class h13 {
}
