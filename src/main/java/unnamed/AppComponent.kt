/*
 * The app's Dagger graph. The Factory takes a Context, which AppModule uses to build the Room
 * database. The component hands out that database and OfficeEditorApi and injects the listed
 * screens. The component and the database provider are both @Singleton, so every request on one
 * component instance gets the same DocDatabase.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.solneto.wordeditor.WelcomeActivity
import com.solneto.wordeditor.db.DocDatabase
import com.solneto.wordeditor.ui.BuyVipActivity
import com.solneto.wordeditor.ui.FeedbackActivity
import com.solneto.wordeditor.ui.HelpAndKefuActivity
import com.solneto.wordeditor.ui.HomeFragment
import com.solneto.wordeditor.ui.LoginActivity
import com.solneto.wordeditor.ui.LoginFragment
import com.solneto.wordeditor.ui.MyDocumentActivity
import com.solneto.wordeditor.ui.PlayVideoActivity
import com.solneto.wordeditor.ui.RegisterFragment
import com.solneto.wordeditor.ui.SettingActivity
import com.solneto.wordeditor.ui.TemplatesFragment
import com.solneto.wordeditor.ui.editor.RichEditorActivity
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The application's one component. Each screen with @Inject fields gets an inject method here,
 * called from its Hilt_ base.
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent : VideoCourseFragmentInjector {
    /**
     * Returns the single scoped instance, built on the first request.
     */
    fun docDatabase(): DocDatabase

    fun injectWelcomeActivity(activity: WelcomeActivity)
    fun injectTemplatesFragment(fragment: TemplatesFragment)
    fun injectLoginActivity(activity: LoginActivity)
    fun injectLoginFragment(fragment: LoginFragment)
    fun injectRegisterFragment(fragment: RegisterFragment)
    fun injectSettingActivity(activity: SettingActivity)
    fun injectFeedbackActivity(activity: FeedbackActivity)
    fun injectHelpAndKefuActivity(activity: HelpAndKefuActivity)
    fun injectBuyVipActivity(activity: BuyVipActivity)
    fun injectMyDocumentActivity(activity: MyDocumentActivity)
    fun injectRichEditorActivity(activity: RichEditorActivity)
    fun injectHomeFragment(fragment: HomeFragment)
    fun injectPlayVideoActivity(activity: PlayVideoActivity)
    fun officeEditorApi(): OfficeEditorApi

    @Component.Factory
    interface Factory {
        /**
         * The Context bound here is the one that docDatabase passes to Room.
         */
        fun create(@BindsInstance context: Context): AppComponent
    }
}

@Module
object AppModule {
    @Provides
    @Singleton
    fun docDatabase(context: Context): DocDatabase =
        Room.databaseBuilder(context, DocDatabase::class.java, "doc.db").build()
}
