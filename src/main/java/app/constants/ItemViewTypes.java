/*
 * Holds a fixed set of integer codes behind one shared instance, and callers read each code
 * through its getter rather than through the private constants. The codes are not contiguous: 0,
 * 1, 8, 9, 10, 13, 14 and 15.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class ItemViewTypes {

    private static final int CODE_8 = 8;
    private static final int CODE_9 = 9;
    private static final int CODE_10 = 10;
    private static final int CODE_13 = 13;
    private static final int CODE_14 = 14;
    private static final int CODE_15 = 15;
    private static final int CODE_0 = 0;
    private static final int CODE_1 = 1;

    /**
     * This is the only instance, because the constructor is private. The getters are instance
     * methods, so callers reach every code through INSTANCE.
     */
    @NotNull
    public static final ItemViewTypes INSTANCE = new ItemViewTypes();

    private ItemViewTypes() {
    }

    public final int getCode0() {
        return CODE_0;
    }

    public final int getCode1() {
        return CODE_1;
    }

    public final int getCode8() {
        return CODE_8;
    }

    public final int getCode9() {
        return CODE_9;
    }

    public final int getCode10() {
        return CODE_10;
    }

    public final int getCode13() {
        return CODE_13;
    }

    public final int getCode14() {
        return CODE_14;
    }

    public final int getCode15() {
        return CODE_15;
    }
}
