package h.c.b.a.h.a;

/** Holds a shared {@link c10} instance. */
public final class b10 {
	public static final c10 a = new c10();
}
