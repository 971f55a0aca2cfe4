package co.brivedex.imis.feature.wallet.data.di;

import co.brivedex.imis.feature.wallet.data.repository.DefaultWalletRepository;
import co.brivedex.imis.feature.wallet.domain.repository.WalletRepository;

/**
 * Wallet module — binds the domain [WalletRepository] to its data-layer implementation.
 */
public abstract class WalletModule {
    public static final int $stable = 0;

    /**
     * DefaultWalletRepository is the implementation handed out wherever WalletRepository is
     * requested.
     */
    public abstract WalletRepository bindWalletRepository(DefaultWalletRepository impl);
}
