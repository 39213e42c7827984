/*
 * Runs a four-page onboarding flow built on the AppIntro library. Every page shares one background
 * drawable and one set of colours, and each page has its own title, description and image.
 * Finishing the flow and skipping it both lead to MainActivity and then close this screen, so the
 * back button cannot return to the intro.
 */
package com.solneto.wordeditor

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import com.gyf.immersionbar.ImmersionBar
import com.word.wordapp.wdwdsjbabcjif.R

/**
 * Pages appear in the order they are added in onCreate. Done and Skip take the same exit route.
 */
class AppIntroActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system-bar styling is applied before any pages are added.
        ImmersionBar.with(this).init()
        // Page changes use the library's slide-over animation instead of the default one.
        setTransformer(AppIntroPageTransformerType.SlideOver)
        // This is the first of four pages built the same way. Only the string and image resources
        // change from one page to the next.
        addSlide(
            AppIntroFragment.newInstance(
                title = resources.getString(R.string.intro1_title),
                description = resources.getString(R.string.intro1_description),
                imageDrawable = R.drawable.ic_intro1,
                backgroundDrawable = R.drawable.bg_mine_center,
                backgroundColor = resources.getColor(R.color.intro_backgroundColor),
                titleColor = resources.getColor(R.color.intro_titleColor),
                descriptionColor = resources.getColor(R.color.intro_descriptionColor),
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                title = resources.getString(R.string.intro2_title),
                description = resources.getString(R.string.intro2_description),
                imageDrawable = R.drawable.ic_intro2,
                backgroundDrawable = R.drawable.bg_mine_center,
                backgroundColor = resources.getColor(R.color.intro_backgroundColor),
                titleColor = resources.getColor(R.color.intro_titleColor),
                descriptionColor = resources.getColor(R.color.intro_descriptionColor),
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                title = resources.getString(R.string.intro3_title),
                description = resources.getString(R.string.intro3_description),
                imageDrawable = R.drawable.ic_intro3,
                backgroundDrawable = R.drawable.bg_mine_center,
                backgroundColor = resources.getColor(R.color.intro_backgroundColor),
                titleColor = resources.getColor(R.color.intro_titleColor),
                descriptionColor = resources.getColor(R.color.intro_descriptionColor),
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                title = resources.getString(R.string.intro4_title),
                description = resources.getString(R.string.intro4_description),
                imageDrawable = R.drawable.ic_intro4,
                backgroundDrawable = R.drawable.bg_mine_center,
                backgroundColor = resources.getColor(R.color.intro_backgroundColor),
                titleColor = resources.getColor(R.color.intro_titleColor),
                descriptionColor = resources.getColor(R.color.intro_descriptionColor),
            )
        )
    }

    /**
     * Done appears on the last page.
     */
    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        // Decide what to do when the user clicks on "Done"
        startActivity(Intent(this@AppIntroActivity, MainActivity::class.java))
        // Finishing here removes the intro from the back stack, so back from MainActivity does not
        // reopen it.
        finish()
    }

    /**
     * Skip ends the flow early from any page, with the same result as Done.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Decide what to do when the user clicks on "Skip"
        startActivity(Intent(this@AppIntroActivity, MainActivity::class.java))
        finish()
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
