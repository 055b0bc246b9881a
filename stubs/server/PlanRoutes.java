/* Part of the server stand-in (see FakeServer): the paths of admission plans, score lines and brochures. */
package server;

class PlanRoutes {
    static void register(FakeServer s) {
    }
}
