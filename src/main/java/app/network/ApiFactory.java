/*
 * Builds the Retrofit EntityApi client over OkHttp with fixed timeouts and two interceptors. Every
 * response passes through baseInterceptor, which hands it to throwOnError, so a non-success status
 * becomes an ApiException before Retrofit sees it. createEntityApi builds a new OkHttpClient and a
 * new proxy on each call, but the interceptor is a static shared by all of them.
 */
package app.network;

import okhttp3.HttpUrl;
import api.ApiException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import gson.converter.GsonConverterFactory;
import scalars.ScalarsConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ApiFactory {
    private static final Interceptor baseInterceptor;
    public static final ApiFactory INSTANCE = new ApiFactory();
    private static final int CONNECT_TIMEOUT = 10;
    private static final int READ_TIMEOUT = 15;

    private ApiFactory() {
    }

    static {
        Interceptor.Companion companion = Interceptor.Companion;
        baseInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Intrinsics.checkNotNullParameter(chain, "chain");
                // Rebuilding the URL through its builder leaves it unchanged, and the request is
                // then sent with that URL.
                HttpUrl rebuilt = chain.request().url().newBuilder().build();
                // This interceptor is added first, so it runs before the logging interceptor on
                // the way out and after it on the way back. The logging interceptor therefore
                // handles an error response before throwOnError reads its body.
                return throwOnError(chain.proceed(chain.request().newBuilder().url(rebuilt).build()));
            }
        };
    }

    public final EntityApi createEntityApi() {
        // Scalars is registered before Gson; Retrofit uses the first factory that can handle a
        // type, so strings and primitives skip JSON parsing.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Read timeout is 15 seconds and connect timeout is 10 seconds, from the constants above.
        httpClientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        // Lets OkHttp retry a request silently after a connection failure.
        httpClientBuilder.retryOnConnectionFailure(true);
        httpClientBuilder.addInterceptor(baseInterceptor);
        httpClientBuilder.addInterceptor(INSTANCE.createLoggingInterceptor());
        Unit result = Unit.INSTANCE;
        Object object = builder.client(httpClientBuilder.build()).build().create(EntityApi.class);
        // This string is used only as the message if create returned null.
        Intrinsics.checkNotNullExpressionValue(object, "Builder()\n        .baseUrl(\"http://localhost/\")\n        .addConverterFactory(ScalarsConverterFactory.create())\n        .addConverterFactory(GsonConverterFactory.create())\n        .client(OkHttpClient.Builder().apply {\n            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)\n            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)\n            retryOnConnectionFailure(true)\n            addInterceptor(baseInterceptor)\n            addInterceptor(createHttpLoggingInterceptor())\n        }.build())\n        .build()\n        .create(EntityApi::class.java)");
        return (EntityApi) object;
    }

    /**
     * An answer with an error status reaches the caller as an ApiException with its code and body.
     */
    public static Response throwOnError(Response response) throws IOException {
        if (!response.isSuccessful()) {
            // string() reads the whole body into memory and consumes it; a missing body gives "".
            String body = response.body() == null ? "" : response.body().string();
            // Closing releases the connection before the exception is thrown; response.code()
            // still works after close.
            response.close();
            throw new ApiException(response.code(), body);
        }
        return response;
    }

    public final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs the headers and full bodies of each request and response, passing each
        // line to HttpLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    public static final class HttpLogger implements HttpLoggingInterceptor.Logger {
        HttpLogger() {
        }

        @Override
        public void log(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
