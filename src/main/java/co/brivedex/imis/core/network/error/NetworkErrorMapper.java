/*
 * Maps failures to AppError, either from a thrown exception or from an HTTP status code plus its
 * error body.
 */
package co.brivedex.imis.core.network.error;

import co.brivedex.imis.core.common.result.AppError;

import okhttp3.ResponseBody;

public interface NetworkErrorMapper {
  AppError fromThrowable(Throwable throwable);
  AppError fromHttpCode(int code, ResponseBody errorBody);
}
