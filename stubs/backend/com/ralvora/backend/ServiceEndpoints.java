/* Stand-in backend, phone-bill and fuel services, service orders, web pages and invite friends area. */
package com.ralvora.backend;

/**
 * Endpoints of the phone-bill and fuel services, service orders, web pages and invite friends.
 */
class ServiceEndpoints {

    static void register(StandInBackend backend, BackendState state) {
    }
}
