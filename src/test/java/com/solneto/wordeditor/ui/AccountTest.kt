/*
 * Exercises login, registration, the mine panel, feedback, about, help, the VIP gates and both
 * purchase screens on BaseApplication against AppServer, whose recorded users, feedback and orders
 * the assertions read. Each test starts logged out with the system config loaded, and uses a user
 * name made unique by nanoTime so registrations on the shared server do not collide. Screens
 * answer asynchronously, so a test clicks and then waits for a toast text or for the activity to
 * finish.
 */
package com.solneto.wordeditor.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.solneto.wordeditor.utils.StageEnum
import com.solneto.wordeditor.utils.requireVip
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import unnamed.AppCache
import unnamed.FragmentUtils
import unnamed.UserRepository

/** The account and membership screens, tried as a user would, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = unnamed.BaseApplication::class)
class AccountTest {
    /**
     * Its users, feedback and orders maps are what the assertions inspect.
     */
    private val server = AppServer.start()
    /**
     * nanoTime keeps names distinct across tests sharing one server.
     */
    private val name = "u" + System.nanoTime()

    @Before
    fun setUp() {
        // Set before prepare so every request below uses this prefix.
        XbqSdk.apiPrefix = "app/api/"
        // Logging out first keeps a user from an earlier test out; prepare stores the server's
        // config in AppCache for the screens to read.
        AppCache.logout()
        runBlocking { UserRepository().prepare() }
    }

    /**
     * Waits at most 10 000 ms for the condition.
     */
    private fun waitUntil(condition: () -> Boolean) = waitUntil(10_000, condition)

    private fun clickUntilToast(view: TextView, tip: String) {
        view.performClick()
        waitUntil { toast() == tip }
    }

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Registration logs the user in, so logging out right after leaves an existing account and a
     * logged-out screen.
     */
    private fun registered() = runBlocking { UserRepository().register(name, "secret") }.also { AppCache.logout() }

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun loginRefusesEmptyFieldsAndWrongPassword() {
        registered()
        val activity = loginScreen()
        val page = (activity.fragments[0] as LoginFragment).binding
        // Login stays disabled until the privacy box is checked.
        assertFalse(page.loginButton.isEnabled)
        page.readPrivacyCheckBox.isChecked = true
        assertTrue(page.loginButton.isEnabled)
        // Each click reports the first failing check, in order: account, password, then the
        // server's rejection.
        clickUntilToast(page.loginButton, "请输入帐号")
        page.phoneNumberEditText.setText(name)
        clickUntilToast(page.loginButton, "请输入密码")
        page.passwordEditText.setText("wrong")
        clickUntilToast(page.loginButton, "帐号或密码错误")
        // A wrong password neither closes the screen nor logs in.
        assertFalse(activity.isFinishing || AppCache.isLoggedIn())
        page.passwordEditText.setText("secret")
        page.loginButton.performClick()
        waitUntil { activity.isFinishing }
        // Success closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun registerChecksFieldsInOrderAndMatchingPasswords() {
        val activity = loginScreen()
        // Page 1 is registration.
        val page = (activity.fragments[1] as RegisterFragment).binding
        clickUntilToast(page.registerButton, "请输入帐号")
        page.phoneNumberEditText.setText(name)
        clickUntilToast(page.registerButton, "请输入密码")
        page.passwordEditText.setText("secret")
        clickUntilToast(page.registerButton, "请再次输入密码")
        page.passwordConfirmEditText.setText("other")
        // The last local check is that both passwords match.
        clickUntilToast(page.registerButton, "两次输入的密码不一致")
        // No failed check reached the server: it holds no user by this name.
        assertFalse(server.users.containsKey(name))
        // Back leaves the register page for the login page, then closes the screen.
        activity.binding.viewPager.currentItem = 1
        activity.onBackPressed()
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun registerThenLogin() {
        val activity = loginScreen()
        val page = (activity.fragments[1] as RegisterFragment).binding
        page.phoneNumberEditText.setText(name)
        page.passwordEditText.setText("secret")
        page.passwordConfirmEditText.setText("secret")
        page.registerButton.performClick()
        waitUntil { activity.isFinishing }
        // Registration alone logs in under the new name.
        assertEquals(name, AppCache.getLoginInfo()!!.userName)
        AppCache.logout()
        val again = loginScreen()
        val login = (again.fragments[0] as LoginFragment).binding
        login.phoneNumberEditText.setText(name)
        login.passwordEditText.setText("secret")
        login.loginButton.performClick()
        waitUntil { again.isFinishing }
        assertTrue(AppCache.isLoggedIn())
    }

    @Test
    fun minePanelFollowsLogin() {
        // A plain host activity is enough to carry the fragment.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val view = mine.binding
        assertEquals("未登录", view.userNameText.text.toString())
        runBlocking { UserRepository().register(name, "secret") }
        // The panel changes without further action after the repository logs in, so the test waits
        // for the new text.
        waitUntil { view.userNameText.text.toString() == "帐号: $name" }
        // Charging is on and the user holds no feature: buy, not renew.
        assertTrue(view.buyVipButton.isShown && !view.renewVipButton.isShown && !view.vipExpireTimeText.isShown)
        view.loginOutButton.performClick()
        // Logging out resets the name at once, with no wait.
        assertEquals("未登录", view.userNameText.text.toString())
    }

    @Test
    fun feedbackIsSent() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        clickUntilToast(activity.binding.btnSubmit, "请输入反馈标题")
        activity.binding.etTitle.setText("打不开")
        clickUntilToast(activity.binding.btnSubmit, "请输入反馈内容")
        activity.binding.etContent.setText("文档 $name 打不开")
        activity.binding.btnSubmit.performClick()
        waitUntil { activity.isFinishing }
        // The last recorded feedback carries the typed content.
        assertEquals("文档 $name 打不开", server.feedback.last()["content"].asString)
    }

    @Test
    fun aboutShowsServerQqAndOpensDevInfo() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("客服邮箱: 800012345@qq.com", activity.binding.email.text.toString())
        assertEquals("版本: 1.0", activity.binding.version.text.toString())
        // The icon click starts DevInfoActivity; it is built from that started intent.
        activity.binding.iconApp.performClick()
        val info = Robolectric.buildActivity(DevInfoActivity::class.java, started()).setup().get()
        // The copy action puts exactly tvInfo's text on the clipboard.
        info.binding.toolbar.menu.performIdentifierAction(com.solneto.xbqsdk.R.id.action_copy, 0)
        val clip = info.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals(info.binding.tvInfo.text.toString(), clip.toString())
    }

    @Test
    fun helpOpensTheUserAgreementAndTheFaq() {
        val activity = Robolectric.buildActivity(HelpAndKefuActivity::class.java).setup().get()
        activity.binding.btnUserAgreement.performClick()
        // The title extra tells which page was started.
        assertEquals("用户协议", started().getStringExtra("title"))
        activity.binding.btnContactKefu.performClick()
        assertEquals("常见问题", started().getStringExtra("title"))
    }

    @Test
    fun gatesLeadToLoginThenToPurchase() {
        // MyApp's routes; this test runs on BaseApplication.
        XbqSdk.getLoginIntent = { Intent(it, LoginActivity::class.java) }
        XbqSdk.getBuyVipIntent = { context, feature ->
            Intent().setClassName(context, "com.solneto.wordeditor.ui.BuyVipActivity").putExtra("feature", feature)
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var passed = 0
        // With no user logged in the gate starts login and does not run the block.
        requireVip(host, "test", StageEnum.others) { passed++ }
        val login = started()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Logging in continues to the purchase screen for the editor feature; nothing passes.
        runBlocking { UserRepository().register(name, "secret") }
        // A RESULT_OK from login, now logged in, moves on to purchase for the editor feature.
        shadowOf(host).receiveResult(login, Activity.RESULT_OK, null)
        val buy = started()
        assertEquals("com.solneto.wordeditor.ui.BuyVipActivity", buy.component!!.className)
        assertEquals(FeatureEnum.WORD_EDITOR.name, buy.getStringExtra("feature"))
        // Cancelling the purchase leaves the block unrun, so passed stays 0.
        shadowOf(host).receiveResult(buy, Activity.RESULT_CANCELED, null)
        assertEquals(0, passed)
        // The login gate lets a logged-in user through.
        val fragment = Fragment()
        // A headless fragment is enough; the registration above left the user logged in, so
        // checkLoginThen runs the block at once.
        host.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        FragmentUtils.checkLoginThen(fragment) { passed++ }
        assertEquals(1, passed)
    }

    @Test
    fun buyingReachesThePayStepAndEndsUnpaid() {
        runBlocking { UserRepository().register(name, "secret") }
        val activity = Robolectric.buildActivity(BuyVipActivity::class.java).setup().get()
        // Three products arrive, the first checked by default.
        waitUntil { activity.adapter.data.size == 3 }
        assertTrue(activity.adapter.data[0].checked)
        activity.binding.btnBuyVip.performClick()
        waitUntil { server.orders.values.any { it["userName"].asString == name } }
        val order = server.orders.values.first { it["userName"].asString == name }
        // productId 1 belongs to the preselected first product.
        assertEquals(1L, order["productId"].asLong)
        // Refreshing after the order still finds it NOTPAY and the feature not granted.
        runBlocking { UserRepository().refresh() }
        assertEquals("NOTPAY", order["payStatus"].asString)
        assertFalse(AppCache.hasFeature(FeatureEnum.WORD_EDITOR.name))
    }

    @Test
    fun sdkVipScreenSelectsAProductAndPaysUnpaid() {
        runBlocking { UserRepository().register(name, "secret") }
        val intent = Intent(RuntimeEnvironment.getApplication(), XbqVipActivity::class.java).putExtra("feature", FeatureEnum.WORD_EDITOR.name)
        val activity = Robolectric.buildActivity(XbqVipActivity::class.java, intent).setup().get()
        waitUntil { activity.vipAdapter.data.size == 3 }
        // Paying with nothing selected only shows a toast.
        clickUntilToast(activity.binding.btnWxPay, "请选择要购买的会员")
        // Selecting row 1 orders productId 2.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.binding.btnAliPay.performClick()
        waitUntil { server.orders.values.any { it["userName"].asString == name } }
        val order = server.orders.values.first { it["userName"].asString == name }
        assertEquals(2L, order["productId"].asLong)
        // The Alipay button records ALIPAY as the pay type.
        assertEquals("ALIPAY", order["payType"].asString)
        runBlocking { UserRepository().refresh() }
        // The unpaid order grants nothing.
        assertFalse(AppCache.hasFeature(FeatureEnum.WORD_EDITOR.name))
    }
}
