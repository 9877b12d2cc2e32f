/*
 * Loads the points history one page at a time and exposes it as LiveData. loadPointHistory posts
 * LOADING, then SUCCESS or ERROR into pointHistoryResult; a caller passes the SUCCESS payload to
 * handlePointHistoryResponse, which publishes the page and detects the last one. onScrolled drives
 * paging: once the visible items reach the end and no request is pending, it advances pageOffset
 * by 20 and loads the next page. The flags isLoading, isLastPage and loadingMore and the offset
 * are shared between these paths, and localisationUtil must be injected before loadHistoryLabel
 * runs.
 */
package points;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.talraria_point.model.GetPointHistoryResponseModel;
import com.talraria.talrariaApp.ui.talraria_point.model.PointHistory;

import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;

import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import logging.AppLog;
import observers.RequestObserver;
import schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class PointHistoryViewModel extends ViewModel {

    public LocalisationUtil localisationUtil;

    private final ApiRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<String> message;
    private final MutableLiveData<List<PointHistory>> pointHistory;

    /**
     * Sent with each request, and compared with the page length in handlePointHistoryResponse to
     * spot the final page.
     */
    private  int pageSize = 20;

    /**
     * Starts at 0; onScrolled raises it by 20 before each further page and onError lowers it again
     * when such a page fails.
     */
    private  int pageOffset;

    /**
     * isLoading blocks scroll-driven requests while one is pending; isLastPage stops paging once
     * set, since nothing here clears it; loadingMore marks the pending request as scroll-driven.
     */
    private boolean isLoading;
    private boolean isLastPage;
    private boolean loadingMore;

    private final MutableLiveData<String> historyLabel ;
    private final MutableLiveData<Resource<GetPointHistoryResponseModel>> pointHistoryResult;

    public PointHistoryViewModel(ApiRepository remoteRepository) {
        super();

        this.historyLabel =   new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.pointHistoryResult = new MutableLiveData<>();
        this.pointHistory = new MutableLiveData<>();
        this.repository =remoteRepository;
    }

    public final MutableLiveData<String> getHistoryLabel() {
        return historyLabel;
    }

    public final MutableLiveData<List<PointHistory>> getPointHistory() {
        return pointHistory;
    }

    public final MutableLiveData<Resource<GetPointHistoryResponseModel>> getPointHistoryResult() {
        return pointHistoryResult;
    }

    /**
     * Requests the page at the current offset, so the first call with offset 0 gets the first
     * page; it does not set isLoading itself, so only scroll-driven calls are guarded against
     * overlap.
     */
    public final void loadPointHistory(){


        this.pointHistoryResult.postValue(new Resource(ResourceStatus.LOADING,null,null));
        disposables.add(this.repository.getPointHistory(pageOffset,pageSize)
                .subscribeOn(Schedulers.getComputationScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<GetPointHistoryResponseModel>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        // The failed page is asked for again on the next scroll.
                        if (loadingMore && pageOffset >= 20) {
                            // Example: a failed page at offset 40 sets the offset back to 20, so
                            // the next scroll adds 20 and asks for offset 40 again; the guard
                            // keeps the offset from going below 0.
                            pageOffset -= 20;
                        }
                        try {
                            // Only HTTP failures survive this cast; other throwables fall to the
                            // catch, which posts ERROR without a payload.
                            pointHistoryResult.postValue(new Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
                        } catch (Exception e2) {
                            pointHistoryResult.postValue(new Resource<GetPointHistoryResponseModel>(ResourceStatus.ERROR, null, null));
                        }
                        (AppLog.INSTANCE).log("--------"+e.getMessage()+"----------");

                    }

                    @Override
                    public void onSuccess(GetPointHistoryResponseModel responseModel) {
                        // isLoading stays set here; handlePointHistoryResponse clears it once the
                        // page has been applied.
                        pointHistoryResult.postValue(new Resource(ResourceStatus.SUCCESS, responseModel, null));
                    }
                }));

    }

    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final MutableLiveData<String> getMessage() {
        return this.message;
    }

    /**
     * With a status of true and a non-empty list, the page is published and isLoading is cleared;
     * a false or null status shows the server message instead. With a status of true but null or
     * empty data it returns early, leaving isLoading and isLastPage as they were.
     */
    public final void handlePointHistoryResponse(GetPointHistoryResponseModel response) {
        if (response != null) {
            if (Intrinsics.areEqual(response.getStatus(),true)) {
                if (response.getData() == null || (response.getData().isEmpty())) {
                    return;
                }
                List pointHistoryList = response.getData();
                if (pointHistoryList != null) {
                    if (!pointHistoryList.isEmpty()) {
                        boolean shouldScroll = loadingMore;
                        // The LiveData holds only the page just loaded, not the pages before it.
                        pointHistory.setValue(pointHistoryList);
                        // a short page means there is nothing more to load
                        if (pointHistoryList.size() < pageSize) {
                            // Example: with pageSize 20, a page of 7 items ends paging, while
                            // exactly 20 items lets another scroll try.
                            isLastPage = true;
                        }

                    } else if (loadingMore) {
                        isLastPage = true;
                    }
                }
                isLoading = false;
                return;
            }
            message.setValue(response.getMessage());
        }
    }

    public final void loadHistoryLabel() {
        this.historyLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.history,"loyaltyscreen_HISTORY"));
    }

    public final void setLoadingMore(boolean z) {
        this.loadingMore = z;
    }


    // requests the next page once the list is scrolled to its end
    public final void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {


            // The end counts as reached when the first visible index plus the visible count covers
            // the total, for example 12 + 8 >= 20; isLoading is set first so repeated scroll
            // events do not start a second request.
            if (!isLoading && !isLastPage && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                isLoading = true;
                pageOffset += 20;
                setLoadingMore(true);
                loadPointHistory();
        }

    }

    @Override
    protected void onCleared() {
        // Disposes any page request still running when the view model goes away.
        disposables.clear();
        super.onCleared();
    }
}
