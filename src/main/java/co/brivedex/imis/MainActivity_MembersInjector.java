/*
 * Injects MainActivity's neshanServiceApiKey string field: create stores a String provider, and
 * injectMembers reads it once per call and assigns the value through the static setter.
 */
package co.brivedex.imis;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<String> neshanServiceApiKeyProvider;

  private MainActivity_MembersInjector(Provider<String> neshanServiceApiKeyProvider) {
    this.neshanServiceApiKeyProvider = neshanServiceApiKeyProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectNeshanServiceApiKey(instance, neshanServiceApiKeyProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<String> neshanServiceApiKeyProvider) {
    return new MainActivity_MembersInjector(neshanServiceApiKeyProvider);
  }

  // Writes the value unchanged, so whatever string the provider binds is what MainActivity sees.
  public static void injectNeshanServiceApiKey(MainActivity instance,
      String neshanServiceApiKey) {
    instance.neshanServiceApiKey = neshanServiceApiKey;
  }
}
