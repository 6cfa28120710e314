/*
 * Queries for edge position, scroll direction and whether scrolling or flinging.
 */
package app.ui.overscroll;

public interface OverScrollState {
    boolean isAtTop();
    boolean isAtBottom();
    boolean isScrolling();
    int getScrollDirection();
    boolean isFlinging();
}
