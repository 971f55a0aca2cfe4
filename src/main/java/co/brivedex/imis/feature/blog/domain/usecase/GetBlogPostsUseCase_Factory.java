/*
 * Supplies GetBlogPostsUseCase instances: every get() asks the stored provider for a
 * BlogRepository and wraps it in a new use case. Instances are never reused by this class, and
 * create does no checking of the provider it receives.
 */
package co.brivedex.imis.feature.blog.domain.usecase;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;

import dagger.internal.Provider;

public final class GetBlogPostsUseCase_Factory implements Provider<GetBlogPostsUseCase> {
  private final Provider<BlogRepository> repositoryProvider;

  private GetBlogPostsUseCase_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogPostsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogPostsUseCase_Factory create(
      Provider<BlogRepository> repositoryProvider) {
    return new GetBlogPostsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that get() also goes through.
   */
  public static GetBlogPostsUseCase newInstance(BlogRepository repository) {
    return new GetBlogPostsUseCase(repository);
  }
}
