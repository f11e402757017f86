/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value goes straight
 * to the wrapped function, and its return value is dropped.
 */
package app.listdata;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

/**
 * 將 Kotlin 函式包裝成 LiveData Observer。
 */
final class ObserverWrapper implements Observer, FunctionAdapter {

    private final Function1 function;

    ObserverWrapper(Function1 fn) {
        this.function = fn;
    }

    @Override
    public Function getFunctionDelegate() {
        return function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the wrapped function from getFunctionDelegate(), not the wrapper instance.
        if (!(other instanceof Observer))
            return false;
        if (other instanceof FunctionAdapter)
            return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        // An Observer that is not a FunctionAdapter is never equal, even if it would act the same.
        return false;
    }

    @Override
    public int hashCode() {
        // Two wrappers of one function hash alike, matching equals.
        return getFunctionDelegate().hashCode();
    }
}
