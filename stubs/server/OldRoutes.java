/* Part of the server stand-in (see FakeServer): the paths of the older screens. */
package server;

class OldRoutes {
    static void register(FakeServer s) {
    }
}
