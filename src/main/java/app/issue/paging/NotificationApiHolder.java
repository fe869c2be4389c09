/*
 * Creates the NotificationApi service from Retrofit, using a fixed base URL, scalar and Gson
 * converters, 30-second read and connect timeouts, and two OkHttp interceptors. One interceptor is
 * built once in the static block and shared by every client: it sends each request on with its URL
 * rebuilt and passes the response to ApiFactory.throwOnError. The other is the logging interceptor
 * from ApiFactory. Each createApi call builds a new OkHttpClient and a new Retrofit instance, and
 * the private constructor leaves the instance field as the only way to reach it.
 */
package app.issue.paging;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.network.ApiFactory;
import gson.converter.GsonConverterFactory;
import scalars.ScalarsConverterFactory;

public final class NotificationApiHolder {

  private static final Interceptor baseInterceptor;

  public static final NotificationApiHolder instance = new NotificationApiHolder();

  private NotificationApiHolder() {
  }

  static {
    Interceptor.Companion companion = Interceptor.Companion;
    // Sends every request on with a rebuilt copy of its URL.
    baseInterceptor = new Interceptor() {
      @Override
      public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Throws at once if OkHttp ever passes a null chain.
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        return ApiFactory.throwOnError(chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder().build()).build()));
      }
    };
  }

  public final NotificationApi createApi() {
    Retrofit.Builder retrofitBuilder =
        new Retrofit.Builder().baseUrl("http://203.0.113.10:5002");
    // Retrofit tries converter factories in the order they are added, so scalars claims String and
    // primitive bodies before Gson, which accepts any type.
    retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    TimeUnit timeUnit = TimeUnit.SECONDS;
    clientBuilder.readTimeout(30L, timeUnit);
    clientBuilder.connectTimeout(30L, timeUnit);
    // Added before the logger, so it runs outermost: the logger sees the rebuilt request, and
    // throwOnError gets the response after it has been logged.
    clientBuilder.addInterceptor(baseInterceptor);
    clientBuilder.addInterceptor(ApiFactory.INSTANCE.createLoggingInterceptor());
    Unit unit = Unit.INSTANCE;
    Object api = retrofitBuilder.client(clientBuilder.build()).build().create(NotificationApi.class);
    Intrinsics.checkNotNullExpressionValue(api, "Builder()\n        .baseUrl(BASE_URL)\n        .addConverterFactory(ScalarsConverterFactory.create())\n        .addConverterFactory(GsonConverterFactory.create())\n        .client(OkHttpClient.Builder().apply {\n            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)\n            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)\n            addInterceptor(baseInterceptor)\n            addInterceptor(EntityApiCreator.createHttpLoggingInterceptor())\n        }.build())\n        .build()\n        .create(NotificationApi::class.java)");
    return (NotificationApi) api;
  }
}
