/*
 * Copies each pair's first and second into the destination map with put, in iteration order, and
 * returns that same map. A later pair with an equal first replaces the earlier value, as the Map
 * contract requires.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import app.lang.Pair;

import java.util.Map;

public class PairMapKt {
    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs, M destination) {
        Intrinsics.checkNotNullParameter(pairs, "$this$toMap");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(destination, "$this$putAll");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        for (Pair<? extends K, ? extends V> pair : pairs) {
            destination.put(pair.first, pair.second);
        }
        return destination;
    }
}
