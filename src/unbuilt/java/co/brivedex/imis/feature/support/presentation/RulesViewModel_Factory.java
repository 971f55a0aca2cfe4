package co.brivedex.imis.feature.support.presentation;

import co.brivedex.imis.feature.support.domain.repository.SupportRepository;

import ke.c_2;

/**
 * Builds a RulesViewModel from a provider, resolving the repository on every get call, so each
 * call yields a new view model.
 */
public final class RulesViewModel_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private RulesViewModel_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RulesViewModel get() {
    // The cast assumes the provider yields a SupportRepository; any other type fails here with
    // ClassCastException.
    return newInstance((SupportRepository) repositoryProvider.get());
  }

  public static RulesViewModel_Factory create(c_2 repositoryProvider) {
    return new RulesViewModel_Factory(repositoryProvider);
  }

  public static RulesViewModel newInstance(SupportRepository repository) {
    return new RulesViewModel(repository);
  }
}
