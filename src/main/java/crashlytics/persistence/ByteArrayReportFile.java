/*
 * In-memory report file that serves its bytes either as a stream or as a gzip-compressed
 * FilesPayload.File entry. Null or zero-length contents count as empty. In that case openStream
 * and getReport both return null, and callers such as ReportFileWriter skip the file.
 */
package crashlytics.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

class ByteArrayReportFile
  implements ReportFile
{
  private final byte[] bytes;
  private final String fileName;
  private final String sessionId;

  ByteArrayReportFile(String sessionId, String fileName, byte[] bytes) {
    this.sessionId = sessionId;
    this.fileName = fileName;
    this.bytes = bytes;
  }

  /**
   * Compresses into memory. finish() writes the gzip trailer before the buffer is read, and an
   * IOException yields null just like empty input.
   */
  private byte[] gzipBytes() {
    if (isEmpty()) {
      return null;
    }
    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
      gzipOutputStream.write(this.bytes);
      gzipOutputStream.finish();
      return byteArrayOutputStream.toByteArray();
    } catch (IOException iOException) {
      return null;
    }
  }

  private boolean isEmpty() {
    return (this.bytes == null || this.bytes.length == 0);
  }

  @Override
  public InputStream openStream() {
    if (isEmpty()) {
      return null;
    }
    return new ByteArrayInputStream(this.bytes);
  }

  @Override
  public String getFileName() {
    return this.fileName;
  }

  @Override
  public CrashlyticsReport.FilesPayload.File getReport() {
    // The built entry is named with the session id, not fileName; fileName is used only by
    // getFileName.
    byte[] gzipped = gzipBytes();
    return (gzipped == null) ? null : CrashlyticsReport.FilesPayload.File.builder()
      .setContents(gzipped)
      .setFilename(this.sessionId)
      .build();
  }
}
