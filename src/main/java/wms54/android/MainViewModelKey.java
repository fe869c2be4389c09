package wms54.android;

public final class MainViewModelKey implements x7.a_2 {

  /**
   * The key is derived from the class name above, so the two change together.
   */
  public static String getKey() {
    return y6.e_2.d(MainViewModelClassName.getClassName());
  }
}
