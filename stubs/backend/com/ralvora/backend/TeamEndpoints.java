/* Stand-in backend, team, area agent, stores and messages area. */
package com.ralvora.backend;

/**
 * Endpoints of the team, area agent, stores and messages.
 */
class TeamEndpoints {

    static void register(StandInBackend backend, BackendState state) {
    }
}
