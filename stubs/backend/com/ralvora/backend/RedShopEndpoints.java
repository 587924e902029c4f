/* Stand-in backend, red-envelope mall and orders area. */
package com.ralvora.backend;

/**
 * Endpoints of the red-envelope mall and orders: shop tab, goods detail, order and pay, order lists and detail, logistics, order search, rebate orders.
 */
class RedShopEndpoints {

    static void register(StandInBackend backend, BackendState state) {
    }
}
