// Stand-in for AppIntro's AppIntroFragment (com.github.AppIntro:AppIntro, served by no registry):
// one slide with a title, an image and a description in the given colours and background.
package com.github.appintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

class AppIntroFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = inflater.inflate(R.layout.appintro_fragment_intro, container, false)
        view.setBackgroundColor(args.getInt("backgroundColor"))
        if (args.getInt("backgroundDrawable") != 0) view.setBackgroundResource(args.getInt("backgroundDrawable"))
        view.findViewById<TextView>(R.id.title)!!.apply {
            text = args.getCharSequence("title")
            setTextColor(args.getInt("titleColor"))
        }
        view.findViewById<TextView>(R.id.description)!!.apply {
            text = args.getCharSequence("description")
            setTextColor(args.getInt("descriptionColor"))
        }
        view.findViewById<ImageView>(R.id.image)!!.setImageResource(args.getInt("imageDrawable"))
        return view
    }

    companion object {
        fun newInstance(
            title: CharSequence?,
            description: CharSequence?,
            imageDrawable: Int,
            backgroundDrawable: Int,
            backgroundColor: Int,
            titleColor: Int,
            descriptionColor: Int,
        ) = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putCharSequence("title", title)
                putCharSequence("description", description)
                putInt("imageDrawable", imageDrawable)
                putInt("backgroundDrawable", backgroundDrawable)
                putInt("backgroundColor", backgroundColor)
                putInt("titleColor", titleColor)
                putInt("descriptionColor", descriptionColor)
            }
        }
    }
}
