package kc;

import com.onesignal.b2_2;

public class c_2 implements b_2 {
    private final b2_2 a;

    public c_2(b2_2 prefs) {
        super();
        this.a = prefs;
    }

    @Override
    public String a() {
        // Reads the stored language and falls back to "en" when none is stored.
        return this.a.g(this.a.h(), "PREFS_OS_LANGUAGE", "en");
    }
}
