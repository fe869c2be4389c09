package wms54.android.ui.planning;

public final class PlanningViewModelKeyProvider implements x7.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the name string, so changing that string changes the key.
    return y6.e_2.d(PlanningViewModelNames.getClassName());
  }
}
