package ads.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.b_2
import androidx.privacysandbox.ads.adservices.topics.f_2
import x3.c0_2
import x3.n0_2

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
            val manager = f_2.a.a(context)
            return if (manager != null) TopicsProviderImpl(manager) else null
        }
    }

    /**
     * Get topics from [f_2].
     *
     * @param request the get topics request
     * @return get topics response
     */
    abstract fun getTopics(request: b_2): e3.a_2

    private class TopicsProviderImpl(
        private val mTopicsManager: f_2
    ) : TopicsProvider() {

        override fun getTopics(request: b_2): e3.a_2 {
            // Each call passes the request unchanged to mTopicsManager.a inside the lambda, and
            // the wrapping calls turn it into the returned e3.a_2.
            return h0.b_2.c(
                x3.f_2.b(
                    c0_2.a(n0_2.c())
                ) {
                    mTopicsManager.a(request)
                }
            )
        }
    }
}
