// Stand-in for Android's old framework interface com.android.internal.util.Predicate, which Fresco 0.8.1 was built
// against and which SDK 35's framework no longer holds.
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
