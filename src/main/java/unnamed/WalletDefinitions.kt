/*
 * Registers the wallet screens with Koin: the API client and three repositories as singletons, and
 * four view models. Each constructor takes one dependency, which Koin resolves with get().
 */
package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The Koin definitions of the wallet screens: their repositories, sources and view models. */
fun Module.walletDefinitions() {
    single { WalletApi() }
    single { DeviceRepository(get()) }
    single { TransferRepository() }
    single { EWalletTransferRepository(get()) }
    viewModel { KrungsriWalletBalanceViewModel(get()) }
    viewModel { KrungsriEWalletViewModel(get()) }
    viewModel { WalletViewModel(get()) }
    viewModel { EWalletTransferViewModel(get()) }
}
