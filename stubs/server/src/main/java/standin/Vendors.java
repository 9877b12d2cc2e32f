/* Part of the stand-in server (see StandInServer). */
package standin;

final class Vendors {
    private Vendors() {
    }

    static void register(StandInServer server) {
    }
}
