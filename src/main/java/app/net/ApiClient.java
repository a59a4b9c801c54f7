/*
 * Builds one shared Retrofit client. Its OkHttp stack rewrites privacy-agreement requests when
 * configured, adds header and crypto interceptors chosen by the signing library's type, and logs
 * last. Gson maps entity fields by alias. getInstance creates the singleton lazily with
 * double-checked locking, so baseUrl and privacyUrl must be set before its first call.
 * createService builds further endpoint proxies on the same client and converters.
 */
package app.net;

import app.network.interceptor.CommonHeaderInterceptor;
import app.network.interceptor.CryptoInterceptor;
import app.network.interceptor.DecryptInterceptor;
import app.network.interceptor.DefaultHeaderInterceptor;
import app.network.interceptor.LoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import app.net.gson.GsonConverterFactory;
import app.annotation.AliasNamingStrategy;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {

    public final MedicineApi service;
    public final Retrofit retrofit;
    public static volatile ApiClient instance;
    /**
     * Base URL of the API; the system property "api.base.url" (or assigning this field before the
     * first getInstance) points the client at another server, e.g. one on this machine.
     */
    public static String baseUrl = System.getProperty("api.base.url", "https://api.example/module/");
    /**
     * When set (system property "api.privacy.url"), requests to the absolute privacy-agreement URL
     * of ConfigApi go to this URL instead.
     */
    public static String privacyUrl = System.getProperty("api.privacy.url");

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        // Interceptors run in the order added, so this host rewrite happens before headers, crypto
        // and logging see the request.
        if (privacyUrl != null) {
            builder.addInterceptor(chain -> chain.proceed("service.example".equals(chain.request().url().host())
                    ? chain.request().newBuilder().url(privacyUrl).build() : chain.request()));
        }
        // Calls getType directly on the result, so construction needs the library to report
        // version 4.1; types other than 1 to 4 get no header or crypto interceptor.
        int type = LibraryLoader.getLibrary().getType();
        if (type == 1 || type == 2) {
            builder.addInterceptor(new CommonHeaderInterceptor());
            builder.addInterceptor(new DecryptInterceptor());
        } else if (type == 3 || type == 4) {
            builder.addInterceptor(new DefaultHeaderInterceptor());
            builder.addInterceptor(new CryptoInterceptor());
        }
        // Added last, it logs the request after the earlier interceptors have changed it, and the
        // response before they process it.
        builder.addInterceptor(new LoggingInterceptor());

        // 添加 Gson
        GsonBuilder gsonBuilder = new GsonBuilder();
        // 实体字段用 @FieldNameAlias 标注的 JSON 键名
        gsonBuilder.setFieldNamingStrategy(new AliasNamingStrategy());
        // 指定 long 类型的解析策略
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER);
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // 创建 ApiService 实例
        this.service = retrofit.create(MedicineApi.class);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // The second check under the lock stops two threads that both saw null from
                // building two clients, and volatile makes the finished instance visible to them.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
