// Stand-in for the ads SDK's ad failure listener (not served).
package h.c.b.a.h.a;

public interface n01 {
    void n(cp error);
}
