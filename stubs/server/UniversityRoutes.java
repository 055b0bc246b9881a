/* Part of the server stand-in (see FakeServer): the paths of the university tools. */
package server;

class UniversityRoutes {
    static void register(FakeServer s) {
    }
}
