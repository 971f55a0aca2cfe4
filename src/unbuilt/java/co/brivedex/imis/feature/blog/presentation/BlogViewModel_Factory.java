package co.brivedex.imis.feature.blog.presentation;

import co.brivedex.imis.feature.blog.domain.repository.BlogRepository;
import co.brivedex.imis.feature.blog.domain.usecase.GetBlogPostsUseCase;

import ke.c_2;

/**
 * Supplies a new BlogViewModel; both dependencies are resolved anew on each get().
 */
public final class BlogViewModel_Factory implements c_2<BlogViewModel> {
  private final c_2<GetBlogPostsUseCase> getBlogPostsUseCaseProvider;

  private final c_2<BlogRepository> repositoryProvider;

  private BlogViewModel_Factory(c_2<GetBlogPostsUseCase> getBlogPostsUseCaseProvider,
      c_2<BlogRepository> repositoryProvider) {
    this.getBlogPostsUseCaseProvider = getBlogPostsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlogViewModel get() {
    // Use case first, repository second, in the same order as the constructor parameters.
    return newInstance(getBlogPostsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static BlogViewModel_Factory create(
      c_2<GetBlogPostsUseCase> getBlogPostsUseCaseProvider,
      c_2<BlogRepository> repositoryProvider) {
    return new BlogViewModel_Factory(getBlogPostsUseCaseProvider, repositoryProvider);
  }

  public static BlogViewModel newInstance(GetBlogPostsUseCase getBlogPostsUseCase,
      BlogRepository repository) {
    return new BlogViewModel(getBlogPostsUseCase, repository);
  }
}
