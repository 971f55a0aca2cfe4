package co.brivedex.imis.feature.blog.domain.usecase;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;

import ke.c_2;

/**
 * Supplies a new GetBlogPostDetailUseCase on every get(); nothing is cached, so scoping is left to
 * the caller.
 */
public final class GetBlogPostDetailUseCase_Factory implements c_2<GetBlogPostDetailUseCase> {
  private final c_2<BlogRepository> repositoryProvider;

  private GetBlogPostDetailUseCase_Factory(c_2<BlogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlogPostDetailUseCase get() {
    // The repository is fetched from its provider on each call, so each use case gets whatever
    // that provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetBlogPostDetailUseCase_Factory create(
      c_2<BlogRepository> repositoryProvider) {
    return new GetBlogPostDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly, without going through a provider.
   */
  public static GetBlogPostDetailUseCase newInstance(BlogRepository repository) {
    return new GetBlogPostDetailUseCase(repository);
  }
}
