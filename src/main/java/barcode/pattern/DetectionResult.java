/*
 * Pairs the bit matrix that was searched with the candidate corner-point arrays found in it.
 * PatternDetector passes a rotated copy when the first search finds nothing.
 */
package barcode.pattern;

import com.google.zxing.ResultPoint;

import java.util.List;

import com.google.zxing.common.BitMatrix;

/**
 * encapsulates the result of detecting a barcode
 */
public final class DetectionResult {

  private final BitMatrix matrix;
  private final List<ResultPoint[]> points;

  public DetectionResult(BitMatrix bits, List<ResultPoint[]> points) {
    this.matrix = bits;
    this.points = points;
  }

  public BitMatrix getMatrix() {
    return matrix;
  }

  public List<ResultPoint[]> getPoints() {
    return points;
  }

}
