package core.tech.android.scanner.ui;

import decoding.ScanResult;

import events.OpenItemCallbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerViewModel2 extends androidx.lifecycle.i0_2 {
  /**
   * State codes stored in stateLiveData; 0 is never used.
   */
  private static final byte STATE_IDLE = 3;
  private static final byte STATE_SCANNING = 1;
  private static final byte STATE_DONE = 2;
  private final OpenItemCallbacks<ScanResult> resultLiveData = new OpenItemCallbacks<>();
  private final androidx.lifecycle.y_2<Byte> stateLiveData = new androidx.lifecycle.y_2<>();
  private final androidx.lifecycle.y_2<Boolean> flagLiveData = new androidx.lifecycle.y_2<>();
  private final OpenItemCallbacks<Void> startEvent;
  private final OpenItemCallbacks<Void> stopEvent;
  private final OpenItemCallbacks<Void> resetEvent;

  public ScannerViewModel2() {
    // ещё два события создаются и нигде не сохраняются
    new OpenItemCallbacks<>();
    new OpenItemCallbacks<>();
    startEvent = new OpenItemCallbacks<>();
    stopEvent = new OpenItemCallbacks<>();
    resetEvent = new OpenItemCallbacks<>();
  }

  public final OpenItemCallbacks<ScanResult> getResultLiveData() {
    return resultLiveData;
  }

  public final androidx.lifecycle.y_2<Byte> getStateLiveData() {
    return stateLiveData;
  }

  public final androidx.lifecycle.y_2<Byte> setStateDone() {
    androidx.lifecycle.y_2<Byte> state = stateLiveData;
    state.l(STATE_DONE);
    return state;
  }

  /**
   * Same effect as setStateScanning.
   */
  public final androidx.lifecycle.y_2<Byte> startScanning() {
    return setStateScanning();
  }

  // Результат принимается только в состоянии сканирования; возвращается прежнее состояние.
  public final Byte onResultReceived(ScanResult result) {
    Byte state = stateLiveData.e();
    if (state != null) {
      switch (state.byteValue()) {
        // Results in any other state, or before any state is set, are dropped and no event fires.
        // Null is returned when no state was ever set.
        case STATE_SCANNING: {
          // The state moves to done before the start event and the result are emitted.
          getStateLiveData().l(STATE_DONE);
          Boolean flag = getFlagLiveData().e();
          // With the flag set to true, scanning is restarted through the start event at once. An
          // unset flag counts as false.
          if (Intrinsics.areEqual(flag, Boolean.TRUE)) {
            triggerStart();
          }
          getResultLiveData().l(result);
          break;
        }
      }
    }
    return state;
  }

  public final OpenItemCallbacks<Void> getStartEvent() {
    return startEvent;
  }

  public final androidx.lifecycle.y_2<Boolean> getFlagLiveData() {
    return flagLiveData;
  }


  public final OpenItemCallbacks<Void> getStopEvent() {
    return stopEvent;
  }

  public final void triggerReset() {
    resetEvent.call();
  }

  public final OpenItemCallbacks<Void> getResetEvent() {
    return resetEvent;
  }

  public final void triggerStart() {
    startEvent.call();
  }

  public final androidx.lifecycle.y_2<Byte> setStateScanning() {
    androidx.lifecycle.y_2<Byte> state = stateLiveData;
    state.l(STATE_SCANNING);
    return state;
  }

  public final androidx.lifecycle.y_2<Byte> setStateIdle() {
    androidx.lifecycle.y_2<Byte> state = stateLiveData;
    state.l(STATE_IDLE);
    return state;
  }

  static {
    new Companion(null);
  }

  public static final class Companion {
    private Companion() {

    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
