package app.model;

/**
 * Plain holder for a package, a class and flags, with no validation.
 */
public class AppLabelInfo {
    public String packageName, className;
    public int flags;
}
