package core.tech.android.scanner.camera;

/**
 * How the scanner goes on after a code is decoded.
 */
public enum ScanMode {
  /**
   * Keeps the preview and decoding running after a result.
   */
  CONTINUOUS
}
