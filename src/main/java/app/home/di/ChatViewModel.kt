/*
 * Holds the state of a chat screen for one order and runs its network calls. Each fetch, submit or
 * upload method posts LOADING to a Resource LiveData, runs the repository's RxJava call on the io
 * scheduler, and posts SUCCESS or ERROR. The fetched responses are handed back through
 * handleChatData and handleOrderDetail, which spread them over separate LiveData fields. The
 * private messages list is the local copy of the conversation: handleChatData replaces it, while
 * addChatHistory and markMessagesRead change it and republish chatHistoryState. For video,
 * compressVideo publishes a compressed path, uploadVideo posts the upload response, and
 * sendVideoMessage turns that response into a chat message; all Rx subscriptions share one
 * CompositeDisposable that is disposed in onCleared.
 */
package app.home.di

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.BaseResponse
import com.talraria.talrariaApp.ui.base.model.ImageUploadResponse
import com.talraria.talrariaApp.ui.chat.model.ChatDataResponse
import com.talraria.talrariaApp.ui.chat.model.ChatHistory
import com.talraria.talrariaApp.ui.chat.model.SubmitChatRequestModel
import com.talraria.talrariaApp.ui.my_order.model.JobImages
import com.talraria.talrariaApp.ui.my_order.model.OrderData
import com.talraria.talrariaApp.ui.my_order.model.OrderDetailResponse
import app.common.ApiErrorMapper
import app.common.AppPreferences
import app.common.DateFormatUtil
import app.common.LocalisationUtil
import app.common.Resource
import app.common.ResourceStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.repository.ApiRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.HttpException
import timber.log.Timber
import video.VideoCompressor

class ChatViewModel(private val remoteRepository: ApiRepository) : ViewModel() {
    /**
     * Both lateinit helpers must be assigned before loadTypeMessage or populateOrderDetails runs,
     * or the access throws UninitializedPropertyAccessException.
     */
    lateinit var localisationUtil: LocalisationUtil
    lateinit var preferenceHelper: AppPreferences
    /**
     * Every field here is written with postValue, so it can be set from background threads. If
     * several posts arrive before the main thread runs, observers see only the last value.
     */
    val orderLoaded = MutableLiveData<Boolean>()
    val compressingState = MutableLiveData<Boolean>()
    val technicianName = MutableLiveData<String>()
    val orderStatus = MutableLiveData<String>()
    val scheduleDate = MutableLiveData<String>()
    val scheduleTime = MutableLiveData<String>()
    val chatTopic = MutableLiveData<String>()
    val technicianId = MutableLiveData<Long>()
    val pickedImage = MutableLiveData<JobImages>()
    val pickedFilePath = MutableLiveData<String>()
    val compressedVideoPath = MutableLiveData<String>()
    val orderData = MutableLiveData<OrderData>()
    val chatHistoryState = MutableLiveData<List<ChatHistory>>()
    /**
     * Nullable type, but handleChatData replaces it with the response's chat_history, or with a
     * new empty list when that is null.
     */
    private var messages: MutableList<ChatHistory>? = ArrayList()
    /**
     * Collects every Rx subscription so that onCleared can cancel them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only loadTypeMessage fills this with the localised input hint.
     */
    var typeMessage = MutableLiveData<String>()
        private set

    /**
     * Each Resource LiveData moves from LOADING to SUCCESS or ERROR for its request. On ERROR it
     * carries the mapped error body when one could be built, or null otherwise.
     */
    val orderDetailState = MutableLiveData<Resource<OrderDetailResponse>>()
    val submitChatState = MutableLiveData<Resource<BaseResponse>>()
    val chatDataState = MutableLiveData<Resource<ChatDataResponse>>()
    val uploadState = MutableLiveData<Resource<ImageUploadResponse>>()

    /**
     * Shared by the three send methods, which pick the type ("text", "image" or "video") and the
     * message body.
     */
    private fun submitChat(orderId: Long?, type: String?, message: String?) {
        val model = SubmitChatRequestModel(orderId, type, message)
        Timber.d("SubmitChatRequest=>%s", model)
        // LOADING is posted before subscribing so the UI can show progress while the request runs.
        submitChatState.postValue(Resource(ResourceStatus.LOADING, null, null))
        disposables.add(remoteRepository.submitChat(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseResponse>() {
                override fun onNext(baseResponse: BaseResponse) {
                    submitChatState.postValue(Resource(ResourceStatus.SUCCESS, baseResponse, null))
                }

                // The request's outcome is fully reported by onNext or onError, so completion adds
                // nothing.
                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    try {
                        // Throwables that are not HttpException fail the cast. That exception is caught,
                        // and ERROR is posted with no error body.
                        submitChatState.postValue(Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse(e as HttpException)))
                    } catch (e1: Exception) {
                        submitChatState.postValue(Resource(ResourceStatus.ERROR, null, null))
                    }
                    Timber.e("--------" + e.message + "----------")
                }
            }))
    }

    fun loadTypeMessage() {
        typeMessage.postValue(localisationUtil.getLocalisedString(R.string.type_message, "chatscreen_TYPEMESSAGE"))
    }

    fun sendImageMessage(orderId: Long?, images: List<JobImages>?) {
        // Only the first image is sent. With three images, indices 1 and 2 are ignored, and an
        // image with a null or empty name sends nothing.
        if (images != null && !images.isEmpty()) {
            val img = images[0]
            if (img?.name?.isNotEmpty() == true) {
                // The message body is a fixed image folder URL with the file name appended, so the
                // server receives only the URL text and not the image.
                val imageUrl = "https://media-storage.example/ChatImages/" + images[0]?.name
                submitChat(orderId, "image", imageUrl)
            }
        }
    }

    fun sendTextMessage(orderId: Long?, text: String?) {
        // Null and "" are dropped, but whitespace such as " " passes isNotEmpty and is sent.
        if (text != null && text.isNotEmpty()) {
            submitChat(orderId, "text", text)
        }
    }

    fun sendVideoMessage(orderId: Long?, response: ImageUploadResponse?) {
        // A null at any level of the response chain leaves files null, so nothing is submitted.
        val files = response?.result?.files?.file
        if (files != null && !files.isEmpty()) {
            val img = files[0]
            if (img?.name?.isNotEmpty() == true) {
                val videoUrl =
                    "https://media-storage.example/ChatVideos/" + files[0]?.name
                submitChat(orderId, "video", videoUrl)
            }
        }
    }

    /**
     * The message is appended to the local list, then a filtered copy is posted. Later changes to
     * messages therefore do not alter a list observers already hold.
     */
    fun addChatHistory(chatHistory: ChatHistory) {
        messages?.add(chatHistory)
        chatHistoryState.postValue(messages?.let { it.filterNotNull() }?.let { it.toList() })
    }

    /**
     * For each id in the JSON array, every local message is scanned and flagged read in place. Ten
     * ids over fifty messages makes five hundred comparisons.
     */
    fun markMessagesRead(msgIds: JSONArray) {
        val length = msgIds.length()
        for (i in 0 until length) {
            messages?.forEach {
                if (msgIds.getString(i) == it?.msg_id) {
                    it?.read = true
                }
            }
        }
        // The flags are set on the shared ChatHistory objects, and a fresh list is posted so
        // observers are told of the change.
        chatHistoryState.postValue(messages?.let { it.filterNotNull() }?.let { it.toList() })
    }

    /**
     * orderLoaded becomes true even when result is null, in which case every detail field is
     * posted as null.
     */
    fun populateOrderDetails(result: OrderData?) {
        orderLoaded.postValue(true)
        technicianName.postValue(result?.confirmed_technician_name)
        // The schedule date is formatted for the language stored in preferences.
        scheduleDate.postValue(DateFormatUtil.INSTANCE.toShortDayDate(result?.confirmed_vendor_schedule_date, preferenceHelper.getUserLanguage()))
        scheduleTime.postValue(result?.confirmed_vendor_schedule_time)
        orderStatus.postValue(result?.status)
        orderData.postValue(result)
    }

    /**
     * filePath must be non-null: the !! throws after LOADING has already been posted and before
     * any request is made.
     */
    fun uploadVideo(filePath: String?, name: String?) {
        uploadState.postValue(Resource(ResourceStatus.LOADING, null, null))
        val file = File(filePath!!)
        val requestFile = RequestBody.create("video/*".toMediaTypeOrNull(), file)
        // The video goes through the same repository upload call used for chat images, with name
        // passed alongside the body.
        disposables.add(remoteRepository.uploadChatImage(name, requestFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ImageUploadResponse>() {
                override fun onNext(imageUploadResponse: ImageUploadResponse) {
                    uploadState.postValue(Resource(ResourceStatus.SUCCESS, imageUploadResponse, null))
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    try {
                        uploadState.postValue(Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse(e as HttpException)))
                    } catch (e1: Exception) {
                        uploadState.postValue(Resource(ResourceStatus.ERROR, null, null))
                    }
                    Timber.e("--------" + e.message + "----------")
                }
            }))
    }

    /**
     * Wraps the path in a JobImages so observers get the same type that image lists use, and
     * ignores null or empty paths.
     */
    fun setPickedImage(path: String?) {
        if (path != null && path.isNotEmpty()) {
            val img = JobImages()
            img.pickedImagePath = path
            pickedImage.postValue(img)
        }
    }

    fun setPickedVideo(path: String?) {
        if (path != null && path.isNotEmpty()) {
            pickedFilePath.postValue(path)
        }
    }

    fun compressVideo(path: String?, context: Context?) {
        // Compression runs on the IO dispatcher inside viewModelScope, which ties it to this
        // ViewModel's lifetime, so results are posted instead of set.
        viewModelScope.launch(Dispatchers.IO) {
            compressingState.postValue(true)
            try {
                // The compressed output goes under the root of external storage.
                val file = File(Environment.getExternalStorageDirectory().absolutePath)
                val uri = Uri.parse(path)
                // compress returns the path of the new file, which observers read from
                // compressedVideoPath.
                val compressedPath = VideoCompressor.get(context).compress(
                    uri,
                    file.path
                )
                compressedVideoPath.postValue(compressedPath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after both success and caught failure, so the compressing flag is always
            // cleared.
            compressingState.postValue(false)
        }
    }

    fun fetchChatData(orderId: Long?) {
        Timber.d("chatDataRequest=>%s", orderId)
        chatDataState.postValue(Resource(ResourceStatus.LOADING, null, null))
        disposables.add(remoteRepository.getChatData(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ChatDataResponse>() {
                override fun onNext(chatDataResponse: ChatDataResponse) {
                    chatDataState.postValue(Resource(ResourceStatus.SUCCESS, chatDataResponse, null))
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    try {
                        chatDataState.postValue(Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse(e as HttpException)))
                    } catch (e1: Exception) {
                        chatDataState.postValue(Resource(ResourceStatus.ERROR, null, null))
                    }
                    Timber.e("--------" + e.message + "----------")
                }
            }))
    }

    fun handleChatData(response: ChatDataResponse?) {
        // The status must be exactly true. A null or false status, or a null response, leaves
        // every field and the local list unchanged.
        if (response != null && response.status == true) {
            val data = response.data
            chatTopic.postValue(data?.chat_topic)
            technicianId.postValue(data?.confirmed_technician_id)
            // Observers get the server's list as is, while the local copy below takes over for
            // later edits.
            chatHistoryState.postValue(data?.chat_history)
            messages?.clear()
            // When chat_history is null, an empty list starts the local copy, so messages is never
            // null after this.
            messages = (data?.chat_history as MutableList<ChatHistory>?) ?: ArrayList()
        }
    }

    /**
     * The data is forwarded even when it is null, which still marks the order as loaded.
     */
    fun handleOrderDetail(response: OrderDetailResponse?) {
        populateOrderDetails(response?.data)
    }

    fun fetchOrderDetail(orderId: Long?) {
        orderDetailState.postValue(Resource(ResourceStatus.LOADING, null, null))
        disposables.add(remoteRepository.getOrderDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<OrderDetailResponse>() {
                override fun onNext(orderDetailResponse: OrderDetailResponse) {
                    orderDetailState.postValue(Resource(ResourceStatus.SUCCESS, orderDetailResponse, null))
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    try {
                        orderDetailState.postValue(Resource(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse(e as HttpException)))
                    } catch (e1: Exception) {
                        orderDetailState.postValue(Resource(ResourceStatus.ERROR, null, null))
                    }
                    Timber.e("--------" + e.message + "----------")
                }
            }))
    }

    /**
     * Disposing cancels requests still in flight, so their callbacks no longer post to this
     * ViewModel's LiveData once it is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
