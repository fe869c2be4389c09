/*
 * Holds scanner screen state as a byte code in stateLiveData. It relays scan results and start,
 * stop and reset signals to observers through OpenItemCallbacks events, which observers obtain
 * through the getters. The trigger methods and state setters drive these from outside.
 * onResultReceived is the gate between them: a result is published only while the state is
 * scanning, and the state then becomes done.
 */
package core.tech.android.scanner.ui;

import com.google.zxing.Result;

import events.OpenItemCallbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerViewModel2 extends androidx.lifecycle.ViewModel {
  /**
   * Byte codes stored in stateLiveData: idle is 3, scanning 1 and done 2. No state is set
   * initially.
   */
  private static final byte STATE_IDLE = 3;
  private static final byte STATE_SCANNING = 1;
  private static final byte STATE_DONE = 2;
  private final OpenItemCallbacks<Result> resultLiveData = new OpenItemCallbacks<>();
  /**
   * Has no initial value, so onResultReceived drops results until setStateScanning or
   * startScanning has run.
   */
  private final androidx.lifecycle.MutableLiveData<Byte> stateLiveData = new androidx.lifecycle.MutableLiveData<>();
  /**
   * When true, the start event fires as soon as a result is accepted.
   */
  private final androidx.lifecycle.MutableLiveData<Boolean> flagLiveData = new androidx.lifecycle.MutableLiveData<>();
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

  public final OpenItemCallbacks<Result> getResultLiveData() {
    return resultLiveData;
  }

  public final androidx.lifecycle.MutableLiveData<Byte> getStateLiveData() {
    return stateLiveData;
  }

  public final androidx.lifecycle.MutableLiveData<Byte> setStateDone() {
    androidx.lifecycle.MutableLiveData<Byte> state = stateLiveData;
    state.setValue(STATE_DONE);
    return state;
  }

  public final androidx.lifecycle.MutableLiveData<Byte> startScanning() {
    return setStateScanning();
  }

  // Результат принимается только в состоянии сканирования; возвращается прежнее состояние.
  public final Byte onResultReceived(Result result) {
    Byte state = stateLiveData.getValue();
    if (state != null) {
      switch (state.byteValue()) {
        case STATE_SCANNING: {
          // State moves to done before anything is published, so a repeated call made while
          // observers run sees done and is dropped. The start event fires before the result value
          // is set.
          getStateLiveData().setValue(STATE_DONE);
          Boolean flag = getFlagLiveData().getValue();
          if (Intrinsics.areEqual(flag, Boolean.TRUE)) {
            triggerStart();
          }
          getResultLiveData().setValue(result);
          break;
        }
      }
    }
    return state;
  }

  public final OpenItemCallbacks<Void> getStartEvent() {
    return startEvent;
  }

  public final androidx.lifecycle.MutableLiveData<Boolean> getFlagLiveData() {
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

  public final androidx.lifecycle.MutableLiveData<Byte> setStateScanning() {
    androidx.lifecycle.MutableLiveData<Byte> state = stateLiveData;
    state.setValue(STATE_SCANNING);
    return state;
  }

  public final androidx.lifecycle.MutableLiveData<Byte> setStateIdle() {
    androidx.lifecycle.MutableLiveData<Byte> state = stateLiveData;
    state.setValue(STATE_IDLE);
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
