// Stand-in for the ads SDK's ad request configuration the loader builder collects (not served).
package h.c.b.a.h.a;

import java.util.ArrayList;

public class bf2 {
    public String c;
    public ur r;
    public ArrayList<String> f;
    public ArrayList<String> g_3;
    public op b;
    public fx h;
    public s20 n;
    public fu d;
    public h.c.b.a.a.t.a j;
    public h.c.b.a.a.t.f_2 k;
    public boolean e;
    public int l;
}
