// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: AdSize.
package c.e.b.a.a;

import android.content.Context;

public final class g_2 {
    public final int a;
    public final int b;
    /** The size as text, such as "320x50". */
    public final String c_4;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
        this.c_4 = width + "x" + height;
    }

    /** An anchored banner of the given width in dp. */
    public static g_2 a(Context context, int width) {
        // The height is fixed at 50 here; the real anchored adaptive size derives it from the
        // screen.
        return new g_2(width, 50);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).a == a && ((g_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a + b;
    }
}
