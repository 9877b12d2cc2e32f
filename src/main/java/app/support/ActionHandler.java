package app.support;

/**
 * Paired open and close hooks; closing does nothing unless the implementer overrides it.
 */
public interface ActionHandler {

    public void onOpen();

    default void onClose() {
    }
}
