package app.model;

/**
 * Plain holder for a package name and a class name.
 */
public class StringPair {
    public String packageName, className;
}
