package app.util;

import androidx.annotation.Nullable;

/**
 * Holder containing a nullable object.
 */
public final class ValueHolder<T> {

    @Nullable
    public final T value;

    public ValueHolder(@Nullable T value) {
        this.value = value;
    }
}
