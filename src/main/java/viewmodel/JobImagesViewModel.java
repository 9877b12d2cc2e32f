/*
 * Uploads a list of job images one at a time and reports the outcome through a single LiveData.
 * uploadImages finds the first non-null image not yet marked uploaded and sends its file. The
 * ImageUploadCallback for that request marks the image uploaded and calls uploadImages again, so
 * the walk continues until no image is left, and SUCCESS then carries the whole list. Any failure
 * posts ERROR and stops the walk.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.JobImages;

import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class JobImagesViewModel extends ViewModel {

    private final ApiRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource<List<JobImages>>> uploadResult = new MutableLiveData<>();

    public JobImagesViewModel(ApiRepository remoteRepository) {
        this.repository = remoteRepository;
    }

    public final MutableLiveData<Resource<List<JobImages>>> getUploadResult() {
        return uploadResult;
    }

    /**
     * Example: with three images where the first is already uploaded, the first call sends the
     * second, its callback triggers a call that sends the third, and the call after that finds
     * none and posts SUCCESS. A null list fails checkNotNull; an empty list posts SUCCESS at once.
     */
    public final void uploadImages(List<JobImages> images, String type) {
        Integer sizeOfImage = images == null ? null : images.size();
        Intrinsics.checkNotNull(sizeOfImage);
        int uploadCount = 0;
        JobImages toUploadImage = null;
        while (uploadCount < sizeOfImage) {
            JobImages bodyTab1Image = images.get(uploadCount++);
            if (!(bodyTab1Image == null || bodyTab1Image.isImageUploaded())) {
                toUploadImage = bodyTab1Image;
                break;
            }
        }

        if (toUploadImage != null) {
            uploadImage(toUploadImage, images, type);
        } else {
            uploadResult.postValue(new Resource<>(ResourceStatus.SUCCESS, images, null));
        }
    }

    private void uploadImage(JobImages toUploadImage, List<JobImages> images, String type){
        String toUploadImagePath = toUploadImage.getPickedImagePath();
        Intrinsics.checkNotNull(toUploadImagePath);
        File file = new File(toUploadImagePath);

        RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("image/*"), file);

        disposables.add(repository
                .uploadProfileImage(type, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ImageUploadCallback(toUploadImage, this, images, type)));
    }

    private void postError(ApiErrorResponseModel errorResponse) {
        uploadResult.postValue(new Resource<>(ResourceStatus.ERROR, null, errorResponse));
    }

    /**
     * Static entry point through which ImageUploadCallback reaches the private postError.
     */
    public static final void handleError(JobImagesViewModel jobImagesViewModel, ApiErrorResponseModel errorResponse) {
        jobImagesViewModel.postError(errorResponse);
    }

    @Override
    protected void onCleared() {
        // Disposes of any upload still in flight, so its callback cannot continue the walk after
        // the view model is cleared.
        disposables.clear();
        super.onCleared();
    }
}
