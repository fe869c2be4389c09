/*
 * Two int id constants; javac copies their values into each class that uses them.
 */
package app.resources;

public final class CommonResourceIds {
    public static final int firstResourceId = 2131427330;
    public static final int secondResourceId = 2131427351;
}
