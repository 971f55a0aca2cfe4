/*
 * Supplies GetBlogPostDetailUseCase instances: each get() call pulls a BlogRepository from the
 * stored provider and builds a fresh use case around it. Nothing is cached here, so whether
 * callers share one repository depends entirely on the provider handed to create.
 */
package co.brivedex.imis.feature.blog.domain.usecase;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;

import dagger.internal.Provider;

public final class GetBlogPostDetailUseCase_Factory implements Provider<GetBlogPostDetailUseCase> {
  /**
   * Read on every get() call rather than once at construction.
   */
  private final Provider<BlogRepository> repositoryProvider;

  private GetBlogPostDetailUseCase_Factory(Provider<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogPostDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogPostDetailUseCase_Factory create(
      Provider<BlogRepository> repositoryProvider) {
    return new GetBlogPostDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand, without any provider.
   */
  public static GetBlogPostDetailUseCase newInstance(BlogRepository repository) {
    return new GetBlogPostDetailUseCase(repository);
  }
}
