// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: the SDK's
// shared objects.
package c.e.b.a.f.a;

public class qk2 {
    public static final qk2 j = new qk2();

    public final fk2 b = new fk2();
    public final a_2 f = new a_2();

    /** Reads feature flags. */
    public static class a_2 {
        public <T> T a(y<T> flag) {
            return flag.a;
        }
    }
}
