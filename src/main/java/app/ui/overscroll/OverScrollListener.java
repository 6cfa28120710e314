/*
 * Callbacks for over-scroll start and end, scroll reset and scroll finish.
 */
package app.ui.overscroll;

public interface OverScrollListener{

    void onOverScrollStart();

    void onOverScrollEnd();

    void onScrollReset();

    void onScrollFinish();
}
