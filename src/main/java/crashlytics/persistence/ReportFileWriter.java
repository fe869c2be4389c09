/*
 * Writes each report file's stream into a directory as a gzip-compressed file named with the
 * file's name. A file whose stream is null is skipped. An IOException abandons only that file, and
 * the loop moves on to the next one.
 */
package crashlytics.persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

class ReportFileWriter
{
  private static void gzipToFile(InputStream inputStream, File file) throws IOException {
    if (inputStream == null)
      return;
    byte[] buffer = new byte[8192];
    int read = 0;
    GZIPOutputStream gzipStream = null;
    try {
      gzipStream = new GZIPOutputStream(new FileOutputStream(file));
      // Copies in 8 KB chunks until read returns 0 or -1. finish() writes the gzip trailer before
      // the stream is closed in finally.
      while ((read = inputStream.read(buffer)) > 0)
        gzipStream.write(buffer, 0, read);
      gzipStream.finish();
      return;
    } finally {
      CommonUtils.closeQuietly(gzipStream);
    }
  }

  static void writeFiles(File directory, List<ReportFile> files) {
    for (ReportFile reportFile : files) {
      InputStream inputStream = null;
      try {
        inputStream = reportFile.openStream();
        if (inputStream != null) {
          gzipToFile(inputStream, new File(directory, reportFile.getFileName()));
        }
      } catch (IOException iOException) {
        // A file that cannot be written is skipped.
      } finally {
        // Closes the input stream even when gzipToFile throws, so a failed file does not leave its
        // stream open.
        CommonUtils.closeQuietly(inputStream);
      }
    }
  }
}
