/*
 * Immutable holder that pairs a load status with optional data and an optional API error, so a
 * single object can describe a request that is loading, has succeeded or has failed.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;

import kotlin.jvm.internal.Intrinsics;

public class Resource<T> {
    @NonNull
    private final ResourceStatus status;

    @Nullable
    private final T data;

    @Nullable
    private final ApiErrorResponseModel error;

    /*
     * Simple class to provide Status of Data along with data itself.
     * */

    public Resource(@NonNull ResourceStatus status,
                    @Nullable T data,
                    @Nullable ApiErrorResponseModel error) {
        // Only status is required and a null one throws NullPointerException here; data and error
        // may both be null in any state.
        Intrinsics.checkNotNullParameter(status, "status");

        this.status = status;
        this.data = data;
        this.error = error;
    }

    @Nullable
    public final ApiErrorResponseModel getError() {
        return this.error;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @NonNull
    public final ResourceStatus getStatus() {
        return this.status;
    }
}
