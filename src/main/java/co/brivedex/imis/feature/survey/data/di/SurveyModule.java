/*
 * Pairs the SurveyRepository interface with DefaultSurveyRepository as its implementation through
 * a bodiless abstract method that takes the implementation and returns the interface.
 */
package co.brivedex.imis.feature.survey.data.di;

import co.brivedex.imis.feature.survey.data.repository.DefaultSurveyRepository;
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository;

public abstract class SurveyModule {
    public static final int $stable = 0;

    public abstract SurveyRepository bindSurveyRepository(DefaultSurveyRepository impl);
}
