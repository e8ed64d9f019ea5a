/*
 * Reacts to each global layout pass of the after-call screen by hiding or showing its ad area,
 * depending on whether a soft keyboard seems to be open. Mode 0 infers the keyboard from how much
 * of the root view lies below the visible window frame. When the keyboard is closed, it reveals
 * the ad view only if the ad settings and the network allow it. Any other mode asks CommonClass
 * whether the keyboard is visible, and reveals the ad layout only once an ad has been placed in
 * its container. The activity's binding and root view must already be set when the listener fires.
 */
package aftercall

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.welvevan.AppOpenAds
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman.CommonClass

class CallEndLayoutListener(private val activity: AfterCallActivity, private val mode: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val r = Rect()
                (activity.constraintRoot as ConstraintLayout).getWindowVisibleDisplayFrame(r)
                val screenHeight = (activity.constraintRoot as ConstraintLayout).rootView.height
                // Height hidden below the visible frame. For example, a 2000 px root with a frame
                // bottom of 1600 gives 400, which is above the 300 px threshold, so the ad layout
                // is hidden.
                val heightDiff =
                    screenHeight - r.bottom
                if (heightDiff.toDouble() > 0.15 * screenHeight) { // if more than 15% of the screen, its probably a keyboard...
                    activity.binding!!.adLayout.visibility = View.GONE
                } else {
                    val isCallEndScreenType =
                        AppOpenAds.config.callEndScreenShowAdType != 0 // 0.Off 1.Banner 2.Native 3.Both
                    // Both flags are true when the configured unit ID is blank, so the check below
                    // needs the matching flag to be false for the chosen ad type.
                    val isCallEndScreenIdAvailable =
                        AppOpenAds.config.adMob.callEndScreenBannerId.trim().isEmpty()
                    val isCallEndScreenNativeIdAvailable =
                        AppOpenAds.config.adMob.callEndScreenNativeId.trim().isEmpty()
                    val callEndScreenShowAdType = AppOpenAds.config.callEndScreenShowAdType
                    if (isCallEndScreenType
                        && (!isCallEndScreenIdAvailable && callEndScreenShowAdType == 1
                                || (!isCallEndScreenNativeIdAvailable && callEndScreenShowAdType == 2
                                ) || (!isCallEndScreenIdAvailable && !isCallEndScreenNativeIdAvailable && callEndScreenShowAdType == 3
                                )) && AppOpenAds.isNetworkAvailable(
                            activity
                        )
                    ) {
                        activity.binding?.adView!!.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                if (CommonClass.isKeyboardVisible(activity)) {
                    activity.binding!!.adLayout.visibility = View.GONE
                } else {
                    if (AppOpenAds.config.callEndScreenShowAdType != 0 // 0.Off 1.Banner 2.Native 3.Both
                        && AppOpenAds.isNetworkAvailable(activity)
                    ) {
                        val adContainer =
                            activity.binding!!.root.findViewById<ViewGroup>(R.id.ad_container)
                        // A child in the container means an ad was already added, so a closed
                        // keyboard alone never makes the layout visible here.
                        val isAdContainerViewAdded =
                            adContainer!!.childCount > 0
                        if (isAdContainerViewAdded) {
                            activity.binding!!.adLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

}
