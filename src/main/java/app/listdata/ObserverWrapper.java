package app.listdata;

import a9.h_2;

import androidx.lifecycle.c0_2;

import n8.c_2;

import z8.l_2;

/**
 * 將 Kotlin 函式包裝成 LiveData Observer。
 */
final class ObserverWrapper implements c0_2, h_2 {

    private final l_2 function;

    ObserverWrapper(l_2 fn) {
        this.function = fn;
    }

    @Override
    public c_2 a() {
        return function;
    }

    @Override
    public void b(Object value) {
        // Forwards each LiveData value to the wrapped function.
        function.h(value);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the wrapped function from a(), not the wrapper instance.
        if (!(other instanceof c0_2))
            return false;
        if (other instanceof h_2)
            return a9.l_2.a(a(), ((h_2) other).a());
        return false;
    }

    @Override
    public int hashCode() {
        return a().hashCode();
    }
}
