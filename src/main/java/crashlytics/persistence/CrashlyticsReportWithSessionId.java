/*
 * Immutable pairing of a CrashlyticsReport with its session id. The constructor rejects null for
 * either value, so the accessors, equals and hashCode never see null.
 */
package crashlytics.persistence;

import java.util.Objects;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

final class CrashlyticsReportWithSessionId extends ReportWithSessionId {
  private final CrashlyticsReport report;
  private final String sessionId;

  CrashlyticsReportWithSessionId(CrashlyticsReport report, String sessionId) {
    this.report = Objects.requireNonNull(report, "Null report");
    this.sessionId = Objects.<String>requireNonNull(sessionId, "Null sessionId");
  }

  @Override
  public CrashlyticsReport getCrashlyticsReport() {
    return this.report;
  }

  @Override
  public String getSessionId() {
    return this.sessionId;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this)
      return true;
    // Equality accepts any ReportWithSessionId and compares through its getters, so an instance of
    // another subclass with the same report and session id is equal.
    if (object instanceof ReportWithSessionId) {
      ReportWithSessionId other = (ReportWithSessionId)object;
      return (this.report.equals(other.getCrashlyticsReport()) && this.sessionId
        .equals(other.getSessionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the report, XORs it with a fixed constant, multiplies by 1000003, then XORs in the
    // session id hash. Integer overflow simply wraps.
    return (this.report.hashCode() ^ 0xF4243) * 1000003 ^ this.sessionId
      .hashCode();
  }

  @Override
  public String toString() {
    return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + "}";
  }
}
