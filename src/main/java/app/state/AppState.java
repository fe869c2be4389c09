package app.state;

import androidx.lifecycle.y_2;

import java.util.ArrayList;
import java.util.List;

import k8.FunctionReferenceImpl;
import k8.Intrinsics;

import app.prefs.AppPreferences;

import app.api.model.ActorRecord;
import app.api.model.MyEntity;
import app.api.model.RootEntityResponse;

import y7.Lazy;
import y7.LazyKt;

import z7.CollectionsKt;

import j8.Function0;

/**
 * All state lives in static fields, so this single instance is only a handle, and every caller
 * shares the same values.
 */
public final class AppState {
  public static final AppState instance = new AppState();

  public enum SortOrder {
    Ascending,
    Descending
  }

  private static RootEntityResponse filters = new RootEntityResponse(null, 1, null);
  private static ActorRecord settings = new ActorRecord(null, null, null, false, false, null, null, null, null, 0, 1023, null);
  private static String searchQuery = "";
  private static List<MyEntity> items = CollectionsKt.emptyList();
  private static List<String> history = new ArrayList<>();
  private static AppPreferences.AuthType mode = AppPreferences.AuthType.No;
  
  /**
   * Each counter is created on first access through its getter and the same object is returned
   * after that.
   */
  private static final Lazy pendingCounter$delegate = LazyKt.lazy(PendingCounterFactory.INSTANCE);
  private static final Lazy runningCounter$delegate = LazyKt.lazy(RunningCounterFactory.INSTANCE);
  private static final Lazy finishedCounter$delegate = LazyKt.lazy(FinishedCounterFactory.INSTANCE);
  private static final Lazy idleCounter$delegate = LazyKt.lazy(IdleCounterFactory.INSTANCE);
  private static boolean enabled = true;

  static {
    // Touches the sort order enum during class initialization.
    SortOrder initialOrder = SortOrder.Descending;
  }

  /**
   * The super arguments describe a reference to the no-argument y_2 constructor, and each call to
   * invoke returns a fresh, separate object.
   */
  private static final class IdleCounterFactory extends FunctionReferenceImpl implements Function0<y_2<Integer>> {
    public static final IdleCounterFactory INSTANCE = new IdleCounterFactory();

    IdleCounterFactory() {
      super(0, y_2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final y_2<Integer> invoke() {
      return new y_2<>();
    }
  }

  private static final class PendingCounterFactory extends FunctionReferenceImpl implements Function0<y_2<Integer>> {
    public static final PendingCounterFactory INSTANCE = new PendingCounterFactory();

    PendingCounterFactory() {
      super(0, y_2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final y_2<Integer> invoke() {
      return new y_2<>();
    }
  }

  private static final class RunningCounterFactory extends FunctionReferenceImpl implements Function0<y_2<Integer>> {
    public static final RunningCounterFactory INSTANCE = new RunningCounterFactory();

    RunningCounterFactory() {
      super(0, y_2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final y_2<Integer> invoke() {
      return new y_2<>();
    }
  }

  private static final class FinishedCounterFactory extends FunctionReferenceImpl implements Function0<y_2<Integer>> {
    public static final FinishedCounterFactory INSTANCE = new FinishedCounterFactory();

    FinishedCounterFactory() {
      super(0, y_2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final y_2<Integer> invoke() {
      return new y_2<>();
    }
  }

  private AppState() {
  }

  /**
   * These defaults must match the field initializers above. The enabled flag and the counters are
   * left unchanged.
   */
  public final void reset() {
    items = CollectionsKt.emptyList();
    searchQuery = "";
    // The list is cleared in place, so a list already obtained from getHistory becomes empty too.
    // Lists already obtained from getItems keep their old contents.
    history.clear();
    filters = new RootEntityResponse(null, 1, null);
    settings = new ActorRecord(null, null, null, false, false, null, null, null, null, 0, 1023, null);
    mode = AppPreferences.AuthType.No;
  }

  public final AppPreferences.AuthType getMode() {
    return mode;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  public final y_2<Integer> getIdleCounter() {
    return (y_2) idleCounter$delegate.getValue();
  }

  /**
   * This returns the shared mutable list itself, so changes made by callers persist until reset.
   */
  public final List<String> getHistory() {
    return history;
  }

  public final ActorRecord getSettings() {
    return settings;
  }

  public final List<MyEntity> getItems() {
    return items;
  }

  public final String getSearchQuery() {
    return searchQuery;
  }

  public final y_2<Integer> getPendingCounter() {
    return (y_2) pendingCounter$delegate.getValue();
  }

  public final RootEntityResponse getFilters() {
    return filters;
  }

  public final y_2<Integer> getRunningCounter() {
    return (y_2) runningCounter$delegate.getValue();
  }

  public final y_2<Integer> getFinishedCounter() {
    return (y_2) finishedCounter$delegate.getValue();
  }

  public final void setMode(AppPreferences.AuthType authType) {
    // A null argument throws before the assignment, so the setters never leave a field null.
    Intrinsics.checkNotNullParameter(authType, "<set-?>");
    mode = authType;
  }

  public final void setEnabled(boolean z) {
    enabled = z;
  }

  public final void setSettings(ActorRecord actorRecord) {
    Intrinsics.checkNotNullParameter(actorRecord, "<set-?>");
    settings = actorRecord;
  }

  public final void setItems(List<MyEntity> list) {
    Intrinsics.checkNotNullParameter(list, "<set-?>");
    items = list;
  }

  public final void setSearchQuery(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    searchQuery = str;
  }

  public final void setFilters(RootEntityResponse rootEntityResponse) {
    Intrinsics.checkNotNullParameter(rootEntityResponse, "<set-?>");
    filters = rootEntityResponse;
  }

  // False only when every counter holds a non-zero value; a missing value counts as zero.
  public final boolean isIdle() {
    // The checks stop at the first zero or missing counter and return true without reading the
    // rest.
    Integer e = (Integer) getPendingCounter().e();
    if ((e == null ? 0 : e.intValue()) != 0) {
      Integer e2 = (Integer) getRunningCounter().e();
      if ((e2 == null ? 0 : e2.intValue()) != 0) {
        Integer e3 = (Integer) getFinishedCounter().e();
        if ((e3 == null ? 0 : e3.intValue()) != 0) {
          Integer e4 = (Integer) getIdleCounter().e();
          if ((e4 != null ? e4.intValue() : 0) != 0) {
            return false;
          }
        }
      }
    }
    return true;
  }

  @Override
  public String toString() {
    // The values are joined without separators, and history, mode and enabled are left out.
    return "" + filters + settings + searchQuery + items;
  }
}
