/* Part of the server stand-in (see FakeServer): the paths of score entry, batches, recommendation and the report. */
package server;

class ScoreRoutes {
    static void register(FakeServer s) {
    }
}
