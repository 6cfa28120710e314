package app.touch;

/**
 * Touch callbacks of a scroll control inside an OverScrollLayout: the holder of the control tells
 * the layout to keep its hands off while the control is held.
 */
public class OverScrollTouchHelper {
    public interface TouchListener {
        void touchDown();

        void touchUp();
    }
}
