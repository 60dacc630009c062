/*
 * Exposes one shared array of 13 int constants, filled once in the static initializer when the
 * class is first loaded.
 */
package app.tabs;

public final class ResourceIds {
    public static final int[] attributeIds;

    static {
        int[] attr = new int[13];
        attr[0] = 2130968700;
        attr[1] = 2130968994;
        attr[2] = 2130968995;
        attr[3] = 2130968996;
        attr[4] = 2130968997;
        attr[5] = 2130968998;
        attr[6] = 2130969222;
        attr[7] = 2130969357;
        attr[8] = 2130969410;
        attr[9] = 2130969445;
        attr[10] = 2130969446;
        attr[11] = 2130969447;
        attr[12] = 2130969448;
        attributeIds = attr;
    }
}
