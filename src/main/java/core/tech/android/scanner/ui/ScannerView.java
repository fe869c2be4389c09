/*
 * Hosts the camera preview surface and a viewfinder overlay as two full-size children, with the
 * overlay added second so it draws on top. Attributes read at construction pass through the public
 * setters into ViewFinderView, which holds the frame rectangle, paints and size ratio, recomputes
 * the frame when size or ratio changes, and draws a dimmed mask with corner marks. layoutPreview
 * centres a preview larger than the widget and runs on layout, on size change and after
 * setPreviewSize. A CodeScanner attached through setCodeScanner receives touch-focus rectangles
 * for taps inside the frame.
 */
package core.tech.android.scanner.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import geometry.FileRef;
import geometry.Size;

import core.tech.android.scanner.R;

import utils.RectUtils;

/**
 * Виджет отображения превью и видоискателя сканера.
 */
public final class ScannerView extends ViewGroup {

  private SurfaceView previewView;
  private ViewFinderView viewFinderView;
  private CodeScanner codeScanner;
  private Size previewSize;
  /**
   * Receives the new width and height after each size change; only one listener is held, and
   * setting another replaces it.
   */
  private SizeChangeListener sizeListener;
  /**
   * Half-side in pixels of the square focus area built around a tap, set to 20 dp at construction.
   */
  private int touchRadius;

  public ScannerView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initAttributes(context, attrs, 0, 0);
  }

  private static ViewFinderView createViewFinderView(Context context) {
    ViewFinderView viewFinderView = new ViewFinderView(context);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    viewFinderView.setLayoutParams(layoutParams);

    return viewFinderView;
  }

  private static SurfaceView createPreviewView(Context context) {
    SurfaceView previewView = new SurfaceView(context);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    previewView.setLayoutParams(layoutParams);

    return previewView;
  }

  private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int maskColor;
    int frameColor;
    int frameThickness;
    int frameCornersSize;
    float frameAspectRatioWidth;
    float frameAspectRatioHeight;
    float frameSize;

    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // Rounded to whole pixels. With density 3.0 the radius is 60, so a tap yields a 120-pixel
    // square before RectUtils.constrainRect is applied.
    touchRadius = Math.round(dm.density * 20);

    // Both children must exist before the setters below run, because each setter returns early
    // while viewFinderView is null.
    previewView = createPreviewView(context);
    viewFinderView = createViewFinderView(context);

    TypedArray attributes = null;
    try {
      if (attrs != null) {
        Resources.Theme theme = context.getTheme();
        attributes = theme.obtainStyledAttributes(attrs, R.styleable.ScannerView, defStyleAttr, defStyleRes);
      }

      maskColor = attributes != null ? attributes.getColor(R.styleable.ScannerView_maskColor, 0x77000000) : 0x77000000;
      frameColor = attributes != null ? attributes.getColor(R.styleable.ScannerView_frameColor, 0xFFFFFFFF) : 0xFFFFFFFF;
      // Dimension defaults are in dp scaled by density. At 3.0 the thickness default is 6 pixels
      // and the corner default is 150.
      frameThickness = attributes == null ? Math.round(2 * dm.density) : attributes.getDimensionPixelOffset(R.styleable.ScannerView_frameThickness, Math.round(2 * dm.density));
      frameCornersSize = attributes == null ? Math.round(50 * dm.density) : attributes.getDimensionPixelOffset(R.styleable.ScannerView_frameCornersSize, Math.round(50 * dm.density));
      frameAspectRatioWidth = (attributes == null) ? 1f : attributes.getFloat(R.styleable.ScannerView_frameAspectRatioWidth, 1f);
      frameAspectRatioHeight = (attributes != null) ? attributes.getFloat(R.styleable.ScannerView_frameAspectRatioHeight, 1f) : 1f;
      frameSize = (attributes != null) ? attributes.getFloat(R.styleable.ScannerView_frameSize, 0.75f) : 0.75f;
    } finally {
      if (attributes != null) {
        attributes.recycle();
      }
    }

    // Values go through the public setters, so the same range checks apply. A negative thickness
    // or corner size, a non-positive ratio side, or a frame size outside 0.1 to 1 is dropped, and
    // the ViewFinderView default stays.
    setMaskColor(maskColor);
    setFrameColor(frameColor);
    setFrameThickness(frameThickness);
    setFrameCornersSize(frameCornersSize);
    setFrameAspectRatio(frameAspectRatioWidth, frameAspectRatioHeight);
    setFrameSize(frameSize);

    // Adding order sets drawing order: the viewfinder, added last, paints over the preview.
    addView(previewView);
    addView(viewFinderView);
  }

  private void layoutPreview(int width, int height) {
    if (previewView == null || viewFinderView == null) {
      return;
    }

    Size previewSize = this.previewSize;
    // Without a known preview size, the surface simply fills the widget.
    if (previewSize == null) {
      previewView.layout(0, 0, width, height);
    } else {
      int previewWidth = previewSize.getWidth();
      int previewLeft = 0;
      int previewRight = width;
      int previewHeight = previewSize.getHeight();
      int previewTop = 0;
      int previewBottom = height;
      // Only an oversize dimension is widened, with the excess split on both sides so the surface
      // stays centred and the overflow is clipped. For width 1080 and preview width 1440, the
      // difference of 360 gives left -180 and right 1260. A preview smaller than the widget is
      // laid out to the widget bounds instead.
      if (previewWidth > width) {
        int previewDiffX = (previewWidth - width) / 2;
        previewLeft -= previewDiffX;
        previewRight += previewDiffX;
      }
      if (previewHeight > height) {
        int previewDiffX = (previewHeight - height) / 2;
        previewTop -= previewDiffX;
        previewBottom += previewDiffX;
      }

      previewView.layout(previewLeft, previewTop, previewRight, previewBottom);
    }
    viewFinderView.layout(0, 0, width, height);
  }

  /**
   * Установка соотношения ширины фрейма к высоте.
   *
   * @param w ширина.
   * @param h высота.
   */
  public void setFrameAspectRatio(float w, float h) {
    if (viewFinderView == null) {
      return;
    }
    if (w <= 0 || h <= 0) {
      return;
    }
    viewFinderView.setFrameAspectRatio(w, h);
  }

  /**
   * @return цвет рамки.
   */
  public int getFrameColor() {
    return viewFinderView == null ? Color.WHITE : viewFinderView.getFrameColor2();
  }

  /**
   * @return размер угловой границы в пикселях.
   */
  public int getFrameCornersSize() {
    return viewFinderView == null ? 50 : viewFinderView.getFrameCornersSize2();
  }

  /**
   * Null until the overlay has a positive size; onTouchEvent skips focusing in that case.
   */
  FileRef getFrameRect() {
    return viewFinderView == null ? null : viewFinderView.getFrameRect2();
  }

  /**
   * @return размер рамки в виде доли стороны виджета.
   */
  public float getFrameSize() {
    return viewFinderView == null ? 0.75f : viewFinderView.getFrameSize2();
  }

  /**
   * @return толщина границы в пикселях.
   */
  public int getFrameThickness() {
    return viewFinderView == null ? 2 : viewFinderView.getFrameThickness2();
  }

  /**
   * @return цвет фона вокруг рамки.
   */
  public int getMaskColor() {
    return viewFinderView == null ? 0x77000000 : viewFinderView.getMaskColor2();
  }

  SurfaceView getPreviewView() {
    return previewView;
  }
  ViewFinderView getViewFinderView() {
    return viewFinderView;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Only the size is used, because children are positioned relative to this widget.
    layoutPreview(right - left, bottom - top);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Children are laid out for the new size before the listener is notified.
    layoutPreview(w, h);
    if (sizeListener != null) {
      sizeListener.onSizeChanged2(w, h);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    CodeScanner scanner = this.codeScanner;
    FileRef frameRect = getFrameRect();
    int eventX = (int) event.getX();
    int eventY = (int) event.getY();
    // Focus needs an attached scanner, a computed frame, an active preview and touch focus
    // enabled. Only the initial press inside the frame triggers it; moves and releases are
    // ignored.
    if (scanner != null && frameRect != null && scanner.isPreviewActive() && scanner.isTouchFocusEnabled()) {
      if (event.getAction() == MotionEvent.ACTION_DOWN && RectUtils.isPointInRect(frameRect, eventX, eventY)) {
        int r = this.touchRadius;
        // A tap at (500, 800) with radius 60 gives the rectangle 440,740 to 560,860. That
        // rectangle is passed with the frame to RectUtils.constrainRect before it reaches the
        // scanner.
        FileRef targetRect = new FileRef(eventX - r, eventY - r, eventX + r, eventY + r);
        FileRef touchTargetRect = RectUtils.constrainRect(targetRect, frameRect);
        scanner.performTouchFocus(touchTargetRect);
      }
    }

    return super.onTouchEvent(event);
  }

  /**
   * Once a non-null scanner is attached, later calls are ignored.
   */
  void setCodeScanner(CodeScanner codeScanner) {
    if (this.codeScanner != null) {
      return;
    }

    this.codeScanner = codeScanner;
  }

  /**
   * Установка цвета рамки.
   *
   * @param color цвет.
   */
  public void setFrameColor(int color) {
    if (viewFinderView == null) {
      return;
    }
    viewFinderView.setFrameColor2(color);
  }

  /**
   * @param size размер угловых границ в пикселях.
   */
  public void setFrameCornersSize(int size) {
    if (viewFinderView == null) {
      return;
    }
    if (size < 0) {
      return;
    }
    viewFinderView.setFrameCornersSize2(size);
  }

  /**
   * Установка размера рамки в виде отношения размеров.
   *
   * @param size размер в виде доли стороны виджета (от 0.1 до 1).
   */
  public void setFrameSize(float size) {
    if (viewFinderView == null) {
      return;
    }
    // Bounds are inclusive, and an out-of-range size is ignored rather than clamped.
    if (size < 0.1 || size > 1.0f) {
      return;
    }
    viewFinderView.setFrameSize2(size);
  }

  /**
   * @param thickness толщина линии границы в пикселях.
   */
  public void setFrameThickness(int thickness) {
    if (viewFinderView == null) {
      return;
    }
    if (thickness < 0) {
      return;
    }
    viewFinderView.setFrameThickness2(thickness);
  }

  /**
   * Установка цвета фона вокруг рамки на view-искате.
   *
   * @param color цвет.
   */
  public void setMaskColor(int color) {
    if (viewFinderView == null) {
      return;
    }
    viewFinderView.setMaskColor2(color);
  }

  /**
   * Stored for layoutPreview. requestLayout schedules onLayout, so the surface is resized to the
   * new preview size.
   */
  void setPreviewSize(Size size) {
    previewSize = size;
    requestLayout();
  }
  void setSizeListener(SizeChangeListener listener) {
    sizeListener = listener;
  }

  /**
   * Its frameRect stays null until a positive size is known, and onDraw draws nothing before that.
   */
  private static class ViewFinderView extends View {
    private final Paint framePaint;
    private final Path framePath;
    private final Paint maskPaint;
    private FileRef frameRect;
    private int cornerSize = 0;
    private float aspectWidth = 1.0f;
    private float aspectHeight = 1.0f;
    /**
     * Fraction of the widget's width or height given to the frame, whichever side limits the
     * chosen aspect ratio.
     */
    private float frameSizeRatio = 0.75f;

    private ViewFinderView(Context context) {
      super(context);

      this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.maskPaint.setStyle(Paint.Style.FILL);

      this.framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.framePaint.setStyle(Paint.Style.STROKE);

      this.framePath = new Path();
      // Even-odd fill lets one path with two contours, the frame and the whole view, cover only
      // the area between them.
      this.framePath.setFillType(Path.FillType.EVEN_ODD);
    }

    private int getFrameColor2() {
      return framePaint.getColor();
    }
    private int getFrameCornersSize2() {
      return cornerSize;
    }
    private FileRef getFrameRect2() {
      return frameRect;
    }
    private float getFrameSize2() {
      return frameSizeRatio;
    }
    private int getFrameThickness2() {
      return (int) framePaint.getStrokeWidth();
    }
    private int getMaskColor2() {
      return maskPaint.getColor();
    }
    private void updateFrameRect() {
      calculateFrameRect(getWidth(), getHeight());
    }
    private void calculateFrameRect(int w, int h) {
      // Before the first layout the size is zero, so setters calling updateFrameRect early leave
      // frameRect unchanged; onLayout computes it later.
      if (w <= 0 || h <= 0) {
        return;
      }

      float yx = aspectWidth / aspectHeight;
      float overlayYX = w / (float) h;
      int fw;
      int fh;
      // When the widget is no wider, relative to its height, than the frame ratio, width limits
      // the frame; otherwise height does. For 1080 by 1920 with ratio 1:1 and size 0.75, 0.5625 <=
      // 1, so the frame is 810 by 810 at left 135, top 555.
      if (overlayYX <= yx) {
        fw = Math.round(w * frameSizeRatio);
        fh = Math.round(fw / yx);
      } else {
        fh = Math.round(h * frameSizeRatio);
        fw = Math.round(fh * yx);
      }
      int fl = (w - fw) / 2;
      int ft = (h - fh) / 2;
      frameRect = new FileRef(fl, ft, fl + fw, ft + fh);
    }

    private void setFrameAspectRatio(float w, float h) {
      aspectWidth = w;
      aspectHeight = h;

      updateFrameRect();
      // Redraws only once laid out; before that, the first draw uses the new value.
      if (isLaidOut()) {
        invalidate();
      }
    }
    private void setFrameColor2(int frameColor) {
      framePaint.setColor(frameColor);
      if (isLaidOut()) {
        invalidate();
      }
    }
    private void setFrameCornersSize2(int cornerSize) {
      this.cornerSize = cornerSize;
      if (isLaidOut()) {
        invalidate();
      }
    }
    private void setFrameSize2(float frameSize) {
      frameSizeRatio = frameSize;

      updateFrameRect();
      if (isLaidOut()) {
        invalidate();
      }
    }
    private void setFrameThickness2(int frameThickness) {
      framePaint.setStrokeWidth(frameThickness);
      if (isLaidOut()) {
        invalidate();
      }
    }
    private void setMaskColor2(int maskColor) {
      maskPaint.setColor(maskColor);
      if (isLaidOut()) {
        invalidate();
      }
    }

    @Override
    protected void onDraw(Canvas canvas) {
      FileRef frameRect = this.frameRect;
      if (frameRect == null) {
        return;
      }

      int width = getWidth();
      int height = getHeight();

      float top = frameRect.getTop();
      float left = frameRect.getLeft();
      float right = frameRect.getRight();
      float bottom = frameRect.getBottom();

      Path path = this.framePath;
      path.reset();
      path.moveTo(left, top);
      path.lineTo(right, top);
      path.lineTo(right, bottom);
      path.lineTo(left, bottom);
      path.lineTo(left, top);
      path.moveTo(0, 0);
      path.lineTo(width, 0);
      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, 0);
      // The mask paint fills, so with even-odd filling the frame interior stays clear and only the
      // surround is dimmed.
      canvas.drawPath(path, maskPaint);

      path.reset();
      // Each corner is an open L of two strokes of length cornerSize meeting at the frame corner.
      // Each corner starts with its own moveTo, so no line joins one corner to the next.
      float cs = cornerSize;
      path.moveTo(left, top + cs);
      path.lineTo(left, top);
      path.lineTo(left + cs, top);
      path.moveTo(right - cs, top);
      path.lineTo(right, top);
      path.lineTo(right, top + cs);
      path.moveTo(right, bottom - cs);
      path.lineTo(right, bottom);
      path.lineTo(right - cs, bottom);
      path.moveTo(left + cs, bottom);
      path.lineTo(left, bottom);
      path.lineTo(left, bottom - cs);
      canvas.drawPath(path, framePaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Recomputes the frame for the overlay's own size each time layoutPreview lays it out.
      calculateFrameRect(right - left, bottom - top);
    }
  }

  interface SizeChangeListener {
    void onSizeChanged2(int width, int height);
  }
}
