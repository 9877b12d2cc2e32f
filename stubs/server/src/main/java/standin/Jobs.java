/* Part of the stand-in server (see StandInServer). */
package standin;

final class Jobs {
    private Jobs() {
    }

    static void register(StandInServer server) {
    }
}
