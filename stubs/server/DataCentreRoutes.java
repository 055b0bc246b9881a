/* Part of the server stand-in (see FakeServer): the paths of the expert data centre and live streaming. */
package server;

class DataCentreRoutes {
    static void register(FakeServer s) {
    }
}
