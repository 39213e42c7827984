// Stand-in for AppIntro's AppIntroPageTransformerType (com.github.AppIntro:AppIntro, served by no
// registry): the slide animations an AppIntro screen can use.
package com.github.appintro

import android.view.View
import androidx.viewpager2.widget.ViewPager2

enum class AppIntroPageTransformerType : ViewPager2.PageTransformer {
    /** The leaving slide stays in place and fades while the next one slides over it. */
    SlideOver {
        override fun transformPage(page: View, position: Float) {
            val leaving = position < 0f && position > -1f
            page.translationX = if (leaving) -position * page.width else 0f
            page.alpha = if (leaving) 1f + position else 1f
        }
    }
}
