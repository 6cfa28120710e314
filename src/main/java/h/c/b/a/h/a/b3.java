/*
 * Immutable triple of ints whose first field is fixed at zero, so equality and hashing depend on b
 * and c alone.
 */
package h.c.b.a.h.a;

public final class b3 {
	public final int a;
	public final int b;
	public final int c;

	public b3(int secondValue, int thirdValue) {
		this.a = 0;
		this.b = secondValue;
		this.c = thirdValue;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof b3)) {
			return false;
		}
		b3 other = (b3) obj;
		// a is always 0, so only b and c are compared.
		return this.b == other.b && this.c == other.c;
	}

	@Override
	public final int hashCode() {
		// Example: b=1, c=2 gives (1+16337)*31+2 = 506480; large values wrap on int overflow.
		return (this.b + 16337) * 31 + this.c;
	}
}
