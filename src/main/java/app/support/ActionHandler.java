package app.support;

/**
 * Paired open and close hooks; implementers handle both.
 */
public interface ActionHandler {

    public void onOpen();

    public void onClose();
}
