package co.brivedex.imis.feature.survey.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer;
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory;
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: each method takes a Continuation and returns either the result or a
 * suspension marker, which is why the return type is Object.
 */
public interface SurveyRepository {

    Object getSurveyCategories(Continuation<? super AppResult<? extends List<SurveyCategory>>> continuation);

    /**
     * Questions are fetched per survey, keyed by surveyId.
     */
    Object getSurveyQuestions(int surveyId, Continuation<? super AppResult<? extends List<SurveyQuestion>>> continuation);

    /**
     * The answers are sent together for one survey, and the call yields the server's String result
     * on success.
     */
    Object submitSurveyAnswers(int surveyId, List<SurveyAnswer> answers, Continuation<? super AppResult<String>> continuation);
}
