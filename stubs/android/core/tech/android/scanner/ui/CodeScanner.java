/*
 * Stand-in for the device camera behind the scanner module's CodeScanner (the camera wrapper that
 * ScannerFragment2 drives). There is no camera here: each preview start takes one frame from the
 * image file camera-frame.png in the app's cache dir and decodes it with ZXing, with the formats
 * the fragment sets; a decoded code goes to the scan listener.
 */
package core.tech.android.scanner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import core.tech.android.scanner.camera.ScanMode;
import geometry.FileRef;

public final class CodeScanner {

  public interface ScannerListener {
    void onResult(Result result);

    void onError(Exception e);
  }

  private final File frameFile;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
  private ScannerListener listener;
  private boolean previewActive;
  private boolean flashEnabled;

  public CodeScanner(Context context, View scannerView) {
    frameFile = new File(context.getCacheDir(), "camera-frame.png");
  }

  public void setFormats(List<BarcodeFormat> formats) {
    hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
  }

  /** A still frame needs no focusing. */
  public void setAutoFocusInterval(long interval) {
  }

  public void setAutoFocusEnabled(boolean enabled) {
  }

  /** The preview stays on after a result in any mode; a still frame is decoded once per preview start. */
  public void setScanMode(ScanMode mode) {
  }

  public void setScanListener(ScannerListener listener) {
    this.listener = listener;
  }

  public void startPreview() {
    if (previewActive) {
      return;
    }
    previewActive = true;
    handler.post(this::decodeFrame);
  }

  public void releaseResources() {
    previewActive = false;
  }

  public boolean isPreviewActive() {
    return previewActive;
  }

  public boolean isTouchFocusEnabled() {
    return false;
  }

  public void performTouchFocus(FileRef area) {
  }

  public boolean isFlashEnabled() {
    return flashEnabled;
  }

  public void setFlashEnabled(boolean enabled) {
    flashEnabled = enabled;
  }

  private void decodeFrame() {
    ScannerListener listener = this.listener;
    // No frame file is a camera that sees nothing.
    if (!previewActive || listener == null || !frameFile.isFile()) {
      return;
    }
    Bitmap frame = BitmapFactory.decodeFile(frameFile.getPath());
    if (frame == null) {
      listener.onError(new IOException("Cannot read camera frame " + frameFile));
      return;
    }
    int width = frame.getWidth();
    int height = frame.getHeight();
    int[] pixels = new int[width * height];
    frame.getPixels(pixels, 0, width, 0, 0, width, height);
    BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    try {
      listener.onResult(new MultiFormatReader().decode(image, hints));
    } catch (NotFoundException e) {
      // no code in this frame
    }
  }
}
