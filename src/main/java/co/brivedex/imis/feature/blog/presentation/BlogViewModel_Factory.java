/*
 * Supplies BlogViewModel instances, each built from a GetBlogPostsUseCase and a BlogRepository
 * taken from two separate providers. The two providers are independent, so the repository inside
 * the use case need not be the same object as the one passed directly.
 */
package co.brivedex.imis.feature.blog.presentation;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;
import co.brivedex.imis.feature.blog.domain.usecase.GetBlogPostsUseCase;

import dagger.internal.Provider;

public final class BlogViewModel_Factory implements Provider<BlogViewModel> {
  private final Provider<GetBlogPostsUseCase> getBlogPostsUseCaseProvider;

  private final Provider<BlogRepository> repositoryProvider;

  private BlogViewModel_Factory(Provider<GetBlogPostsUseCase> getBlogPostsUseCaseProvider,
      Provider<BlogRepository> repositoryProvider) {
    this.getBlogPostsUseCaseProvider = getBlogPostsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlogViewModel get() {
    // Both providers are queried on every call, the use case provider first and the repository
    // provider second, and neither result is kept.
    return newInstance(getBlogPostsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static BlogViewModel_Factory create(
      Provider<GetBlogPostsUseCase> getBlogPostsUseCaseProvider,
      Provider<BlogRepository> repositoryProvider) {
    return new BlogViewModel_Factory(getBlogPostsUseCaseProvider, repositoryProvider);
  }

  /**
   * Argument order must match the BlogViewModel constructor: use case first, then repository.
   */
  public static BlogViewModel newInstance(GetBlogPostsUseCase getBlogPostsUseCase,
      BlogRepository repository) {
    return new BlogViewModel(getBlogPostsUseCase, repository);
  }
}
