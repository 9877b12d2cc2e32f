/*
 * Loads the list of job filters and tracks which one is selected. fetchJobFilters posts LOADING,
 * then SUCCESS or ERROR, into jobFilterResult; selectFilter later edits the selected flags inside
 * that same response and reposts it so the list redraws. selectedIndex, starting at -1 for no
 * selection, is the state shared by selectFilter and setSelectedIndex. The title text needs
 * localisationUtil, which is injected after construction.
 */
package app.myorder.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.FilterData;
import com.talraria.talrariaApp.ui.my_order.model.JobFilterResponse;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public final class JobFilterViewModel extends ViewModel {

  private final ApiRepository repository;
  private final MutableLiveData<Resource<JobFilterResponse>> jobFilterResult;
  private final CompositeDisposable disposables = new CompositeDisposable();
  public LocalisationUtil localisationUtil;
  /**
   * -1 means no filter is selected; otherwise a position in the response's data list.
   */
  private int selectedIndex = -1;

  public JobFilterViewModel(ApiRepository remoteRepository) {
    repository = remoteRepository;
    jobFilterResult = new MutableLiveData<>();
  }

  public String getJobFilterTitle() {
    return String.valueOf(getLocalisationUtil().getLocalisedString(R.string.job_filters, "myorderscreen_JOBFILTER"));
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public LocalisationUtil getLocalisationUtil() {
    return localisationUtil;
  }

  public MutableLiveData<Resource<JobFilterResponse>> getJobFilterResult() {
    return jobFilterResult;
  }

  /**
   * Moves the selection flag within the response's filter list and reposts the response. Index -1
   * resets to the first entry: with nothing selected it does nothing, otherwise the old entry is
   * cleared and entry 0 marked. Choosing the already-selected index does nothing. Example:
   * selectedIndex 2 and index 4 clears entry 2, marks entry 4, stores 4 and posts SUCCESS. A null
   * response or empty list changes nothing.
   */
  public void selectFilter(JobFilterResponse response, int index) {
    List<FilterData> filterList = response == null ? null : response.getData();
    if (!(filterList == null || filterList.isEmpty())) {
      if (index == -1) {
        if (selectedIndex == -1) {
          return;
        }
        FilterData previousFilterData = filterList.get(selectedIndex);
        if (previousFilterData != null) {
          previousFilterData.setSelected(false);
        }
        selectedIndex = 0;
        FilterData filterData = filterList.get(0);
        if (filterData != null) {
          filterData.setSelected(true);
        }
        // The same response object, now with changed flags, is posted again so observers redraw
        // the list.
        jobFilterResult.postValue(new Resource<>(ResourceStatus.SUCCESS, response, null));
      }else if (selectedIndex==index){
        return;
      }
      else {
        FilterData previousFilterData = filterList.get(selectedIndex);
        if (previousFilterData != null) {
          previousFilterData.setSelected(false);
        }
        FilterData latestFilterData = filterList.get(index);
        if (latestFilterData != null) {
          latestFilterData.setSelected(true);
        }
        selectedIndex = index;
        jobFilterResult.postValue(new Resource<>(ResourceStatus.SUCCESS, response, null));
      }
    }
  }

  public void fetchJobFilters() {
    jobFilterResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
    disposables.add(repository.getJobFilter()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<JobFilterResponse>() {

          @Override public void onNext(JobFilterResponse jobFilterResponse) {
            jobFilterResult.postValue(new Resource<>(ResourceStatus.SUCCESS, jobFilterResponse, null));
          }

          // HTTP failures are mapped to an error body; any other throwable fails the cast and
          // posts ERROR with a null error.
          @Override public void onError(Throwable e) {
            try {
              jobFilterResult.postValue(
                  new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
            } catch (Exception error) {
              jobFilterResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
            }
            Timber.Forest.e("--------" + e.getMessage() + "----------");
          }

          @Override public void onComplete() {
          }
        }));
  }

  @Override protected void onCleared() {
    disposables.clear();
    super.onCleared();
  }

  /**
   * Changes only the stored index; the selected flags inside the response and the value in
   * jobFilterResult are left as they are.
   */
  public void setSelectedIndex(int index) {
    selectedIndex = index;
  }
}
