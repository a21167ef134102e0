// Working replacement (stubs/): the app server's JSON reply (message and data).
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public String message;
    public T data;
}
