/* Part of the server stand-in (see FakeServer): the paths of the articles tab and the article pages. */
package server;

class ArticleRoutes {
    static void register(FakeServer s) {
    }
}
