package com.melrono.utils;

/**
 * Three values together, e.g. the latest items of a three-way combineLatest.
 */
public class Tuple3<A, B, C> {
    public final A item1;
    public final B item2;
    public final C item3;

    public Tuple3(A item1, B item2, C item3) {
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }
}
