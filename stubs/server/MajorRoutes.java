/* Part of the server stand-in (see FakeServer): the paths of the major tools and the personality test. */
package server;

class MajorRoutes {
    static void register(FakeServer s) {
    }
}
