package h.c.b.a.h.a;

import java.util.ArrayList;

/**
 * Wraps a non-empty list in a {@link c22}; an empty list gives null.
 */
public final class b22 implements to2 {
	public static final to2 a = new b22();

	@Override
	public final Object a(Object input) {
		ArrayList list = (ArrayList) input;
		if (list.isEmpty()) {
			return null;
		} else {
			return new c22(list);
		}
	}
}
