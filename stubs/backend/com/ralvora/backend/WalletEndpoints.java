/* Stand-in backend, wallet, assets and profit area. */
package com.ralvora.backend;

/**
 * Endpoints of the wallet, assets and profit: red-package centre, wallet, withdraw, bill, recharge, red beans, stock rights, water drops, diamonds, profit.
 */
class WalletEndpoints {

    static void register(StandInBackend backend, BackendState state) {
    }
}
