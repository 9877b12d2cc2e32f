/*
 * Converts a Retrofit HttpException into the app's ApiErrorResponseModel by copying the HTTP
 * status code and the exception's message. INSTANCE is the single shared mapper, since the
 * constructor is private.
 */
package app.common;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;

import retrofit2.HttpException;

public final class ApiErrorMapper {
    public static final ApiErrorMapper INSTANCE = new ApiErrorMapper();

    private ApiErrorMapper() {
    }

    public final ApiErrorResponseModel toErrorResponse(HttpException httpException) {
        ApiErrorResponseModel errorResponse = new ApiErrorResponseModel();
        errorResponse.setStatusCode(httpException.code());
        errorResponse.setMessage(httpException.message());
        return errorResponse;
    }
}
