/*
 * Creates a new RulesViewModel on each get() call, taking its SupportRepository from the Provider
 * handed to create(). The constructor is private, so create() is the only way to get a factory,
 * and newInstance builds a view model from a repository the caller already holds.
 */
package co.brivedex.imis.feature.support.presentation;

import co.brivedex.imis.feature.support.domain.repository.SupportRepository;

import dagger.internal.Provider;

public final class RulesViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  private RulesViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RulesViewModel get() {
    // The raw Provider returns Object, so a provider of the wrong type fails here with
    // ClassCastException and not at create().
    return newInstance((SupportRepository) repositoryProvider.get());
  }

  public static RulesViewModel_Factory create(Provider repositoryProvider) {
    return new RulesViewModel_Factory(repositoryProvider);
  }

  public static RulesViewModel newInstance(SupportRepository repository) {
    return new RulesViewModel(repository);
  }
}
