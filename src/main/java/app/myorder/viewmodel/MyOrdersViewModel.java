/*
 * Backs an orders list screen: fetches orders with an auth value, keeps the list and derived
 * values, and exposes localised labels, all as LiveData. fetchOrders posts LOADING, then SUCCESS
 * or ERROR, to ordersResult; updateOrders takes a response and publishes its data list and the
 * first order's customer id. updateStatusIndex routes a list position into one of three index
 * streams by the order's status id, and updateSelectedFilter publishes the display text of a
 * chosen filter. Label methods need localisationUtil, set by field injection after construction,
 * and subscriptions are held in a CompositeDisposable cleared in onCleared.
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
import com.talraria.talrariaApp.ui.my_order.model.MyOrdersResponse;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public final class MyOrdersViewModel extends ViewModel {

  /**
   * Set by MyOrdersViewModel_MembersInjector after construction; null until the factory's get
   * returns.
   */
  public LocalisationUtil localisationUtil;
  private final ApiRepository repository;
  private final MutableLiveData<Resource<MyOrdersResponse>> ordersResult;
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final MutableLiveData<String> filterText = new MutableLiveData<>();
  private final MutableLiveData<Boolean>  titleVisible=new MutableLiveData<>();
  private final MutableLiveData<String>  titleText=new MutableLiveData<>();
  private final MutableLiveData<List<OrderData>> orders = new MutableLiveData<>();
  private final MutableLiveData<String> selectedFilterLabel = new MutableLiveData<>();
  private final MutableLiveData<String> customerIdText = new MutableLiveData<>();
  private final MutableLiveData<Integer> deliveredIndex = new MutableLiveData<>();
  private final MutableLiveData<Integer> newOrderIndex = new MutableLiveData<>();
  private final MutableLiveData<Integer> otherStatusIndex = new MutableLiveData<>();
  private final MutableLiveData<String> emptyText = new MutableLiveData<>();
  private final MutableLiveData<String> currencyText = new MutableLiveData<>();

  public MyOrdersViewModel(ApiRepository remoteRepository) {
    repository = remoteRepository;
    ordersResult = new MutableLiveData<>();
  }

  /**
   * Returns the string directly rather than through LiveData, and needs localisationUtil to be
   * injected already.
   */
  public String getChatLabel() {
    return getLocalisationUtil().getLocalisedString(R.string.chat, "myorderscreen_CHAT");
  }

  public MutableLiveData<String> getCustomerId() {
    return customerIdText;
  }

  public MutableLiveData<String> getFilterText() {
    return filterText;
  }

  public MutableLiveData<String> getSelectedFilterLabel() {
    return selectedFilterLabel;
  }

  public LocalisationUtil getLocalisationUtil() {
    return localisationUtil;
  }

  public MutableLiveData<List<OrderData>> getOrders() {
    return orders;
  }

  public MutableLiveData<Resource<MyOrdersResponse>> getOrdersResult() {
    return ordersResult;
  }

  /**
   * Requests orders with the given auth value; LOADING is posted first, then SUCCESS for each
   * emitted response or one ERROR.
   */
  public void fetchOrders(String auth) {
    ordersResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
    disposables.add(repository.getMyOrders(auth)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<MyOrdersResponse>() {

          @Override public void onNext(MyOrdersResponse myOrdersResponse) {
            ordersResult.postValue(new Resource<>(ResourceStatus.SUCCESS, myOrdersResponse, null));
          }

          // Only HTTP failures are mapped to an error body; other throwables make the cast throw
          // and post ERROR with a null error.
          @Override public void onError(Throwable e) {
            try {
              ordersResult.postValue(
                  new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)));
            } catch (Exception error) {
              ordersResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
            }
            Timber.Forest.e("--------" + e.getMessage() + "----------");
          }

          @Override public void onComplete() {
          }
        }));
  }

  /**
   * Clearing the disposables stops pending order requests from posting after the ViewModel ends.
   */
  @Override protected void onCleared() {
    disposables.clear();
    super.onCleared();
  }

  public MutableLiveData<Integer> getNewOrderIndex() {
    return newOrderIndex;
  }

  public MutableLiveData<Integer> getDeliveredIndex() {
    return deliveredIndex;
  }

  public MutableLiveData<Integer> getOtherStatusIndex() {
    return otherStatusIndex;
  }

  public MutableLiveData<String> getEmptyText() {
    return emptyText;
  }

  public MutableLiveData<String> getCurrencyText() {
    return currencyText;
  }

  public MutableLiveData<Boolean> getTitleVisible() {
    return titleVisible;
  }

  public MutableLiveData<String> getTitleText() {
    return titleText;
  }

  /**
   * Publishes the response's data to orders even when that list is null, and posts the first
   * order's customer id as text only when the list is non-empty. A null response leaves everything
   * unchanged; orders uses setValue, so this must run on the main thread.
   */
  public void updateOrders(MyOrdersResponse response) {
    if (response != null) {
      orders.setValue(response.getData());
      boolean hasData = response.getData() != null
          && response.getData().size() > 0;
      if (hasData) {
        OrderData firstOrder = response.getData().get(0);
        customerIdText.postValue(String.valueOf(firstOrder != null ? firstOrder.getCustomer_id() : null));
      }
    }
  }

  /**
   * Sorts one list position into a stream by its status id: 1 goes to newOrderIndex, 8 to
   * deliveredIndex, anything else, including a null order or null status, to otherStatusIndex.
   * Example: index 3 whose order has status id 8 posts 3 to deliveredIndex. An empty list or
   * negative index posts nothing, and myOrderList must not be null because isEmpty is called on
   * it.
   */
  public void updateStatusIndex(List<OrderData> myOrderList, int index) {
    if (!myOrderList.isEmpty() && index >= 0) {
      OrderData orderData = myOrderList.get(index);
      boolean isNewOrder = orderData != null
          && orderData.getStatus_id() != null
          && orderData.getStatus_id() == 1;
      if (isNewOrder) {
        newOrderIndex.postValue(index);
      } else {
        OrderData other = myOrderList.get(index);
        boolean isDelivered = other != null
            && other.getStatus_id() != null
            && other.getStatus_id() == 8;
        if (isDelivered) {
          deliveredIndex.postValue(index);
        }else {
          otherStatusIndex.postValue(index);
        }
      }
    }
  }

  /**
   * Labels are posted, so this may run off the main thread.
   */
  public void loadLabels() {
    emptyText.postValue(getLocalisationUtil().getLocalisedString(R.string.no_orders_yet, "myorderscreen_NOORDERSYET"));
    filterText.postValue(getLocalisationUtil().getLocalisedString(R.string.filter, "myorderscreen_FILTER"));
    currencyText.postValue(getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
  }

  /**
   * Uses setValue, so it must be called on the main thread.
   */
  public void loadTitle() {
    titleVisible.setValue(true);
    titleText.setValue(getLocalisationUtil().getLocalisedString(R.string.bottom_tab_my_orders, "homescreen_MYORDERS"));
  }

  /**
   * Posts the display text of the filter at position, or null if that entry is null; nothing is
   * posted for a null response or an empty list, and position must be a valid index in the list.
   */
  public void updateSelectedFilter(JobFilterResponse response, int position) {
    List<FilterData> filterList = response == null ? null : response.getData();
    if (!(filterList == null || filterList.isEmpty())) {
      selectedFilterLabel.postValue(response.getData().get(position) != null
          ? response.getData().get(position).getDisplay()
          : null);
    }
  }
}
