/*
 * Handles one image-upload response for JobImagesViewModel and drives its one-at-a-time upload
 * loop. On a usable response it copies the server's file metadata into the image it was created
 * for and marks that image uploaded. It then calls uploadImages again on the same list so the next
 * pending image is sent, and once none are left the view model posts SUCCESS. A missing or empty
 * file list, a blank name or any failure ends the loop with an ERROR result instead.
 */
package viewmodel;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.model.Files;
import com.talraria.talrariaApp.ui.base.model.ImageUploadResponse;
import com.talraria.talrariaApp.ui.base.model.Result;
import com.talraria.talrariaApp.ui.my_order.model.JobImages;

import app.common.ApiErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

import java.util.List;
import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public final class ImageUploadCallback extends DisposableObserver<ImageUploadResponse> {

    final JobImagesViewModel viewModel;
    final JobImages imageToUpdate;
    final List<JobImages> imageList;
    final String token;

    /**
     * The view model creates one callback per upload, binding the image being sent, the full list
     * and the string it passed as the upload type.
     */
    ImageUploadCallback(JobImages imageToUpdate, JobImagesViewModel viewModel, List<JobImages> imageList, String token) {
        this.imageToUpdate = imageToUpdate;
        this.viewModel = viewModel;
        this.imageList = imageList;
        this.token = token;
    }

    @Override
    public void onError(Throwable e) {
        try {
            // A failure that is not an HttpException makes the cast throw, and the catch then
            // posts ERROR with no error body.
            ApiErrorResponseModel errorResponse = ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e);
            JobImagesViewModel.handleError(viewModel, errorResponse);
        } catch (Exception ex) {
            JobImagesViewModel.handleError(viewModel, null);
        }

        Timber.Forest.e("--------" + e.getMessage() + "----------");
    }

    @Override
    public void onNext(ImageUploadResponse imageUploadResponse) {
        Result result = imageUploadResponse.getResult();
        Files files;
        // A null result, null files or a null list all count as missing, the same as an empty
        // list.
        List<JobImages> imageUploaded = result != null && (files = result.getFiles()) != null ? files.getFile() : null;
        if (imageUploaded == null || imageUploaded.isEmpty()) {
            JobImagesViewModel.handleError(viewModel, null);
        } else {
            Result fileResult = imageUploadResponse.getResult();
            Files fileList;
            List<JobImages> file = fileResult != null && (fileList = fileResult.getFiles()) != null ? fileList.getFile() : null;
            Intrinsics.checkNotNull(file);
            // Only the first entry is read; any further files in the response are ignored.
            JobImages uploadedImage = file.get(0);
            CharSequence uploadedName = uploadedImage == null ? null : uploadedImage.getName();
            if (uploadedName == null || uploadedName.length() == 0) {
                JobImagesViewModel.handleError(viewModel, null);
            } else {
                Result dataResult = imageUploadResponse.getResult();
                Files dataList;
                List<JobImages> data = dataResult != null && (dataList = dataResult.getFiles()) != null ? dataList.getFile() : null;
                Intrinsics.checkNotNull(data);
                JobImages imageData = data.get(0);

                // The name check above has already rejected a null first element, so these copies
                // read a real object.
                imageToUpdate.setField(imageData == null ? null : imageData.getField());
                imageToUpdate.setOriginalFilename(imageData == null ? null : imageData.getOriginalFilename());
                imageToUpdate.setSize(imageData == null ? null : imageData.getSize());
                imageToUpdate.setContainer(imageData == null ? null : imageData.getContainer());
                imageToUpdate.setName(imageData == null ? null : imageData.getName());
                imageToUpdate.setType(imageData == null ? null : imageData.getType());
                // This flag stops uploadImages from picking the same image again; without it, the
                // loop would resend this image forever.
                imageToUpdate.setImageUploaded(true);

                viewModel.uploadImages(imageList, token);
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
