package crashlytics.persistence;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/** A crash report together with the id of the session it belongs to. */
abstract class ReportWithSessionId {
  public abstract CrashlyticsReport getCrashlyticsReport();

  public abstract String getSessionId();
}
