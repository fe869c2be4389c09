package barcode.pattern;

import com.google.zxing.ResultPoint;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

/**
 * Locates start and stop patterns of barcodes in a bit matrix.
 */
public final class PatternDetector {

  private static final int[] TOP_SLOTS = { 0, 4, 1, 5 };
  private static final int[] BOTTOM_SLOTS = { 6, 2, 7, 3 };

  /**
   * Relative bar and space widths of the start and stop patterns.
   */
  private static final int[] START_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
  private static final int[] STOP_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

  public static DetectionResult detect(BinaryBitmap img, Map<DecodeHintType,?> hints, boolean forceImage) throws NotFoundException {

    BitMatrix bitMatrix = img.getBlackMatrix();

    List<ResultPoint[]> allCandidates = findCandidates(forceImage, bitMatrix);
    if (allCandidates.isEmpty()) {
      bitMatrix = bitMatrix.clone();
      bitMatrix.rotate180();
      allCandidates = findCandidates(forceImage, bitMatrix);
    }
    return new DetectionResult(bitMatrix, allCandidates);
  }

  private static List<ResultPoint[]> findCandidates(boolean forceImage, BitMatrix bitMatrix) {
    List candidates = new ArrayList<>();

    int r = 0;
    int lastRow = 0;
    int padding = 0;

    while (r < bitMatrix.getHeight()) {
      ResultPoint[] points = findRowPatterns(bitMatrix, r, padding);

      // we found a candidate, add to stack
      if (points[0] != null || points[3] != null) {
        candidates.add(points);

        if (forceImage) {
          if (points[2] != null) {
            padding = (int) points[2].getX();
            r = (int) points[2].getY();
          } else {
            padding = (int) points[4].getX();
            r = (int) points[4].getY();
          }
          // mark that we did find a row
          lastRow = 1;
        } else {
          break;
        }
      }
      // nothing found after an earlier hit: continue below all found candidates, starting from the first column
      else if (lastRow != 0) {
        for (ResultPoint[] cd : (List<ResultPoint[]>) candidates) {
          if (cd[1] != null) r = (int) Math.max(r, cd[1].getY());
          if (cd[3] != null) r = Math.max(r, (int) cd[3].getY());
        }

        r += 5;

        padding = 0;
        lastRow = 0;
      } else {
        break;
      }
    }

    return candidates;
  }

  /**
   * Searches for the start and stop patterns from the given row and column on.
   *
   * @param row     matrix to scan
   * @param y       first row to scan
   * @param padding first column to scan
   * @return the corners of the start pattern (at TOP_SLOTS) and of the stop pattern (at BOTTOM_SLOTS); null where not found
   */
  private static ResultPoint[] findRowPatterns(BitMatrix row, int y, int padding) {

    int yp = y;
    int h = row.getHeight();
    int w = row.getWidth();

    ResultPoint[] pattern = new ResultPoint[8];
    ResultPoint[] tmpPattern;

    tmpPattern = findPatternEdges(row, h, w, yp, padding, START_PATTERN);
    scatter(pattern, tmpPattern, TOP_SLOTS);

    if (pattern[4] != null) {
      padding = (int) pattern[4].getX();
      yp = (int) pattern[4].getY();
    }

    tmpPattern = findPatternEdges(row, h, w, yp, padding, STOP_PATTERN);
    scatter(pattern, tmpPattern, BOTTOM_SLOTS);

    return pattern;
  }

  private static ResultPoint[] findPatternEdges(BitMatrix img,
                                                int h, int w, int y, int padding, int[] parent) {
    ResultPoint[] pattern = new ResultPoint[4];

    boolean found = false;

    int[] start;
    int[] next;

    int[] counters = new int[parent.length];

    int yp = y;
    int xp = padding;

    while (yp < h) {
      // Scan every fifth row for a first match of the pattern
      start = matchRun(img, xp, yp, w, false, parent, counters);
      if (start != null) {
        // step back up to the first row that still matches
        while (yp > 0) {
          yp--;
          next = matchRun(img, xp, yp, w, false, parent, counters);
          if (next == null) {
            yp++;
            break;
          }
          start = next;
        }
        pattern[0] = new ResultPoint(start[0], yp);
        pattern[1] = new ResultPoint(start[1], yp);
        found = true;
        break;
      }
      yp += 5;
    }

    int pixel = yp + 1;

    if (found) {
      int skipped = 0;

      int[] bound = { (int) pattern[0].getX(), (int) pattern[1].getX() };

      // follow the pattern downwards, tolerating up to 25 rows without a match
      for (; pixel < h; pixel++) {
        next = matchRun(img, bound[0], pixel, w, false, parent, counters);

        if (next != null && (Math.abs(bound[0] - next[0]) < 5) && (Math.abs(bound[1] - next[1]) < 5)) {
          bound = next;
          skipped = 0;
        } else {
          if (skipped > 25) {
            break;
          }

          skipped++;
        }
      }

      pixel -= skipped + 1;

      pattern[2] = new ResultPoint(bound[0], pixel);
      pattern[3] = new ResultPoint(bound[1], pixel);
    }

    if (pixel - yp < 10) {
      Arrays.fill(pattern, null);
    }

    return pattern;
  }

  private static int[] matchRun(BitMatrix matrix, int xp, int y, int w, boolean v, int[] pattern,
                                int[] counters) {
    Arrays.fill(counters, 0, counters.length, 0);

    int x = xp;

    int l = 3;
    int drift = 0;

    // move backwards over set pixels, at most l steps
    while (matrix.get(x, y) && x > 0) {
      if (drift++ >= l) {
        break;
      }
      x--;
    }

    int i = 0;

    int startPos = x;

    // start slicing window
    for (; x < w; x++) {
      // extend the current run while the pixel differs from the color that ends it
      if (matrix.get(x, y) != v) {
        counters[i]++;
      } else {
        // once all runs of the pattern are counted, score their match
        if (i == pattern.length - 1) {
          if (scoreMatch(counters, pattern, 0.8f) < 0.42f) {
            return new int[] {startPos, x};
          }

          startPos += counters[0] + counters[1];

          System.arraycopy(counters, 2, counters, 0, i - 1);

          counters[i - 1] = 0;
          counters[i] = 0;

          i--;
        } else {
          i++;
        }

        counters[i] = 1;
        v = !v;
      }
    }

    // the last window may end at the edge of the row
    if (i == pattern.length - 1) {
      if (scoreMatch(counters, pattern, 0.8f) < 0.42f) {
        return new int[] {startPos, x - 1};
      }
    }

    return null;
  }

  private static float scoreMatch(int[] counters, int[] pattern, float maxVariance) {
    int totalC = 0;
    int totalT = 0;

    for (int i = 0, p = counters.length; i < p; i++) {
      totalC += counters[i];
      totalT += pattern[i];
    }

    if (totalC < totalT) {
      return Float.POSITIVE_INFINITY;
    }

    float ratio = (float) totalC / (float) totalT;
    float maxError = maxVariance * ratio;

    float error = 0;

    for (int i = 0, p = counters.length; i < p; i++) {
      float expected = pattern[i] * ratio;
      float clc = counters[i] > expected ? counters[i] - expected : expected - counters[i];

      if (clc > maxError) {
        return Float.POSITIVE_INFINITY;
      }

      error += clc;
    }

    return error / totalC;
  }

  private static void scatter(ResultPoint[] pattern, ResultPoint[] newPattern,
                              int[] slots) {
    for (int i = 0; i < slots.length; i++) {
      pattern[slots[i]] = newPattern[i];
    }
  }
}
