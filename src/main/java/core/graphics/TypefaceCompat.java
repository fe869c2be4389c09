/*
 * Builds Android Typeface objects from font resources, provider requests and font files,
 * delegating platform-specific work to one implementation object chosen by SDK level when the
 * class loads. Typefaces built from resources or font files go into a shared 16-entry LRU cache
 * keyed by package name, resource id and style, and getCachedTypeface reads them back. A provider
 * request first tries an installed system family. Failing that, it hands off to
 * FontsContractCompat with a wrapper that forwards results to the caller's callback.
 */
package core.graphics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

@SuppressLint({"NewApi"})
public class TypefaceCompat
{
  // Assigned once in the static block and shared by every static method below.
  private static final TypefaceCompatBaseImpl impl;
  // Holds at most 16 typefaces, evicting the least recently used entry when a seventeenth is
  // added. Keys come from createResourceKey.
  private static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

  static {
    // Checks run from the highest SDK level down, so the first match wins. On API 24 and 25 the
    // Api24 implementation is used only when TypefaceCompatApi24Impl.m() returns true; otherwise
    // the API 21 one is used.
    if (Build.VERSION.SDK_INT >= 29) {
      impl = new TypefaceCompatApi29Impl();
    } else if (Build.VERSION.SDK_INT >= 28) {
      impl = new TypefaceCompatApi28Impl();
    } else if (Build.VERSION.SDK_INT >= 26) {
      impl = new TypefaceCompatApi26Impl();
    } else if (Build.VERSION.SDK_INT >= 24 && TypefaceCompatApi24Impl.m()) {
      impl = new TypefaceCompatApi24Impl();
    } else if (Build.VERSION.SDK_INT >= 21) {
      impl = new TypefaceCompatApi21Impl();
    } else {
      impl = new TypefaceCompatBaseImpl();
    }
  }

  public static Typeface createWithFallback(Context context, Typeface typeface, int style) {
    if (context == null) {
      throw new IllegalArgumentException("Context cannot be null");
    }
    // Below API 21 the implementation's fallback is tried first. If that yields null, and always
    // on newer versions, the platform Typeface.create result is returned.
    if (Build.VERSION.SDK_INT < 21) {
      Typeface fallback = createFromFallbackImpl(context, typeface, style);
      if (fallback != null) {
        return fallback;
      }
    }
    return Typeface.create(typeface, style);
  }

  public static Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] fonts, int style) {
    return impl.c(context, cancellationSignal, fonts, style);
  }

  public static Typeface createFromFontRequest(Context context, FontResourcesParserCompat.FamilyResourceEntry entry, Resources resources, int id, int style, ResourcesCompat.FontCallback fontCallback, Handler handler, boolean useEntrySettings) {
    Typeface typeface;
    if (entry instanceof FontResourcesParserCompat.ProviderResourceEntry) {
      FontResourcesParserCompat.ProviderResourceEntry providerEntry = (FontResourcesParserCompat.ProviderResourceEntry)entry;
      // A matching system font family is returned directly without a provider request.
      Typeface systemTypeface = createFromFamilyName(providerEntry.getSystemFontFamilyName());
      if (systemTypeface != null) {
        if (fontCallback != null) {
          fontCallback.callbackSuccessAsync(systemTypeface, handler);
        }
        return systemTypeface;
      }
      // With useEntrySettings, blocking follows the entry's fetch strategy (blocking only when it
      // is 0) and the entry's timeout is used. Otherwise the call blocks only when no callback was
      // given, and timeout -1 is passed.
      boolean blocking = useEntrySettings ? providerEntry.getFetchStrategy() == 0 : fontCallback == null;
      int timeout = useEntrySettings ? providerEntry.getTimeout() : -1;
      Handler callbackHandler = ResourcesCompat.FontCallback.getHandler(handler);
      // The wrapper tolerates a null fontCallback, so the provider request can run without a
      // caller callback.
      FontCallbackWrapper fontCallbackWrapper = new FontCallbackWrapper(fontCallback);
      typeface = FontsContractCompat.requestFont(context, providerEntry.getRequest(), style, blocking, timeout, callbackHandler, fontCallbackWrapper);
    } else {
      // Any entry that is not a provider entry is cast to a font-files entry, so another subtype
      // would throw ClassCastException here.
      typeface = impl.b(context, (FontResourcesParserCompat.FontFamilyFilesResourceEntry)entry, resources, style);
      if (fontCallback != null) {
        if (typeface != null) {
          fontCallback.callbackSuccessAsync(typeface, handler);
        } else {
          fontCallback.callbackFailAsync(-3, handler);
        }
      }
    }
    // Only non-null results are cached, so a failed load is attempted again on the next request
    // instead of being served from the cache.
    if (typeface != null) {
      typefaceCache.put(createResourceKey(resources, id, style), typeface);
    }
    return typeface;
  }

  public static Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
    Typeface typeface = impl.e(context, resources, id, path, style);
    if (typeface != null) {
      String key = createResourceKey(resources, id, style);
      typefaceCache.put(key, typeface);
    }
    return typeface;
  }

  private static String createResourceKey(Resources resources, int id, int style) {
    // Example: package "app", id 5 and style 1 give the key "app-5-1". The same id with another
    // style is cached separately.
    return resources.getResourcePackageName(id) + "-" + id + "-" + style;
  }

  public static Typeface getCachedTypeface(Resources resources, int id, int style) {
    return typefaceCache.get(createResourceKey(resources, id, style));
  }

  private static Typeface createFromFallbackImpl(Context context, Typeface typeface, int style) {
    TypefaceCompatBaseImpl typefaceCompatBaseImpl = impl;
    // A null family means no fallback is built, and the caller falls back to Typeface.create.
    FontResourcesParserCompat.FontFamilyFilesResourceEntry family = typefaceCompatBaseImpl.i(typeface);
    if (family == null) {
      return null;
    }
    return typefaceCompatBaseImpl.b(context, family, context.getResources(), style);
  }

  private static Typeface createFromFamilyName(String familyName) {
    if (familyName != null && !familyName.isEmpty()) {
      Typeface typeface1 = Typeface.create(familyName, 0);
      // A result equal to the default typeface is treated as no match, so a family name that
      // resolves to the default yields null.
      Typeface typeface2 = Typeface.create(Typeface.DEFAULT, 0);
      if (typeface1 == null || typeface1.equals(typeface2)) {
        typeface1 = null;
      }
      return typeface1;
    }
    return null;
  }

  // Adapts provider callbacks to a ResourcesCompat.FontCallback. A null callback turns both
  // methods into no-ops.
  public static class FontCallbackWrapper extends FontsContractCompat.FontRequestCallback {
    private ResourcesCompat.FontCallback callback;

    public FontCallbackWrapper(ResourcesCompat.FontCallback callback) {
      this.callback = callback;
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
      ResourcesCompat.FontCallback target = this.callback;
      if (target != null) {
        target.onFontRetrieved(typeface);
      }
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
      ResourcesCompat.FontCallback target = this.callback;
      if (target != null)
        target.onFontRetrievalFailed(reason);
    }
  }
}
