package app.common;

public final class StringKindChecker {
    public static final StringKindChecker INSTANCE = new StringKindChecker();

    private StringKindChecker() {
    }

    // Returns null for a missing value, 2 when it matches the special value, 1 otherwise.
    public final Integer getKind(String value) {
        final boolean isNullOrEmpty = (value == null || value.length() == 0);
        if(isNullOrEmpty) {
            return null;
        } else {
            final boolean matches = value.equals("");
            return matches ? 2 : 1;
        }
    }
}
