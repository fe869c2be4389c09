/*
 * Holds process-wide mutable app state in static fields: filters, settings, search query, item
 * list, history, auth mode and an enabled flag, each read and replaced through static getters and
 * setters. Setters for object values reject null before storing. Four MutableLiveData<Integer>
 * counters are created lazily on first access and then shared by every caller; isIdle reads all
 * four. reset restores the field defaults, but it leaves enabled and the counters untouched.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

import app.api.model.ActorRecord;
import app.api.model.MyEntity;
import app.api.model.RootEntityResponse;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class AppState {
  /**
   * A singleton handle exists, but every field and accessor is static, so callers can use the
   * class directly.
   */
  public static final AppState instance = new AppState();

  public enum SortOrder {
    Ascending,
    Descending
  }

  /**
   * These defaults are repeated in reset; changing one without the other makes a reset state
   * differ from a fresh start.
   */
  public static RootEntityResponse filters = new RootEntityResponse(null, 1, null);
  public static ActorRecord settings = new ActorRecord(null, null, null, false, false, null, null, null, null, 0, 1023, null);
  public static String searchQuery = "";
  /**
   * The empty list is read-only, so setItems must be used to supply a list with contents.
   */
  public static List<MyEntity> items = CollectionsKt.emptyList();
  /**
   * The only collection that is changed in place: getHistory hands out this same list, and reset
   * clears it rather than replacing it, so references already held see the clearing.
   */
  public static List<String> history = new ArrayList<>();
  public static AppPreferences.AuthType mode = AppPreferences.AuthType.No;
  
  /**
   * Each lazy builds its MutableLiveData on the first getter call and returns that one object
   * afterwards; its value stays null until something sets it.
   */
  private static final Lazy pendingCounter$delegate = LazyKt.lazy(PendingCounterFactory.INSTANCE);
  private static final Lazy runningCounter$delegate = LazyKt.lazy(RunningCounterFactory.INSTANCE);
  private static final Lazy finishedCounter$delegate = LazyKt.lazy(FinishedCounterFactory.INSTANCE);
  private static final Lazy idleCounter$delegate = LazyKt.lazy(IdleCounterFactory.INSTANCE);
  /**
   * Not restored by reset, so a value set here survives a reset call.
   */
  public static boolean enabled = true;

  static {
    // Touches the sort order enum during class initialization.
    SortOrder initialOrder = SortOrder.Descending;
  }

  /**
   * The super arguments describe a reference to the no-argument MutableLiveData constructor, and each call to
   * invoke returns a fresh, separate object.
   */
  private static final class IdleCounterFactory extends FunctionReferenceImpl implements Function0 {
    public static final IdleCounterFactory INSTANCE = new IdleCounterFactory();

    IdleCounterFactory() {
      super(0, MutableLiveData.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
      return new MutableLiveData<>();
    }
  }

  /**
   * Built like IdleCounterFactory, and supplies the pending counter's lazy.
   */
  private static final class PendingCounterFactory extends FunctionReferenceImpl implements Function0 {
    public static final PendingCounterFactory INSTANCE = new PendingCounterFactory();

    PendingCounterFactory() {
      super(0, MutableLiveData.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
      return new MutableLiveData<>();
    }
  }

  private static final class RunningCounterFactory extends FunctionReferenceImpl implements Function0 {
    public static final RunningCounterFactory INSTANCE = new RunningCounterFactory();

    RunningCounterFactory() {
      super(0, MutableLiveData.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
      return new MutableLiveData<>();
    }
  }

  private static final class FinishedCounterFactory extends FunctionReferenceImpl implements Function0 {
    public static final FinishedCounterFactory INSTANCE = new FinishedCounterFactory();

    FinishedCounterFactory() {
      super(0, MutableLiveData.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final MutableLiveData<Integer> invoke() {
      return new MutableLiveData<>();
    }
  }

  private AppState() {
  }

  /**
   * Counters are not cleared here, so isIdle may still report false right after a reset.
   */
  public static void reset() {
    items = CollectionsKt.emptyList();
    searchQuery = "";
    history.clear();
    filters = new RootEntityResponse(null, 1, null);
    settings = new ActorRecord(null, null, null, false, false, null, null, null, null, 0, 1023, null);
    mode = AppPreferences.AuthType.No;
  }

  public static AppPreferences.AuthType getMode() {
    return mode;
  }

  public static boolean getEnabled() {
    return enabled;
  }

  public static MutableLiveData<Integer> getIdleCounter() {
    // The Lazy fields are raw, so the stored object is cast back to the LiveData type.
    return (MutableLiveData) idleCounter$delegate.getValue();
  }

  public static List<String> getHistory() {
    return history;
  }

  public static ActorRecord getSettings() {
    return settings;
  }

  public static List<MyEntity> getItems() {
    return items;
  }

  public static String getSearchQuery() {
    return searchQuery;
  }

  public static MutableLiveData<Integer> getPendingCounter() {
    return (MutableLiveData) pendingCounter$delegate.getValue();
  }

  public static RootEntityResponse getFilters() {
    return filters;
  }

  public static MutableLiveData<Integer> getRunningCounter() {
    return (MutableLiveData) runningCounter$delegate.getValue();
  }

  public static MutableLiveData<Integer> getFinishedCounter() {
    return (MutableLiveData) finishedCounter$delegate.getValue();
  }

  public static void setMode(AppPreferences.AuthType authType) {
    // The check throws before assignment, so a null never replaces the current mode; "<set-?>" is
    // the parameter name it reports.
    Intrinsics.checkNotNullParameter(authType, "<set-?>");
    mode = authType;
  }

  /**
   * A primitive cannot be null, so no check is needed.
   */
  public static void setEnabled(boolean z) {
    enabled = z;
  }

  public static void setSettings(ActorRecord actorRecord) {
    Intrinsics.checkNotNullParameter(actorRecord, "<set-?>");
    settings = actorRecord;
  }

  public static void setItems(List<MyEntity> list) {
    Intrinsics.checkNotNullParameter(list, "<set-?>");
    items = list;
  }

  public static void setSearchQuery(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    searchQuery = str;
  }

  public static void setFilters(RootEntityResponse rootEntityResponse) {
    Intrinsics.checkNotNullParameter(rootEntityResponse, "<set-?>");
    filters = rootEntityResponse;
  }

  // False only when every counter holds a non-zero value; a missing value counts as zero.
  public static boolean isIdle() {
    // Checks run in order and stop at the first counter that is unset or zero. For example,
    // pending 2 and running unset gives true, while all four at 1 give false.
    Integer e = (Integer) getPendingCounter().getValue();
    if ((e == null ? 0 : e.intValue()) != 0) {
      Integer e2 = (Integer) getRunningCounter().getValue();
      if ((e2 == null ? 0 : e2.intValue()) != 0) {
        Integer e3 = (Integer) getFinishedCounter().getValue();
        if ((e3 == null ? 0 : e3.intValue()) != 0) {
          Integer e4 = (Integer) getIdleCounter().getValue();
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
    // The leading empty string forces string concatenation. The four values are joined with no
    // separators, and history, mode and enabled are left out.
    return "" + filters + settings + searchQuery + items;
  }
}
