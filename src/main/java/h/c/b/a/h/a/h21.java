/*
 * Listener set over j21 targets that sends g21 at most once, and only when flag yu.W4 is on and
 * g.a0.f equals 3. e triggers the check for g.b values 2, 4, 5, 6 and 7, and Y for value 1.
 */
package h.c.b.a.h.a;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class h21 extends a51<j21> implements r01, x11 {
  public final le2 g;
  public final AtomicBoolean h_4;

  public h21(Set<w61<j21>> set, le2 g) {
    super(set);
    this.h_4 = new AtomicBoolean();
    this.g = g;
  }

  public final void a() {
    // compareAndSet lets only the first caller past the flag check through, even across threads.
    // Because it runs before the a0 checks, a null a0 or an f other than 3 still uses up the
    // single chance.
    if (qq.d.c.a(yu.W4).booleanValue()
            && this.h_4.compareAndSet(false, true)
            && this.g.a0 != null
            && this.g.a0.f == 3)
      M0(new g21(this));
  }

  @Override
  public final void e() {
    if (this.g.b == 2 || this.g.b == 5
            || this.g.b == 4 || this.g.b == 6
            || this.g.b == 7)
      a();
  }

  @Override
  public final void Y() {
    if (this.g.b == 1)
      a();
  }
}
