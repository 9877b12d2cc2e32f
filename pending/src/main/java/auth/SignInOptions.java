package auth;

import internal.ObjectUtils;

/**
 * Shared default instance; every instance holds the same fixed values whatever its constructor
 * arguments.
 */
public final class SignInOptions implements com.google.android.gms.common.api.a_2.d_2 {
    public static final SignInOptions w = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    private final boolean n;
    private final boolean o;
    private final String p;
    private final String r;
    /**
     * The remaining fields are fixed at declaration and no constructor sets them.
     */
    private final boolean q = false;
    private final boolean t = false;
    private final String s = null;
    private final Long u = null;
    private final Long v = null;

    // Every value is fixed to false or null, whatever the arguments say.
    SignInOptions(boolean n, boolean o, String p, boolean q, String r, String s, boolean t, Long u, Long v, ConstructorMarker marker) {
        this.n = false;
        this.o = false;
        this.r = null;
        this.p = null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        boolean otherValue = signInOptions.n;
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    /**
     * Hashes only constants, so every instance returns the same hash code.
     */
    public final int hashCode() {
        return ObjectUtils.hash(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
