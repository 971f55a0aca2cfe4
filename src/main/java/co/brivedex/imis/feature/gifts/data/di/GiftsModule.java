/*
 * Declares an abstract binding that supplies DefaultGiftsRepository wherever a GiftsRepository is
 * requested.
 */
package co.brivedex.imis.feature.gifts.data.di;

import co.brivedex.imis.feature.gifts.data.repository.DefaultGiftsRepository;
import co.brivedex.imis.feature.gifts.domain.repository.GiftsRepository;

public abstract class GiftsModule {

    public abstract GiftsRepository bindGiftsRepository(DefaultGiftsRepository repository);
}
