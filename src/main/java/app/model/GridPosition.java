package app.model;

/**
 * Plain holder; all fields are public and start at 0.
 */
public class GridPosition {
    public long id;
    public int spanX, cellX, cellY;
}
