/* Part of the server stand-in (see FakeServer): the paths of the new-gaokao subject choice. */
package server;

class SubjectRoutes {
    static void register(FakeServer s) {
    }
}
