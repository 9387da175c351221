/*
 * Shows an onboarding pager of intro pages with a dots indicator, and moves to authentication when
 * the user skips.
 */
package ir.soldetia.soldetiaBT.act

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.adapter.IntroPagerAdapter
import ir.soldetia.soldetiaBT.auth.AuthenticationActivity
import ir.soldetia.soldetiaBT.view.viewPagerIndicator.DotsIndicator

class IntroActivity : BaseActionbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        initiateUI()

    }

    private fun initiateUI() {

        hideActionbar()

        val viewPager = findViewById<ViewPager>(R.id.intro_view_pager)
        viewPager.adapter = IntroPagerAdapter(this)

        // Attaches the indicator to the same pager, looked up again by id, after its adapter is
        // set.
        findViewById<DotsIndicator>(R.id.intro_dots_indicator).setViewPager(findViewById(R.id.intro_view_pager))

    }

    fun onSkipClicked(view: View) {
        startActivity(Intent(this, AuthenticationActivity::class.java))
        // Finishing removes the intro from the back stack, so going back from authentication does
        // not return here.
        finish()
    }

    /**
     * Pairs each intro step with the layout resource for its page.
     */
    enum class ModelObject(val layoutResId: Int) {
        STEP1(R.layout.activity_intro_page_one),
        STEP2(R.layout.activity_intro_page_two),
        STEP3(R.layout.activity_intro_page_three),
        STEP4(R.layout.activity_intro_page_four),
        STEP5(R.layout.activity_intro_page_five);
    }

}
