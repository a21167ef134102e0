// Working replacement (stubs/): the request-observer callback of the Retrofit APIs (success flag, error message, reply).
package stark.common.basic.retrofit;

public class BaseApi {
    public interface IObserverCallback {
        void onResult(boolean isSucceed, String errMsg, Object reply);
    }
}
