/*
 * Maps the CatalogRepository abstraction to DefaultCatalogRepository through one abstract method
 * that accepts the implementation and returns it as the interface.
 */
package co.brivedex.imis.feature.catalog.data.di;

import co.brivedex.imis.feature.catalog.data.repository.DefaultCatalogRepository;
import co.brivedex.imis.feature.catalog.domain.repository.CatalogRepository;

public abstract class CatalogModule {
    public abstract CatalogRepository bindCatalogRepository(DefaultCatalogRepository repository);
}
