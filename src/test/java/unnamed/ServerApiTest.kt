/*
 * Drives the app's account, feedback, catalogue and order API classes against the server from
 * AppServer.start, and checks both the replies and what they leave in AppCache. AppCache and
 * XbqSdk.apiPrefix are process-wide, so setUp resets both and every test begins logged out. The
 * order test changes an order directly in server.orders, which shows that polling ends and the
 * feature is granted only once the order reads as paid.
 */
package unnamed

import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.constants.PayStatusEnum
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.core.pay.OrderStatusFetcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AppServer

/** Accounts, feedback, the catalogue and orders through the app's own API classes against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    /**
     * JUnit 4 builds a new instance for each test method, so AppServer.start runs once per test.
     */
    private val server = AppServer.start()
    private val users = UserRepository()
    /**
     * The nanoTime suffix gives each test its own account name, so its first registration does not
     * collide with a name an earlier test registered.
     */
    private val name = "user" + System.nanoTime()

    @Before
    fun setUp() {
        XbqSdk.apiPrefix = "app/api/"
        // Clears any session an earlier test left, since AppCache outlives the test instance.
        AppCache.logout()
    }

    @Test
    fun accountChecksNamesAndPasswords() = runBlocking {
        assertTrue(users.register(name, "secret").success())
        assertEquals("该帐号已被注册", users.register(name, "other").message)
        // Logging out here makes the isLoggedIn check below depend only on the failed login.
        AppCache.logout()
        assertEquals("帐号或密码错误", users.login(name, "wrong").message)
        assertFalse(AppCache.isLoggedIn())
        assertTrue(users.login(name, "secret").success())
        assertEquals(name, AppCache.getLoginInfo()!!.userName)
        // Deleting the account checks the password: a wrong one fails and keeps the account. The
        // right one also logs out, and later logins with that name fail.
        assertFalse(users.deleteAccount("wrong").success())
        assertTrue(users.deleteAccount("secret").success())
        assertFalse(AppCache.isLoggedIn())
        assertFalse(users.login(name, "secret").success())
    }

    @Test
    fun feedbackIsStoredAndCatalogueListed() = runBlocking {
        val api = CommonApi()
        assertTrue(api.addFeedback(AddFeedbackDto("打不开", "文档打不开", "123")).success())
        assertEquals("文档打不开", server.feedback.last()["content"].asString)
        assertEquals(3, api.fetchProducts(ProductListDto(FeatureEnum.WORD_EDITOR.name)).data!!.size)

        val videos = OfficeEditorApi()
        val home = videos.fetchCollections(CollectionsByTypeDto(CollectionType.HOME, "首页4个", 4)).data!!
        assertEquals(4, home.size)
        // Up to 10 are asked for and 6 come back, so the limit caps the list but does not fill it.
        assertEquals(6, videos.getCollectionsByType(CollectionsByTypeDto(CollectionCategory.DEFAULT, "学习视频", 10)).data!!.size)
        val list = videos.collectionVideos(CollectionVideosDto(home[0].id)).data!!
        // Every video of the first home collection must name that collection and point at the test
        // server's address.
        assertTrue(list.isNotEmpty() && list.all { it.collectionId == home[0].id && it.url.startsWith(server.url) })
        assertEquals(6, videos.fetchVideos(VideosByTypeDto(VideoType.FEATURED, "学习视频", 6)).data!!.size)
        assertEquals(6, videos.relatedRecommendVideos(RelatedRecommendVideosDto(RecommendConstants.WORD_EDITOR, list[0].id, 6)).data!!.size)
    }

    @Test
    fun orderStaysUnpaidAndGrantsNothing() = runBlocking {
        users.prepare()
        assertTrue(AppCache.isSysConfigOn(com.solneto.xbqsdk.net.constants.SysConfigEnum.IS_CHARGE))
        users.register(name, "secret")
        val order = CommonApi().createOrder(1, PayTypeEnum.WXPAY).data!!
        assertEquals(PayStatusEnum.NOTPAY, CommonApi().fetchOrder(order.orderNo).data!!.payStatus)
        // fetchOrderStatus does not finish while the order is unpaid. withTimeoutOrNull gives null
        // once 3500 ms pass, or if the block itself returns null.
        assertNull(withTimeoutOrNull(3500) { OrderStatusFetcher.fetchOrderStatus(order.orderNo) })
        assertFalse(AppCache.hasFeature(FeatureEnum.WORD_EDITOR.name))

        // Only a test may mark an order paid: then the poller ends and the feature is granted.
        server.orders[order.orderNo]!!.addProperty("payStatus", "PAID")
        // This call has no timeout: if the poller never saw the paid state, it would keep the test
        // waiting.
        OrderStatusFetcher.fetchOrderStatus(order.orderNo)
        assertTrue(AppCache.hasFeature(FeatureEnum.WORD_EDITOR.name))
    }
}
