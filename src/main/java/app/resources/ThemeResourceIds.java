/*
 * A single int id constant, inlined by javac into each class that uses it.
 */
package app.resources;

public final class ThemeResourceIds {
    public static final int resourceId = 2131820544;
}
