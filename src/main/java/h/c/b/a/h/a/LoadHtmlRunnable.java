/*
 * When run, loads the stored HTML string as UTF-8 text/html into the web view held by n30; it
 * should run on the thread that web view requires.
 */
package h.c.b.a.h.a;

public final class LoadHtmlRunnable implements Runnable {
    public final n30 f;
    public final String g;

    public LoadHtmlRunnable(n30 webView, String html) {
        this.f = webView;
        this.g = html;
    }

    @Override
    public final void run() {
        this.f.f.loadData(this.g, "text/html", "UTF-8");
    }
}
