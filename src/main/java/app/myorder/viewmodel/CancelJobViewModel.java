/*
 * Holds the state of a job-cancellation screen as LiveData: two network calls through
 * ApiRepository, plus localised labels and error texts. Each call posts LOADING, runs the
 * repository request on the io scheduler, delivers on the main thread and posts SUCCESS or ERROR
 * into its own Resource stream. The label loaders read strings through localisationUtil, which is
 * set by field injection after the constructor, so they must run only after the factory's get has
 * returned. All subscriptions share one CompositeDisposable that is cleared when the ViewModel is
 * cleared.
 */
package app.myorder.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobRequestModel;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobResponseModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public final class CancelJobViewModel extends ViewModel {

  private final ApiRepository repository;
  /**
   * Assigned by CancelJobViewModel_MembersInjector after the constructor returns; null until then,
   * so every label loader depends on that injection.
   */
  public LocalisationUtil localisationUtil;
  private final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
  private final MutableLiveData<String> cancelReasons = new MutableLiveData<>();
  private final MutableLiveData<String> submitText = new MutableLiveData<>();
  private final MutableLiveData<Boolean> reasonsVisible = new MutableLiveData<>();

  private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
  private final MutableLiveData<String> selectReasonError = new MutableLiveData<>();
  private final MutableLiveData<String> noInternetError = new MutableLiveData<>();
  private final MutableLiveData<String> reasonRequiredError = new MutableLiveData<>();
  /**
   * Result of cancelJobById, kept apart from cancelRequestResult so the two calls never overwrite
   * each other's status.
   */
  private final MutableLiveData<Resource<CancelJobResponseModel>> cancelJobResult;
  private final MutableLiveData<Resource<BaseResponse>> cancelRequestResult;
  /**
   * Owns every subscription started here so onCleared can stop them together.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public CancelJobViewModel(ApiRepository remoteRepository) {
    repository = remoteRepository;
    cancelJobResult = new MutableLiveData<>();
    cancelRequestResult = new MutableLiveData();
  }

  /**
   * Sends a cancellation request and reports its progress only through cancelRequestResult; the
   * request body is logged as JSON first.
   */
  public void cancelJob(CancelJobRequestModel model) {
    Timber.Forest.d("cancelJobRequestModel=>%s", new Gson().toJson(model));
    // LOADING is posted before the request starts so observers can show progress until SUCCESS or
    // ERROR replaces it.
    cancelRequestResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
    disposables.add(repository.cancelJob(model)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<BaseResponse>() {

          @Override public void onNext(BaseResponse baseResponse) {
            cancelRequestResult.postValue(new Resource<>(ResourceStatus.SUCCESS, baseResponse, null));
          }

          @Override public void onError(Throwable e) {
            // The cast works only for HTTP failures, whose error body the mapper turns into an
            // error response; any other throwable, such as a network failure, makes the cast throw
            // and falls to the catch, which posts ERROR with no error detail.
            try {
              cancelRequestResult.postValue(
                  new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
            } catch (Exception error) {
              cancelRequestResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
            }
            Timber.Forest.e("--------" + e.getMessage() + "----------");
          }

          // Nothing to do here because the response was already posted in onNext.
          @Override public void onComplete() {
          }
        }));
  }

  public MutableLiveData<Resource<BaseResponse>> getCancelRequestResult() {
    return cancelRequestResult;
  }

  /**
   * Asks the repository for the cancellation data of one job and reports it through
   * cancelJobResult with the same LOADING, then SUCCESS or ERROR, sequence as cancelJob.
   */
  public void cancelJobById(Long jobId) {
    cancelJobResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
    disposables.add(repository.getJobCancellation(jobId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<CancelJobResponseModel>() {

          @Override public void onNext(CancelJobResponseModel cancelJobResponseModel) {
            cancelJobResult.postValue(new Resource<>(ResourceStatus.SUCCESS, cancelJobResponseModel, null));
          }

          // Same mapping as in cancelJob: HTTP errors carry a mapped body, any other throwable
          // yields ERROR with a null error.
          @Override public void onError(Throwable e) {
            try {
              cancelJobResult.postValue(
                  new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
            } catch (Exception error) {
              cancelJobResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
            }
            Timber.Forest.e("--------" + e.getMessage() + "----------");
          }

          @Override public void onComplete() {
          }
        }));
  }

  public MutableLiveData<Resource<CancelJobResponseModel>> getCancelJobResult() {
    return cancelJobResult;
  }

  public MutableLiveData<String> getSelectReasonError() {
    return selectReasonError;
  }

  public MutableLiveData<String> getReasonRequiredError() {
    return reasonRequiredError;
  }

  public LocalisationUtil getLocalisationUtil() {
    return localisationUtil;
  }

  public MutableLiveData<String> getNoInternetError() {
    return noInternetError;
  }

  public MutableLiveData<Boolean> getShowProgress() {
    return showProgress;
  }

  public MutableLiveData<String> getSubmitText() {
    return submitText;
  }

  public MutableLiveData<String> getCancelReasons() {
    return cancelReasons;
  }

  public MutableLiveData<String> getErrorMessage() {
    return errorMessage;
  }

  /**
   * Fills the three error-text streams; the first two use setValue and so must run on the main
   * thread, while the no-internet text is posted and arrives asynchronously.
   */
  public void loadErrorMessages() {
    errorMessage.setValue(getLocalisationUtil().getLocalisedString(R.string.what_went_wrong, "cancelscreen_WHATWENTWRONG"));
    selectReasonError.setValue(getLocalisationUtil().getLocalisedString(R.string.please_select_cancellation_reason, "cancelscreen_PLEASESELECTTHEREASONFORCANCELLATION"));
    noInternetError.postValue(getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET"));
  }

  public void loadSubmitText() {
    submitText.setValue(getLocalisationUtil().getLocalisedString(R.string.review_screen_button_text, "cancelscreen_SUBMIT"));
  }

  /**
   * Turns the progress flag on, loads the reasons text and sets reasonsVisible to false; all three
   * use setValue, so this must run on the main thread.
   */
  public void loadCancelReasons() {
    showProgress.setValue(true);
    cancelReasons.setValue(getLocalisationUtil().getLocalisedString(R.string.cancel_reasons, "cancelscreen_CANCELREASONS"));
    reasonsVisible.setValue(false);
  }

  public void loadReasonPrompt() {
    reasonRequiredError.setValue(getLocalisationUtil().getLocalisedString(R.string.please_select_a_reason, "cancelscreen_PLEASESELECTAREASON"));
  }

  /**
   * Disposing here stops pending requests from posting into LiveData once the ViewModel is
   * finished.
   */
  @Override
  protected void onCleared() {
    disposables.clear();
    super.onCleared();
  }
}
