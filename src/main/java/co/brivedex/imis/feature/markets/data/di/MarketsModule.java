package co.brivedex.imis.feature.markets.data.di;

import co.brivedex.imis.feature.markets.data.repository.DefaultMarketRepository;
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository;

/** Binds the Markets feature ports to their data-layer implementations. */
public abstract class MarketsModule {

    /**
     * Abstract binding: callers asking for MarketRepository receive the DefaultMarketRepository.
     */
    public abstract MarketRepository bindMarketRepository(final DefaultMarketRepository impl);
}
