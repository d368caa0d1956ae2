package unnamed

import org.koin.core.module.Module

/** The Koin definitions of the wallet screens: their repositories, sources and view models. */
fun Module.walletDefinitions() {
}
