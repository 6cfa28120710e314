// Stand-in for the play-services clock under its obfuscated name (not served): b() is the wall-clock time.
package h.c.b.a.e.p;

public interface a {
    long b();
}
