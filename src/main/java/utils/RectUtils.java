package utils;

import geometry.FileRef;

public final class RectUtils {
  private RectUtils() {
  }

  /**
   * Edges count as inside.
   */
  public static boolean isPointInRect(FileRef rect, int x, int y) {
    return x >= rect.getLeft() && x <= rect.getRight() && y >= rect.getTop() && y <= rect.getBottom();
  }

  /**
   * The part of rect that lies within bounds.
   */
  public static FileRef constrainRect(FileRef rect, FileRef bounds) {
    return new FileRef(Math.max(rect.getLeft(), bounds.getLeft()), Math.max(rect.getTop(), bounds.getTop()),
        Math.min(rect.getRight(), bounds.getRight()), Math.min(rect.getBottom(), bounds.getBottom()));
  }
}
