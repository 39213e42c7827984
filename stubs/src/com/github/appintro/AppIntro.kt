// Stand-in for AppIntro's AppIntro activity (com.github.AppIntro:AppIntro, served by no registry):
// a pager over the added slides with Skip, Next and, on the last slide, Done; Skip and Done call
// onSkipPressed and onDonePressed with the slide shown.
package com.github.appintro

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Back is not overridden, so it closes the screen from any slide; the library's AppIntro steps
 * back one slide and leaves only from the first.
 */
abstract class AppIntro : AppCompatActivity() {
    private val slides = mutableListOf<Fragment>()
    private lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.appintro_activity)
        pager = findViewById(R.id.view_pager)!!
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = slides.size
            override fun createFragment(position: Int) = slides[position]
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateButtons()
        })
        findViewById<View>(R.id.skip)!!.setOnClickListener { onSkipPressed(currentSlide()) }
        findViewById<View>(R.id.next)!!.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        findViewById<View>(R.id.done)!!.setOnClickListener { onDonePressed(currentSlide()) }
    }

    private fun updateButtons() {
        val last = pager.currentItem == slides.size - 1
        findViewById<View>(R.id.next)!!.visibility = if (last) View.GONE else View.VISIBLE
        findViewById<View>(R.id.done)!!.visibility = if (last) View.VISIBLE else View.GONE
    }

    private fun currentSlide() = slides.getOrNull(pager.currentItem)

    fun addSlide(fragment: Fragment) {
        slides += fragment
        pager.adapter!!.notifyItemInserted(slides.size - 1)
        updateButtons()
    }

    fun setTransformer(transformer: AppIntroPageTransformerType) {
        pager.setPageTransformer(transformer)
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}
}
