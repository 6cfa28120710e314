/*
 * Listener with three callbacks: one taking an a91, one taking nothing, one taking a cp.
 */
package h.c.b.a.h.a;

public interface b01 {
	void C0(a91 result);

	void g();

	void l(cp error);
}
