/*
 * Builds DashboardViewModel instances for Dagger from providers of the profile, translation,
 * license control and statistics services. get resolves the four providers on each call and passes
 * them to newInstance, which runs the view model constructor, so each get returns a new view
 * model.
 */
package de.zalterel.ms.agent.dashboard;

import dagger.internal.Factory;

import de.zalterel.ms.agent.common.resource.string.TranslationService;
import de.zalterel.ms.agent.common.service.LicenseControlService;
import de.zalterel.ms.agent.common.service.ProfileService;
import de.zalterel.ms.agent.common.statistic.StatisticService;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<LicenseControlService> licenseControlServiceProvider;

  /**
   * The field is named statisticsServiceProvider while the type is StatisticService; this service
   * becomes the view model constructor's last argument.
   */
  private final Provider<StatisticService> statisticsServiceProvider;

  public DashboardViewModel_Factory(Provider<ProfileService> profileServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<LicenseControlService> licenseControlServiceProvider,
      Provider<StatisticService> statisticsServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.licenseControlServiceProvider = licenseControlServiceProvider;
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The argument order is profile, translation, license control, statistics, matching
    // newInstance. A provider that throws stops the remaining ones from being resolved.
    return newInstance(profileServiceProvider.get(), translationServiceProvider.get(), licenseControlServiceProvider.get(), statisticsServiceProvider.get());
  }

  /**
   * Returns a new factory that wraps the providers without resolving them.
   */
  public static DashboardViewModel_Factory create(
      Provider<ProfileService> profileServiceProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<LicenseControlService> licenseControlServiceProvider,
      Provider<StatisticService> statisticsServiceProvider) {
    return new DashboardViewModel_Factory(profileServiceProvider, translationServiceProvider, licenseControlServiceProvider, statisticsServiceProvider);
  }

  public static DashboardViewModel newInstance(ProfileService profileService,
      TranslationService translationService, LicenseControlService licenseControlService,
      StatisticService statisticsService) {
    return new DashboardViewModel(profileService, translationService, licenseControlService, statisticsService);
  }
}
