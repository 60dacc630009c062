/*
 * Wraps one g_2 built from a width and a height, and exposes six preset instances as static
 * fields. equals, hashCode and toString all delegate to the wrapped g_2, so two c_2 values are
 * equal exactly when their g_2 values are.
 */
package c.e.a;

import c.e.b.a.a.g_2;

@Deprecated
public final class c_2 {
    public static final c_2 b;
    public static final c_2 c;
    public static final c_2 d;
    public static final c_2 e;
    public static final c_2 f;
    public static final c_2 g;

    public final g_2 a;

    static {
        // The presets are created once, in field order from b to g, each through the int
        // constructor.
        b = new c_2(-1,-2);
        c = new c_2(320, 50);
        d = new c_2(300, 250);
        e = new c_2(468, 60);
        f = new c_2(728, 90);
        g = new c_2(160, 600);
    }

    public c_2(int width, int height) {
        a = new g_2(width, height);
    }

    /**
     * Keeps the given g_2 instead of building a new one, so equality follows that instance's
     * equals.
     */
    public c_2(g_2 adSize) {
        this.a = adSize;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return a.equals(other.a);
    }

    public final int hashCode() {
        return a.hashCode();
    }

    public final String toString() {
        // The text returned is the c_4 field of the wrapped g_2, not one computed here.
        return a.c_4;
    }
}
