/* Part of the server stand-in (see FakeServer): the paths of news flashes and the two searches. */
package server;

class FlashRoutes {
    static void register(FakeServer s) {
    }
}
