package h.c.b.a.h.a;

/**
 * An {@link ob3} that always returns the {@link ey1} it was given.
 */
public final class gy1 implements ob3 {
    public final ey1 a;

    public gy1(ey1 instance) {
        this.a = instance;
    }

    @Override
    public final Object a() {
        return this.a;
    }
}
