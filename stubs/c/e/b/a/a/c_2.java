// Stand-in for the Google Mobile Ads SDK, which no registry serves under these names: AdListener.
package c.e.b.a.a;

public abstract class c_2 {
    /** Loaded. */
    public void A() {
    }

    /** Failed to load, with the error code (3 is "no fill"). */
    public void m(int errorCode) {
    }

    /** Closed. */
    public void k() {
    }

    /** Failed to show. */
    public void r(o adError) {
    }
}
