/*
 * Base stairs screen that inflates the shared layout binding and creates the ads helper in
 * onCreate. setupViews relies on both, so it must run after onCreate. It copies the stored floor
 * flag and unit into the checkbox and AppSettings, shows the banner and wires the back and star
 * buttons. The binding's views and contexts are exposed to the StairInputView side. Leaving the
 * screen resets StairsState, and the banner follows resume and destroy.
 */
package selradex.classic.com.classicstairscalculator.activity.stairs.views

import ads.AdsHelper
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.stairs.views.InputWidgets
import app.util.FileStorage
import databinding.ActivityBaseStairsBinding
import dialog.ProFeaturesDialogFragment
import input.StairInputView
import network.DecimalFormats
import resources.StringResources
import settings.AppSettings
import settings.StairsState

/**
 * Base class for stairs activities that bind the same views.
 */
open class BaseStairsActivity : AppCompatActivity(), StairInputView, ProFeaturesDialogFragment.ProFeaturesListener {

    /**
     * Stays null until onCreate, so every use goes through a safe call.
     */
    private var adsHelper: AdsHelper? = null
    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var bindView: ActivityBaseStairsBinding

    private fun onBackButtonClicked(view: View?) {
        onBackPressed()
    }

    private fun onLiteButtonClicked(view: View) {
        openLiteAppStore()
    }

    private fun openLiteAppStore() {
        val appPackageName = "com.example.staircalculatorlite"
        // The market URI opens the store app when one is installed. Otherwise startActivity
        // throws, and the catch opens the same listing as a web page.
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(
                            "https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    private fun bindAdsView() {
        adsHelper?.loadBanner(bindView.adsView)
    }


    open fun setupViews() {

        // The stored text gives true only when it equals "true", ignoring case. Any other text
        // gives false.
        val checkFloor=FileStorage.readFloors(this).toBoolean()
        bindView.checkFloor.isChecked=checkFloor
        // Taken from the checkbox just set, so the setting and the view agree.
        AppSettings.isFloorRiserEnabled = bindView.checkFloor.isChecked
        DecimalFormats.setUnit(DecimalFormats.getUnit(this))
        AppSettings.unit = StringResources(this).getUnit()
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        bindAdsView()

        bindView.btnStar.setOnClickListener { view -> onLiteButtonClicked(view) }
        bindView.btnBack.setOnClickListener { view -> onBackButtonClicked(view) }
    }


    /**
     * Returns the application context, while getHostContext returns this activity.
     */
    override fun getContext(): Context {
        return applicationContext
    }

    override fun getHostContext(): Context {
        return this
    }

    fun showProDialog() {
        val ft = supportFragmentManager.beginTransaction()
        val newFragment = ProFeaturesDialogFragment()
        newFragment.show(ft, "pro")
    }

    override fun createInputWidgets(): InputWidgets {
        return InputWidgets(this)
    }

    override fun getBottomTitleView(): TextView {
        return bindView.bottomTitleLevel
    }

    override fun getSideImageView(): ImageView {
        return bindView.imgSideView
    }

    /**
     * Only a true flag opens a store listing, using the same market-then-web fallback. False does
     * nothing.
     */
    override fun onPurchaseRequested(isThreeSteps: Boolean) {
        if (isThreeSteps) {
            val appPackageName = "com.example.prostairscalculator"
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(
                                "https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
    }

    fun View.hideKeyboard() {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard without extra conditions.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The shared stairs state is cleared after the default back handling. The ads helper is
        // told only after finish has been requested.
        super.onBackPressed()
        StairsState.reset()
        finish()
        adsHelper?.onActivityFinished(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = ActivityBaseStairsBinding.inflate(this.layoutInflater)
        adsHelper = AdsHelper(applicationContext)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Skips destroying the banner when the binding has no ad view.
        if (bindView.adsView != null) {
            adsHelper?.destroyBanner(bindView.adsView)
        }
    }

    override fun onResume() {
        super.onResume()
        adsHelper?.resume()
    }


}
