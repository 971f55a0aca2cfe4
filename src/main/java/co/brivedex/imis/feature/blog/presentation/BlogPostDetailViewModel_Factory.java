/*
 * Supplies BlogPostDetailViewModel instances: get() takes a BlogRepository from the stored
 * provider and passes it to a new view model. Two get() calls yield two distinct view models,
 * whose repositories may or may not be the same object, depending on the provider.
 */
package co.brivedex.imis.feature.blog.presentation;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;

import dagger.internal.Provider;

public final class BlogPostDetailViewModel_Factory implements Provider<BlogPostDetailViewModel> {
  private final Provider<BlogRepository> repositoryProvider;

  private BlogPostDetailViewModel_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlogPostDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BlogPostDetailViewModel_Factory create(
      Provider<BlogRepository> repositoryProvider) {
    return new BlogPostDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Shared by get() and by callers that already hold a repository.
   */
  public static BlogPostDetailViewModel newInstance(BlogRepository repository) {
    return new BlogPostDetailViewModel(repository);
  }
}
