/*
 * Holds an immutable, serializable pair of two values. Equality, hashing and text form are all
 * derived from both components, and a null component is allowed.
 */
package app.lang;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {

    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object o) {
        if (this != o) {
            // Both components are compared with Intrinsics.areEqual.
            if ((o instanceof Pair) && Intrinsics.areEqual(this.first, ((Pair) o).first) && Intrinsics.areEqual(this.second, ((Pair) o).second)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Null components hash as 0. For component hashes 1 and 2 the result is 1 * 31 + 2 = 33.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
