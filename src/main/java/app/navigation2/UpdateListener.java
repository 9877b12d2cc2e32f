package app.navigation2;

public interface UpdateListener {
    /**
     * Callback with no arguments. Implementations get no detail about the change.
     */
    void onUpdate();
}
