package crashlytics.persistence;

import java.io.InputStream;

interface ReportFile {
  String getFileName();

  /**
   * May return null when there is nothing to write; writeFiles skips such files.
   */
  InputStream openStream();

  b4.w_2.d_2.b_2 getReport();
}
