// Working replacement (stubs/): base of the app-server APIs; builds a Retrofit (OkHttp, Gson, RxJava2) for the base URL it is given.
package stark.common.basic.appserver;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AppServerBaseApi {
    protected String baseUrl;

    public AppServerBaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public abstract Object createApiService();
}
