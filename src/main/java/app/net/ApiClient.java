package app.net;

import app.network.interceptor.CommonHeaderInterceptor;
import app.network.interceptor.CryptoInterceptor;
import app.network.interceptor.DecryptInterceptor;
import app.network.interceptor.DefaultHeaderInterceptor;
import app.network.interceptor.LoggingInterceptor;

import app.net.adapter.ObservableCallAdapterFactory;
import app.net.gson.JsonConverterFactory;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {

    public final MedicineApi service;
    public final Retrofit retrofit;
    public static ApiClient instance;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        // Types 1–2 and 3–4 use different header and crypto interceptors; any other type gets only
        // logging.
        int type = LibraryLoader.getLibrary().getType();
        if (type == 1 || type == 2) {
            builder.addInterceptor(new CommonHeaderInterceptor());
            builder.addInterceptor(new DecryptInterceptor());
        } else if (type == 3 || type == 4) {
            builder.addInterceptor(new DefaultHeaderInterceptor());
            builder.addInterceptor(new CryptoInterceptor());
        }
        // OkHttp runs interceptors in the order added, so logging sees requests after headers and
        // crypto are applied.
        builder.addInterceptor(new LoggingInterceptor());

        // 添加 Gson
        GsonBuilder gsonBuilder = new GsonBuilder();
        // 指定 long 类型的解析策略
        gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER);
        // Untyped numbers become LazilyParsedNumber, so 12345678901234567 keeps every digit
        // instead of rounding through double.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl("https://api.example/module/")
                .addConverterFactory(JsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(ObservableCallAdapterFactory.create())
                .build();

        // 创建 ApiService 实例
        this.service = retrofit.create(MedicineApi.class);
    }

    /**
     * Builds the shared client lazily on first call.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
