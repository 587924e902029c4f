/* Stand-in backend, main screen, home feed, search, search results and the Mine tab area. */
package com.ralvora.backend;

/**
 * Endpoints of the main screen, home feed, search, search results and the Mine tab.
 */
class HomeEndpoints {

    static void register(StandInBackend backend, BackendState state) {
    }
}
