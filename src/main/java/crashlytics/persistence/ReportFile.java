/*
 * Contract for one report file: a name, a stream of its raw contents, and a payload entry. Callers
 * treat a null stream as nothing to write.
 */
package crashlytics.persistence;

import java.io.InputStream;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

interface ReportFile {
  String getFileName();

  InputStream openStream();

  CrashlyticsReport.FilesPayload.File getReport();
}
