/* Part of the stand-in server (see StandInServer). */
package standin;

final class Payments {
    private Payments() {
    }

    static void register(StandInServer server) {
    }
}
