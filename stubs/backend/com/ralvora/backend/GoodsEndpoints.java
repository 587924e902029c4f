/* Stand-in backend, coupon goods area. */
package com.ralvora.backend;

/**
 * Endpoints of the coupon goods: detail, collect, coupon link, share, flash sale, brand sale, selected products, category goods and promo lists.
 */
class GoodsEndpoints {

    static void register(StandInBackend backend, BackendState state) {
    }
}
