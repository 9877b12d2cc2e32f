/* Part of the stand-in server (see StandInServer): an error answered as HTTP status plus the
 * app's ApiErrorResponseModel body. */
package standin;

import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    final int status;
    final String code;

    ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, "BAD_REQUEST", message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, "NOT_FOUND", message);
    }

    JsonObject body() {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", getMessage());
        body.addProperty("name", code);
        body.addProperty("statusCode", status);
        return body;
    }
}
