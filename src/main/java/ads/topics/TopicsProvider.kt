package ads.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class TopicsProvider {
    companion object {
        /**
         * Create an instance of [TopicsProvider] if available, null otherwise.
         *
         * @param context the context
         * @return an instance of [TopicsProvider] if available, null otherwise
         */
        @JvmStatic
        fun create(context: Context): TopicsProvider? {
            // The factory can yield null, and create then returns null, so callers must handle a
            // missing provider.
            val manager = TopicsManager.obtain(context)
            return if (manager != null) TopicsProviderImpl(manager) else null
        }
    }

    /**
     * Get topics from [TopicsManager].
     *
     * @param request the get topics request
     * @return get topics response
     */
    abstract fun getTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    private class TopicsProviderImpl(
        private val mTopicsManager: TopicsManager
    ) : TopicsProvider() {

        override fun getTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call passes the request unchanged to mTopicsManager.getTopics inside the lambda,
            // and the wrapping calls turn it into the returned ListenableFuture.
            return CoroutineScope(Dispatchers.Default).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
