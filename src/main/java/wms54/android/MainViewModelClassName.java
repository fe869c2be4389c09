/*
 * Supplies the fully qualified MainViewModel class name as a string.
 */
package wms54.android;

public final class MainViewModelClassName {
  public static String getClassName() {
    return "wms54.android.MainViewModel";
  }
}
