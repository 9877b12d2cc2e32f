package kc;

import com.onesignal.b2_2;

public class a_2 {
    private static a_2 b;
    private b_2 a;

    public a_2(b2_2 prefs) {
        super();
        // Each construction replaces the instance that a() returns. a() returns null until the
        // first construction.
        b = this;
        // A stored PREFS_OS_LANGUAGE selects c_2; otherwise d_2 is used.
        this.a = prefs.g(prefs.h(), "PREFS_OS_LANGUAGE", null) != null ? new c_2(prefs) : new d_2();
    }

    public static a_2 a() {
        return a_2.b;
    }

    public String b() {
        return this.a.a();
    }
}
