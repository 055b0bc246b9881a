/* Part of the server stand-in (see FakeServer): the paths of the Mine tab and the personal screens. */
package server;

class MineRoutes {
    static void register(FakeServer s) {
    }
}
