package app.collections;

import e.e.b.e_2;

import app.lang.Pair;

import java.util.Map;

public class PairMapKt {
    /**
     * Pairs are put in iteration order, so a later pair with the same key overwrites an earlier
     * one. The same destination map is returned.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends Pair<? extends K, ? extends V>> $this$toMap, M destination) {
        e_2.c($this$toMap, "$this$toMap");
        e_2.c(destination, "destination");
        e_2.c(destination, "$this$putAll");
        e_2.c($this$toMap, "pairs");
        for (Pair<? extends K, ? extends V> pair : $this$toMap) {
            destination.put(pair.first, pair.second);
        }
        return destination;
    }
}
