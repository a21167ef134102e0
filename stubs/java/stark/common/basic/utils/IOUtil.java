// Working replacement (stubs/): closes a stream or socket, ignoring null and errors.
package stark.common.basic.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
