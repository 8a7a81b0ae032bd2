/*
 * Robolectric tests for TopicsProvider.create. Shadows replace SdkExtensions.getExtensionVersion
 * and the platform TopicsManager, so a test chooses the reported AdServices version and can see
 * which request reached the platform. With version 5 a provider is created and its getTopics
 * future completes with the shadow's topic; with version 0, create returns null.
 */
package ads.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.os.OutcomeReceiver;
import android.os.ext.SdkExtensions;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class TopicsProviderTest {
    /** Reports the AdServices extension version that a test sets. */
    @Implements(SdkExtensions.class)
    public static class ShadowAdServicesVersion {
        /**
         * Static, and set by each test before calling create.
         */
        static int version;

        @Implementation
        protected static int getExtensionVersion(int extension) {
            return version;
        }
    }

    /** The platform's Topics service: keeps the request and answers with one topic. */
    @Implements(android.adservices.topics.TopicsManager.class)
    public static class ShadowTopicsService {
        /**
         * Static, so the test can read the request the provider built after the call has returned.
         */
        static android.adservices.topics.GetTopicsRequest request;

        @Implementation
        protected void getTopics(android.adservices.topics.GetTopicsRequest request, Executor executor,
                OutcomeReceiver<GetTopicsResponse, Exception> callback) {
            ShadowTopicsService.request = request;
            List<Topic> topics = List.of(new Topic(1L, 2L, 10175));
            // The callback runs on the executor the caller passed in, so the future completes only
            // once that executor runs the task.
            executor.execute(() -> callback.onResult(new GetTopicsResponse.Builder(topics, List.of()).build()));
        }
    }

    @Test
    @Config(shadows = {ShadowAdServicesVersion.class, ShadowTopicsService.class})
    public void providerHandsTheRequestToTheTopicsManager() throws Exception {
        ShadowAdServicesVersion.version = 5;
        TopicsProvider provider = TopicsProvider.create(RuntimeEnvironment.getApplication());

        androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse response =
                provider.getTopics(new GetTopicsRequest("sdk.name", false)).get(10, TimeUnit.SECONDS);
        // The SDK name of the androidx request must be carried into the platform request.
        assertEquals("sdk.name", ShadowTopicsService.request.getAdsSdkName());
        assertEquals(10175, response.getTopics().get(0).getTopicId());
    }

    @Test
    @Config(shadows = ShadowAdServicesVersion.class)
    public void noProviderWithoutTheTopicsApi() {
        ShadowAdServicesVersion.version = 0;
        assertNull(TopicsProvider.create(RuntimeEnvironment.getApplication()));
    }
}
