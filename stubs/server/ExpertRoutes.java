/* Part of the server stand-in (see FakeServer): the paths of the experts tab, expert detail, replays, products, chat. */
package server;

class ExpertRoutes {
    static void register(FakeServer s) {
    }
}
