/* Part of the stand-in server (see StandInServer). */
package standin;

final class Accounts {
    private Accounts() {
    }

    static void register(StandInServer server) {
    }
}
