// Working replacement (stubs/): result callback of a request (success flag, message, result).
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, @Nullable T result);
}
